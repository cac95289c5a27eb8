package au.com.obtedex.ownersui.presentation.state

import androidx.compose.ui.graphics.painter.Painter

/** What an owners action card shows: its picture, title, description and whether it opens outside the app. */
data class ActionCardState(
    val painter: Painter,
    val title: String,
    val description: String,
    val showExternalIcon: Boolean = false,
)
