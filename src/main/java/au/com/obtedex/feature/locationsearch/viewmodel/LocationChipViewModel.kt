package au.com.obtedex.feature.locationsearch.viewmodel

import com.doodle.android.chips.model.Contact

/**
 * A chosen location, shown as a chip in the search box.
 */
interface LocationChipViewModel {
    val item: Contact
}
