/*
 * An index-to-value function for a lazy list that returns null for every index.
 */
package au.com.obtedex.feature.licence

import au.com.obtedex.feature.licence.model.ProjectLicence

class LicencesFoundItemKey(private val items: List<ProjectLicence>)
    : (Int) -> Any? {
    // Items carry no content type
    override fun invoke(index: Int): Any? {
        // An index outside items still throws here, even though the result is null.
        items[index]
        return null
    }
}
