/*
 * Declares the listing's home inclusions as a list of strings.
 */
package au.com.obtedex.feature.propertydetails.viewmodel

import au.com.obtedex.common.domain.interfaces.PropertyDetails

interface HomeInclusionViewModel {
    val homeInclusions: List<String>
    val item: PropertyDetails
}
