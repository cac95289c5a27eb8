/*
 * Holds two prebuilt composable lambdas for a research bottom sheet: a close icon and a scrollable
 * column of placeholder text. Each lambda is created once and reused, but its theme values are
 * read from LocalDomainDimension and LocalDomainColor every time it composes, so size and colours
 * follow the caller's theme.
 */
package au.com.obtedex.researchui.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.researchui.R

object `ComposableSingletons$ResearchBottomSheetKt` {
    /**
     * Draws close_outline at the theme's m size, tinted with the interactive colour; the content
     * description gives accessibility services a label, since the icon shows no text.
     */
    internal val `lambda$736456877`: @Composable () -> Unit =
        {
            Icon(
                painter = painterResource(R.drawable.close_outline),
                contentDescription = "Close information sheet",
                modifier = Modifier.size(LocalDomainDimension.current.m),
                tint = LocalDomainColor.current.interactiveMediumDefault,
            )
        }

    /**
     * The scroll state is remembered, so the position survives recomposition but resets when the
     * column leaves composition; a null flingBehavior uses the default fling, and the text sits
     * top-start.
     */
    private val `lambda$-1959220745`: @Composable () -> Unit =
        {
            Column(
                modifier = Modifier.verticalScroll(
                    state = rememberScrollState(),
                    enabled = true,
                    flingBehavior = null,
                    reverseScrolling = false,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    Text(
                        text = "This is bottom sheet content",
                        color = LocalDomainColor.current.neutralHeavyDefault,
                        style = DomainTypography.compactBody,
                    )
                },
            )
        }
}
