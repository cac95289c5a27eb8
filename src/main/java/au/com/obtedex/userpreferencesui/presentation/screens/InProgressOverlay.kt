package au.com.obtedex.userpreferencesui.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The overlay the account forms show while a change is being sent: a dimmed layer that takes the
 * taps meant for the form below, with a spinner in its middle.
 */
@Composable
private fun InProgressOverlay() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}

/** The in-progress overlay of the my details screen. */
@Composable
internal fun LoadingAnimationDomain() = InProgressOverlay()

/** The in-progress overlay of the update email screen. */
@Composable
internal fun LoadingInProgressSection() = InProgressOverlay()

/** The in-progress overlay of the update phone number screen. */
@Composable
internal fun ProgressBar() = InProgressOverlay()
