/*
 * Renders a preferences menu screen in Jetpack Compose. PreferenceScreen wraps the menu in
 * TopBarDomain with a title and back action, and passes the padding that TopBarDomain supplies
 * down to PreferenceContent. PreferenceContent chooses its padding and width from whether the
 * window is compact, then stacks menu rows in a scrollable column. The notifications row always
 * appears, and four account rows are added when showAccountSection is true. Every row click goes
 * straight to a caller-supplied lambda, and the only state kept here is the scroll position.
 */
package au.com.obtedex.userpreferencesui.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.commoncomponents.MenuItem
import au.com.obtedex.core.ui.commoncomponents.topbar.TopBarDomain
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.userpreferencesui.R

/**
 * Caps the menu column's width on non-compact windows so the rows stay narrow on wide screens;
 * compact windows use the full width instead.
 */
private val EXPANDED_MAX_WIDTH = 656.dp

@Composable
fun PreferenceScreen(
    modifier: Modifier = Modifier,
    showAccountSection: Boolean = false,
    onNotificationsClick: () -> Unit = {},
    onMyDetailsClick: () -> Unit = {},
    onAccountSecurityClick: () -> Unit = {},
    onPropertyGoalsClick: () -> Unit = {},
    onAccountDeletionClick: () -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    TopBarDomain(
        modifier = modifier,
        title = stringResource(id = R.string.preference_title),
        onBackClick = onBackClick
    ) {
        // The content lambda receives PaddingValues from TopBarDomain, which are applied to the
        // content's outer column.
        PreferenceContent(
            modifier = Modifier.padding(it),
            showAccountSection = showAccountSection,
            onNotificationsClick = onNotificationsClick,
            onMyDetailsClick = onMyDetailsClick,
            onAccountSecurityClick = onAccountSecurityClick,
            onPropertyGoalsClick = onPropertyGoalsClick,
            onAccountDeletionClick = onAccountDeletionClick
        )
    }
}

@Composable
fun PreferenceContent(
    modifier: Modifier = Modifier,
    showAccountSection: Boolean = false,
    onNotificationsClick: () -> Unit = {},
    onMyDetailsClick: () -> Unit = {},
    onAccountSecurityClick: () -> Unit = {},
    onPropertyGoalsClick: () -> Unit = {},
    onAccountDeletionClick: () -> Unit = {}
) {
    // Read once and used for both the horizontal padding and the inner column's width rule, so the
    // two always agree on the window class.
    val isCompactWindow = DomainWindowWidthSizeClassProvider.isCompactWidth()

    // Background comes before padding in the chain, so the padded margin is painted with the
    // surface colour too. Horizontal padding is dimension m on compact windows and xxl otherwise;
    // vertical padding is always m.
    Column(
        modifier = modifier
            .background(color = LocalDomainColor.current().neutralSurfaceDefault)
            .padding(
                horizontal = if (isCompactWindow) LocalDomainDimension.current().m else LocalDomainDimension.current().xxl,
                vertical = LocalDomainDimension.current().m
            )
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f, fill = false) limits the column to the height left in the outer column
        // without stretching it. This gives verticalScroll a bounded height, so the list scrolls
        // only when its rows overflow.
        Column(
            modifier = Modifier
                .then(if (isCompactWindow) Modifier.fillMaxWidth() else Modifier.widthIn(max = EXPANDED_MAX_WIDTH))
                .fillMaxHeight()
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MenuItem(
                iconResId = R.drawable.bell_outline,
                title = stringResource(R.string.preference_notifications),
                onClick = onNotificationsClick
            )
            // The four account rows are shown or hidden as a group. With the default of false,
            // only the notifications row renders.
            if (showAccountSection) {
                MenuItem(
                    iconResId = R.drawable.ic_user_outline,
                    title = stringResource(R.string.preference_my_details),
                    onClick = onMyDetailsClick
                )
                MenuItem(
                    iconResId = R.drawable.ic_padlock_locked_outline,
                    title = stringResource(R.string.preference_account_security),
                    onClick = onAccountSecurityClick
                )
                // The only row here that passes a description under its title.
                MenuItem(
                    iconResId = R.drawable.ic_property_goals,
                    title = stringResource(R.string.preference_my_property_goals),
                    description = stringResource(R.string.preference_my_property_goals_desc),
                    onClick = onPropertyGoalsClick
                )
                MenuItem(
                    iconResId = R.drawable.ic_account_deletion,
                    title = stringResource(R.string.preference_account_deletion),
                    onClick = onAccountDeletionClick
                )
            }
        }
    }
}
