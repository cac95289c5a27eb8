/*
 * Renders a feedback prompt: an explanatory line of text above a clickable row that pairs a
 * feedback icon with a give-feedback label. The caller's modifier shapes only the outer column,
 * and only the row carries the click handler and the surface background, so tapping the
 * explanatory text does nothing.
 */
package au.com.obtedex.domainlabsui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.core.ui.theme.localDomainTypography
import au.com.obtedex.domainlabsui.R

/**
 * The modifier has no default, so every caller must pass one; onClick defaults to a no-op, which
 * leaves the row clickable but inert.
 */
@Composable
fun GiveFeedbackItem(modifier: Modifier, onClick: () -> Unit = {}) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag("DOMAIN_LABS_GIVE_FEEDBACK_ITEM"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.tell_us_about_experience),
            modifier = Modifier
                .padding(all = localDomainDimension.current().m)
                .testTag("DOMAIN_LABS_GIVE_FEEDBACK_TEXT"),
            color = localDomainColor.current().neutralMediumDefault,
            style = localDomainTypography.current().body,
        )

        // Clickable comes before background and padding, so the touch target and ripple cover the
        // whole padded row rather than just its content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .background(localDomainColor.current().neutralSurfaceDefault)
                .padding(all = localDomainDimension.current().m)
                .testTag("DOMAIN_LABS_GIVE_FEEDBACK_ICON_AND_TEXT"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A null contentDescription marks the icon as decorative; clickable merges its
            // children's semantics, so the label text beside it is what gets announced.
            Icon(
                painter = painterResource(id = R.drawable.ic_feedback),
                contentDescription = null,
            )
            // Start padding separates the label from the icon by the same m spacing used around
            // the row.
            Text(
                text = stringResource(id = R.string.give_feedback),
                modifier = Modifier.padding(
                    start = localDomainDimension.current().m
                ),
                color = localDomainColor.current().neutralHeavyDefault,
                style = localDomainTypography.current().body,
            )
        }
    }
}
