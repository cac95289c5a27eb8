/*
 * Shows the confirmation screen after an account has been deleted. A top bar with a back action
 * wraps a body with a heading and a description at the top, and a done button and a create-account
 * text button at the bottom. AccountDeletionSuccessScreen passes the padding from TopBarDomain
 * down to AccountDeletionSuccessContent and forwards the three click callbacks unchanged. The body
 * reads the window width class once and uses it to choose both the column width and the side
 * padding.
 */
package au.com.obtedex.userpreferencesui.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.commoncomponents.buttons.TextButtonDomain
import au.com.obtedex.core.ui.commoncomponents.topbar.TopBarDomain
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.userpreferencesui.R

/**
 * Every callback defaults to a no-op, so a caller that leaves out a handler gets a button or back
 * action that does nothing.
 */
@Composable
fun AccountDeletionSuccessScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit = {},
    onDoneClick: () -> Unit = {},
    onCreateAccountClick: () -> Unit = {},
) {
    // The padding given by the TopBarDomain lambda goes on a fresh Modifier for the content, while
    // the caller's modifier goes only to TopBarDomain.
    TopBarDomain(
        title = stringResource(R.string.deleting_your_account),
        modifier = modifier,
        onBackClick = onNavigateBack,
    ) { padding ->
        AccountDeletionSuccessContent(
            modifier = Modifier.padding(padding),
            onDoneClick = onDoneClick,
            onCreateAccountClick = onCreateAccountClick,
        )
    }
}

/**
 * Width cap for both content columns when the window is not compact; the Box centers the columns
 * horizontally.
 */
private val EXPANDED_MAX_WIDTH = 656.dp

@Composable
fun AccountDeletionSuccessContent(
    modifier: Modifier = Modifier,
    onDoneClick: () -> Unit = {},
    onCreateAccountClick: () -> Unit = {},
) {
    // A compact width lets the columns span the full padded width with m side padding. Any other
    // width class caps them at EXPANDED_MAX_WIDTH and uses xxl side padding.
    val isCompact = DomainWindowWidthSizeClassProvider.isCompactWidth()
    val contentModifier = if (isCompact) {
        Modifier.fillMaxWidth()
    } else {
        Modifier.widthIn(max = EXPANDED_MAX_WIDTH)
    }
    // The background is applied before the padding, so it also paints the horizontal inset;
    // vertical padding is zero.
    Box(
        modifier = modifier
            .background(LocalDomainColor.current.neutralBackgroundDefault)
            .padding(
                horizontal = if (isCompact) LocalDomainDimension.current.m else LocalDomainDimension.current.xxl,
                vertical = 0.dp
            )
            .fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = contentModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.account_deletion_success_title),
                modifier = Modifier.padding(vertical = LocalDomainDimension.current.m),
                style = LocalDomainTypography.current.heading,
                color = LocalDomainColor.current.neutralHeavyDefault,
            )

            Text(
                text = stringResource(R.string.account_deletion_success_desc),
                style = LocalDomainTypography.current.caption,
                color = LocalDomainColor.current.neutralMediumDefault
            )
        }
        // Reuses contentModifier and adds BottomCenter alignment, so the buttons keep the same
        // width rule as the top column but sit at the bottom of the Box.
        Column(
            modifier = contentModifier.align(alignment = Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ButtonDomain(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.done),
                onClick = onDoneClick,
            )

            Spacer(modifier = Modifier.height(LocalDomainDimension.current.xs))

            // wrapContentWidth keeps the text button at its own width, centered by the column, and
            // its m bottom padding forms the screen's bottom margin.
            TextButtonDomain(
                modifier = Modifier
                    .padding(bottom = LocalDomainDimension.current.m)
                    .wrapContentWidth(),
                text = stringResource(R.string.account_deletion_success_create_account_btn_txt),
                onClick = onCreateAccountClick
            )
        }
    }
}
