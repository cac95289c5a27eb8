/*
 * Supplies the content for each row of a lazy list. Each index looks up its licence in items and
 * renders IndividualProjectLicenceScreen with that index and licence.
 */
package au.com.obtedex.feature.licence

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import au.com.obtedex.feature.licence.model.ProjectLicence

class LicencesFoundItem(private val items: List<ProjectLicence>) {
    /**
     * The index must lie within items, or the lookup throws.
     */
    val content: @Composable LazyItemScope.(index: Int) -> Unit = { index ->
        val licence = items[index]
        IndividualProjectLicenceScreen(index, licence)
    }
}
