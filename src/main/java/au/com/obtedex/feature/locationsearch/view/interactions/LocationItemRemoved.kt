package au.com.obtedex.feature.locationsearch.view.interactions

import com.doodle.android.chips.ChipsView

/** A chosen location's chip was removed from the search box. */
interface LocationItemRemoved {
    fun onLocationItemRemoved(chip: ChipsView.Chip)
}
