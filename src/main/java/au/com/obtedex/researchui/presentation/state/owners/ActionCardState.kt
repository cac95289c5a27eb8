package au.com.obtedex.researchui.presentation.state.owners

import androidx.compose.ui.graphics.painter.Painter

/**
 * One card of an action-card carousel. [name] carries the item type's enum name, so a click can be
 * mapped back to the type; an external icon marks a card that opens a web page.
 */
data class ActionCardState(
    val name: String,
    val painter: Painter,
    val title: String,
    val description: String,
    val showExternalIcon: Boolean = false,
)
