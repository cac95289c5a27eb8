/*
 * Renders a caption followed by a vertical run of icon-and-label rows, with three or four rows
 * depending on a flag. AlreadyTrackingDetailsCard builds the caption and the spacers and calls
 * Feature once per row. Each text and icon takes its color, type style and spacing from the
 * theme's composition locals.
 */
package au.com.obtedex.researchui.presentation.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.researchui.R

// Emits its items directly into the caller's layout; the email feature is optional.
@Composable
fun AlreadyTrackingDetailsCard(
    modifier: Modifier = Modifier,
    subTitle: String,
    showEmails: Boolean = true,
) {
    // The caller's modifier goes on this caption and again on every row label, so padding passed
    // in is repeated on each text rather than wrapping the block.
    Text(
        modifier = modifier,
        text = subTitle,
        color = LocalDomainColor.current().neutralMediumDefault,
        style = LocalDomainTypography.current().caption,
    )
    // The larger s gap separates the caption from the rows, while the rows are separated by the
    // smaller xs gap.
    Spacer(modifier = Modifier.height(LocalDomainDimension.current().s))
    Feature(modifier, R.string.follow_home_funnel_success_list_track_value, R.drawable.graph_outline)
    Spacer(modifier = Modifier.height(LocalDomainDimension.current().xs))
    Feature(modifier, R.string.follow_home_funnel_success_list_local_activity, R.drawable.auction_results_outline)
    Spacer(modifier = Modifier.height(LocalDomainDimension.current().xs))
    Feature(modifier, R.string.follow_home_funnel_success_list_explore_guide, R.drawable.calculator_outline)
    // When false, both the email row and the spacer before it are skipped, so no trailing gap is
    // left after the third row.
    if (showEmails) {
        Spacer(modifier = Modifier.height(LocalDomainDimension.current().xs))
        Feature(modifier, R.string.follow_home_funnel_success_list_emails, R.drawable.email_outline)
    }
}

@Composable
private fun Feature(
    modifier: Modifier,
    @StringRes labelRes: Int,
    @DrawableRes iconRes: Int
) {
    // The label is resolved once, so the icon's content description always matches the visible
    // text.
    val label = stringResource(labelRes)
    // The Row always fills the width and does not take the passed modifier; only the Text inside
    // it does.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The tint paints the icon in the same neutral color as the label, replacing the
        // drawable's own colors.
        Image(
            painter = painterResource(iconRes),
            contentDescription = label,
            colorFilter = ColorFilter.tint(LocalDomainColor.current().neutralMediumDefault),
        )
        Spacer(modifier = Modifier.width(LocalDomainDimension.current().s))
        Text(
            modifier = modifier,
            text = label,
            color = LocalDomainColor.current().neutralMediumDefault,
            style = LocalDomainTypography.current().body,
        )
    }
}
