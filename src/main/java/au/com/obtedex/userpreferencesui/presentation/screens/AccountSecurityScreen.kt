/*
 * Builds the account security settings screen in Jetpack Compose. AccountSecurityScreen wraps a
 * top bar with a back action and passes its content padding into AccountSecurityContent, which
 * lays out a heading, a password row and a two-step authentication card. The caller supplies every
 * click action as a lambda, and the only state held here is the column's scroll position. Layout
 * depends on the window width class: compact windows fill the width with medium side padding,
 * while wider windows get larger padding and a centred column capped at a fixed maximum width.
 */
package au.com.obtedex.userpreferencesui.presentation.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.commoncomponents.topbar.TopBarDomain
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.userpreferencesui.R
import au.com.obtedex.userpreferencesui.presentation.screens.components.PasswordUi

/**
 * Upper bound on the column width when the window is not compact, so content does not stretch
 * across wide screens; the enclosing Box centres the narrower column.
 */
private val EXPANDED_MAX_WIDTH = 656.dp

@Composable
fun AccountSecurityScreen(
    modifier: Modifier = Modifier,
    onPasswordClick: () -> Unit = {},
    onTwoStepAuthClick: () -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    // The top bar uses the same title string as the heading inside the content, and the padding it
    // hands back goes onto the content's modifier so nothing is drawn under the bar.
    TopBarDomain(
        modifier = modifier,
        title = stringResource(R.string.preference_account_security),
        onBackClick = onBackClick
    ) { paddingValues ->
        AccountSecurityContent(
            modifier = Modifier.padding(paddingValues),
            onPasswordClick = onPasswordClick,
            onTwoStepAuthClick = onTwoStepAuthClick
        )
    }
}

@Composable
fun AccountSecurityContent(
    modifier: Modifier = Modifier,
    onPasswordClick: () -> Unit = {},
    onTwoStepAuthClick: () -> Unit = {},
) {
    // Read once per composition and used for both the side padding and the column width, so the
    // two always switch together.
    val compactWidth = DomainWindowWidthSizeClassProvider.isCompactWidth()
    // Background and side padding sit on this outer Box rather than the Column, so the surface
    // colour fills the whole area while only the inner column is narrowed and centred.
    Box(
        modifier = Modifier
            .background(color = LocalDomainColor.current.neutralSurfaceDefault)
            .padding(
                horizontal = if (compactWidth) LocalDomainDimension.current.m else LocalDomainDimension.current.xxl
            )
            .fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        // The caller's modifier, carrying the top bar padding, comes first and the width rule is
        // chained after it; verticalScroll is last so the whole column scrolls when its content is
        // taller than the window.
        Column(
            modifier = modifier
                .then(
                    if (compactWidth) Modifier.fillMaxWidth() else Modifier.widthIn(
                        max = EXPANDED_MAX_WIDTH
                    )
                )
                .fillMaxHeight()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With maxLines set to 1, a heading too long for the width is clipped rather than
            // wrapped.
            Text(
                modifier = Modifier.padding(
                    top = LocalDomainDimension.current.xl,
                    bottom = LocalDomainDimension.current.m
                ),
                text = stringResource(R.string.preference_account_security),
                color = LocalDomainColor.current.neutralHeavyDefault,
                maxLines = 1,
                style = DomainTypography.compactDisplayMedium
            )
            // onPasswordClick is handed to PasswordUi unchanged, so this screen adds no handling
            // of its own for the password row.
            PasswordUi(
                iconRes = R.drawable.ic_lock,
                title = stringResource(R.string.password),
                description = stringResource(R.string.password_desc),
                onClick = onPasswordClick,
            )
            // The two chained padding calls set vertical and horizontal spacing separately; the
            // small horizontal inset keeps the 1 dp trim-coloured border from touching the column
            // edges.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = LocalDomainDimension.current.m)
                    .padding(horizontal = LocalDomainDimension.current.xxs),
                border = BorderStroke(
                    width = 1.dp, color = LocalDomainColor.current.neutralTrimDefault
                ),
            ) {
                Column(
                    modifier = Modifier.padding(LocalDomainDimension.current.l),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        modifier = Modifier.padding(bottom = LocalDomainDimension.current.xs),
                        text = stringResource(R.string.two_step_auth_title),
                        color = LocalDomainColor.current.neutralHeavyDefault,
                        style = DomainTypography.compactSubheading,
                    )
                    Text(
                        modifier = Modifier.padding(bottom = LocalDomainDimension.current.xs),
                        text = stringResource(R.string.two_step_auth_desc),
                        color = LocalDomainColor.current.neutralHeavyDefault,
                        style = DomainTypography.compactCaption,
                    )
                    // Only this text line responds to taps, not the whole card, so touches
                    // elsewhere on the card do nothing.
                    Text(
                        modifier = Modifier.clickable { onTwoStepAuthClick() },
                        text = stringResource(R.string.two_step_auth_button_title),
                        color = LocalDomainColor.current.interactiveBaseDefault,
                        style = DomainTypography.compactBodyBold,
                    )
                }
            }

        }
    }
}
