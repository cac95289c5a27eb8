package au.com.obtedex.core.ui.helper

import androidx.compose.ui.unit.dp

/** Sizes that keep content readable on tablet widths. */
object TabletConstants {
    /** The widest a sheet or a column of content grows. */
    val MAX_VIEW_WIDTH = 600.dp

    /** The narrowest a text field is drawn. */
    val MIN_TEXTFIELD_WIDTH = 280.dp
}
