/*
 * Builds a themed screen frame by wrapping a Material 3 Scaffold around a TopAppBar, a snackbar
 * host and a caller-supplied content slot. The title is kept to one line and is clipped or
 * ellipsized, and the optional back button carries its own accessibility semantics. Scroll-driven
 * hiding of the bar is switched on only for ENTER_ALWAYS. In that case one remembered scroll
 * behaviour is wired both to the Scaffold's nested scroll and to the TopAppBar. The second
 * overload only renames the back callback and forwards to the first.
 */
package au.com.obtedex.core.ui.commoncomponents.topbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.R as CoreUiR
import au.com.obtedex.core.ui.extension.shadowElevationThree
import au.com.obtedex.core.ui.state.TopBarScrollBehaviorState
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainTypography

/**
 * Custom component for top bar with customized properties
 * - Title position [textAlign] and [titleStyle]
 * - Option to show or hide navigation and set its callback
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterial3Api::class)
@Composable
fun TopBarDomain(
    modifier: Modifier = Modifier,
    title: String = "",
    titleEllipsis: Boolean = false,
    showNavigation: Boolean = true,
    textAlign: TextAlign = TextAlign.Center,
    titleStyle: TextStyle = localDomainTypography.current().lead,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    scrollBehaviorState: TopBarScrollBehaviorState = TopBarScrollBehaviorState.NO_SCROLL,
    onNavigationClick: () -> Unit = {},
    navigationClickLabel: String? = null,
    actions: @Composable (RowScope.() -> Unit) = {},
    elevated: Boolean = true,
    content: @Composable (PaddingValues) -> Unit = {},
) {
    // Remembering the bar state keeps its collapse offset across recompositions, so a partly
    // hidden bar does not jump back to full height.
    val topAppBarState = rememberTopAppBarState()
    // The behaviour is always created, but canScroll returns false unless the state is
    // ENTER_ALWAYS, so under NO_SCROLL it ignores scroll events.
    val behavior = TopAppBarDefaults.enterAlwaysScrollBehavior(
        topAppBarState,
        canScroll = { scrollBehaviorState == TopBarScrollBehaviorState.ENTER_ALWAYS },
    )
    // The nested scroll connection feeds scroll deltas from scrollable content into the behaviour.
    // It must be paired with passing the behaviour to TopAppBar below, because either half alone
    // leaves the bar fixed.
    val scrollableModifier = if (scrollBehaviorState == TopBarScrollBehaviorState.ENTER_ALWAYS) {
        modifier.nestedScroll(behavior.nestedScrollConnection)
    } else {
        // Under NO_SCROLL the caller's modifier is passed through unchanged.
        modifier
    }
    // The top bar uses zero top insets, so it adds no status-bar padding of its own. The
    // Scaffold's content padding combines the bar's height with the systemBars insets.
    Scaffold(
        modifier = scrollableModifier,
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = title,
                        modifier = Modifier.testTag("TOP_BAR_DOMAIN_TITLE"),
                        color = localDomainColor.current().neutralHeavyDefault,
                        overflow = if (titleEllipsis) TextOverflow.Ellipsis else TextOverflow.Clip,
                        maxLines = 1,
                        textAlign = textAlign,
                        style = titleStyle,
                    )
                },
                modifier = Modifier
                    .then(if (elevated) Modifier.shadowElevationThree(shape = RoundedCornerShape(1.dp)) else Modifier)
                    .testTag("TOP_BAR_DOMAIN_ROOT"),
                navigationIcon = {
                    if (showNavigation) {
                        // onClick covers touch input. The semantics block below only changes what
                        // accessibility services are told.
                        IconButton(
                            onClick = onNavigationClick,
                            modifier = Modifier
                                .testTag("TOP_BAR_DOMAIN_NAV_BUTTON")
                                .semantics {
                                    // Declaring the Button role and a "back" description lets
                                    // screen readers announce the control, since the Icon inside
                                    // has no description.
                                    role = Role.Button
                                    contentDescription = "back"
                                    // When a label is given, the click action is replaced by one
                                    // carrying that label, so screen readers can announce what
                                    // activating the button does. When the label is null, the
                                    // default click action from IconButton is left as it is.
                                    navigationClickLabel?.let {
                                        onClick(it) {
                                            onNavigationClick()
                                            // Returning true reports to the accessibility service
                                            // that the action was handled.
                                            true
                                        }
                                    }
                                },
                        ) {
                            // The icon's content description is null so the button's "back"
                            // description is not read twice.
                            Icon(
                                painter = painterResource(id = CoreUiR.drawable.icon_back),
                                contentDescription = null,
                            )
                        }
                    }
                },
                actions = actions,
                windowInsets = WindowInsets(top = 0.dp),
                colors = TopAppBarDefaults.topAppBarColors().copy(
                    containerColor = localDomainColor.current().neutralSurfaceDefault,
                ),
                scrollBehavior = if (scrollBehaviorState == TopBarScrollBehaviorState.ENTER_ALWAYS) {
                    // Passing the behaviour lets the bar shrink as content scrolls up and reappear
                    // as soon as it scrolls down.
                    behavior
                } else {
                    // With null, the bar never reacts to scrolling and keeps its full height.
                    null
                },
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        contentWindowInsets = WindowInsets.systemBars,
        content = content,
    )
}

/** The same top bar under the parameter name of the account screens: [onBackClick] is the back arrow. */
@Composable
fun TopBarDomain(
    modifier: Modifier = Modifier,
    title: String = "",
    onBackClick: () -> Unit,
    content: @Composable (PaddingValues) -> Unit = {},
) = TopBarDomain(modifier = modifier, title = title, onNavigationClick = onBackClick, content = content)
