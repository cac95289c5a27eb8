package au.com.obtedex.researchui.presentation.state.owners

import androidx.compose.ui.graphics.painter.Painter

/** A one-line list card: an optional icon each side of a label. */
data class ListCardState(
    val leadingIcon: Painter? = null,
    val trailingIcon: Painter? = null,
    val label: String = "",
)
