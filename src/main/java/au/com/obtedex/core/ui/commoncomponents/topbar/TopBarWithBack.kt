package au.com.obtedex.core.ui.commoncomponents.topbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A screen with a title-less top bar that has a back button (read out as
 * [backButtonContentDescription]) and [actions] at its end, over [content]. With [elevation] the
 * bar casts a shadow; without it, it stays flat with the page.
 */
@Composable
fun TopBarWithBack(
    modifier: Modifier = Modifier,
    onBackClicked: () -> Unit,
    backButtonContentDescription: String? = null,
    elevation: Boolean = false,
    actions: @Composable (RowScope.() -> Unit) = {},
    content: @Composable (PaddingValues) -> Unit = {},
) = TopBarDomain(
    modifier = modifier,
    onNavigationClick = onBackClicked,
    navigationClickLabel = backButtonContentDescription,
    actions = actions,
    content = content,
    elevated = elevation,
)

/** The same bar for callers that name the back action [onBackClick] and its label [contentDescription]. */
@Composable
fun TopBarWithBack(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    contentDescription: String? = null,
    content: @Composable (PaddingValues) -> Unit = {},
) = TopBarWithBack(
    modifier = modifier,
    onBackClicked = onBackClick,
    backButtonContentDescription = contentDescription,
    content = content,
)
