/*
 * Holds two ready-made composable lambdas as fields of a singleton object. The first is a themed
 * full-screen loading spinner. The second is a padded panel that prints the current values of
 * LocalIsLoggedIn and LocalPropertyFollowingStatus. Both take their colours and spacing from
 * whatever LocalDomainColor and LocalDomainDimension provide at the point where they are composed.
 */
package au.com.obtedex.researchui.presentation.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension

object ComposableSingletonsResearchRoot {
    // Full-screen loader shown inside an AnimatedVisibility block.
    internal val lambda1279204350: @Composable AnimatedVisibilityScope.() -> Unit = @Composable
    {
        // The Box aligns children to TopStart by default, but the spinner overrides this for
        // itself.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalDomainColor.current().neutralBackgroundDefault),
            contentAlignment = Alignment.TopStart,
        ) {
            // align(Center) places the spinner in the middle. The "RESEARCH_LOADER" tag lets UI
            // tests find it.
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .testTag("RESEARCH_LOADER"),
                color = LocalDomainColor.current().interactiveBaseDefault,
            )
        }
    }

    /**
     * Unlike the loader above, this is a var, so the lambda can be reassigned.
     */
    internal var lambda1355839067: @Composable () -> Unit = @Composable
    {
        // Padding is applied after the background, so the accent colour also fills the xl inset.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalDomainColor.current().accentFiveBaseDefault)
                .padding(LocalDomainDimension.current().xl),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = "Hello world!",
                )
                // Both values are read from the composition locals each time this lambda is
                // composed.
                Text(
                    text = "provides isLoggedIn: ${LocalIsLoggedIn.current}",
                )
                Text(
                    text = "provides propertyFollowingStatus: ${LocalPropertyFollowingStatus.current}",
                )
            }
        }
    }
}
