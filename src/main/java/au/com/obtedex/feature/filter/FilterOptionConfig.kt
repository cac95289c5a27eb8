package au.com.obtedex.feature.filter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** How a filter option shows: its title, icon, and whether it has a switch or a text field. */
interface FilterOptionConfig {
    @get:StringRes val titleRes: Int
    @get:DrawableRes val iconRes: Int
    val showSwitch: Boolean
    val showEditText: Boolean
}
