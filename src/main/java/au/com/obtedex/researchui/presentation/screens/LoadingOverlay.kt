/*
 * Shows a centred circular progress indicator over a neutral background that hides whatever lies
 * beneath it; the caller's modifier sets its size.
 */
package au.com.obtedex.researchui.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import au.com.obtedex.core.ui.theme.LocalDomainColor

/** The research root's full-screen loader, drawn over the content while the following status loads. */
@Composable
internal fun LoadingOverlay(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.background(LocalDomainColor.current().neutralBackgroundDefault),
        contentAlignment = Alignment.Center,
    ) {
        // UI tests find the loader by the RESEARCH_LOADER test tag.
        CircularProgressIndicator(
            modifier = Modifier.testTag("RESEARCH_LOADER"),
            color = LocalDomainColor.current().interactiveBaseDefault,
        )
    }
}
