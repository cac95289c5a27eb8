/*
 * Shows a screen that explains what deleting an account means: a top bar with a title and a back
 * action wraps a scrollable column of fixed text. The public composable passes the top bar's inner
 * padding to the content composable. The content composable chooses its side padding and column
 * width from whether the window width is compact. Colors, spacing and text styles are read from
 * composition locals.
 */
package au.com.obtedex.userpreferencesui.presentation.screens

import androidx.compose.foundation.background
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.commoncomponents.topbar.TopBarDomain
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.userpreferencesui.R

/**
 * The caller's modifier goes to the top bar only. The content receives just the padding values
 * that the top bar's lambda supplies.
 */
@Composable
fun AccountDeletionMeaningScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
) = TopBarDomain(
    modifier = modifier,
    title = stringResource(R.string.deleting_your_account),
    onBackClick = onBackClick,
) { AccountDeletionMeaningContent(modifier = Modifier.padding(it)) }

@Composable
internal fun AccountDeletionMeaningContent(modifier: Modifier = Modifier) {
    // This is read once per composition and drives both the side padding and the column width, so
    // the two always switch together.
    val isCompact = DomainWindowWidthSizeClassProvider.isCompactWidth()
    // The background is applied before the padding, so the background color also fills the side
    // padding. The box then fills all the space left after the outer padding.
    Box(
        modifier = modifier
            .background(LocalDomainColor.current.neutralBackgroundDefault)
            .padding(
                horizontal = if (isCompact) LocalDomainDimension.current.m
                else LocalDomainDimension.current.xxl,
            )
            .fillMaxSize(),
        contentAlignment = Alignment.TopCenter,
    ) {
        // On compact widths the column spans the full width. Otherwise it is capped at
        // EXPANDED_MAX_WIDTH and centred by the box's TopCenter alignment. The scroll modifier
        // comes after fillMaxHeight, so text taller than the box scrolls inside it.
        Column(
            modifier = Modifier
                .then(
                    if (isCompact) Modifier.fillMaxWidth()
                    else Modifier.widthIn(max = EXPANDED_MAX_WIDTH)
                )
                .fillMaxHeight()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title and the second description each get vertical padding of size m. The first
            // description has none, so it sits directly below the title's padding.
            Text(
                text = stringResource(id = R.string.account_deletion_meaning_title),
                modifier = Modifier.padding(vertical = LocalDomainDimension.current.m),
                color = LocalDomainColor.current.neutralHeavyDefault,
                style = LocalDomainTypography.current.heading,
            )
            Text(
                text = stringResource(id = R.string.account_deletion_meaning_desc),
                color = LocalDomainColor.current.neutralMediumDefault,
                style = LocalDomainTypography.current.caption,
            )
            Text(
                text = stringResource(id = R.string.account_deletion_meaning_desc_two),
                modifier = Modifier.padding(vertical = LocalDomainDimension.current.m),
                color = LocalDomainColor.current.neutralMediumDefault,
                style = LocalDomainTypography.current.caption,
            )
        }
    }
}

/**
 * Only applies when the width is not compact.
 */
private val EXPANDED_MAX_WIDTH = 656.dp
