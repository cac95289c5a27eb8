/*
 * Draws a small rounded status badge for a property listing: a text label centred in a
 * fixed-height box. The text is picked by priority (viewed, then top spot, then the lifecycle
 * status label). Both the background and text colours come from StatusLabelHelper, which gets the
 * same status and the same two flags.
 */
package au.com.obtedex.core.ui.commoncomponents.propertycard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.businesslogic.entity.PropertyLifecycleStatus
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.helper.StatusLabelHelper
import au.com.obtedex.core.ui.state.PropertyLabelState
import au.com.obtedex.core.ui.theme.LocalDomainDimension

@Composable
fun PropertyLifecycleLabel(
    modifier: Modifier = Modifier,
    state: PropertyLabelState = PropertyLabelState(),
    listingViewed: Boolean = false,
    listingIsTopSpot: Boolean = false
) {
    // Order sets precedence: with listingViewed and listingIsTopSpot both true, the viewed string
    // is shown and the top spot one is ignored.
    val label = if (listingViewed) {
        stringResource(R.string.property_lifecycle_viewed_label)
    } else if (listingIsTopSpot) {
        stringResource(R.string.top_spot_featured_label)
    } else {
        // An UNKNOWN status gives an empty string instead of state.label, and a null label also
        // becomes empty.
        state.takeIf { it.status != PropertyLifecycleStatus.UNKNOWN }?.label.orEmpty()
    }

    // The box has a required height from the l dimension whatever the text, so an empty label
    // still draws a coloured rounded badge.
    Box(
        modifier = modifier
            .testTag("PROPERTY_LIFECYCLE_LABEL_BOX")
            .wrapContentWidth()
            .requiredHeight(LocalDomainDimension.current().l)
            .background(
                color = StatusLabelHelper.getStatusLabelBackgroundColor(
                    state.status,
                    listingViewed,
                    listingIsTopSpot
                ),
                shape = RoundedCornerShape(LocalDomainDimension.current().xxs)
            ),
        contentAlignment = Alignment.Center
    ) {
        // Horizontal padding uses the xxs dimension, the same value as the corner radius, while
        // vertical padding is a fixed 2dp.
        Text(
            modifier = Modifier
                .testTag("PROPERTY_LIFECYCLE_LABEL")
                .padding(
                    start = LocalDomainDimension.current().xxs,
                    end = LocalDomainDimension.current().xxs,
                    top = 2.dp,
                    bottom = 2.dp,
                ),
            text = label,
            color = StatusLabelHelper.getStatusLabelTextColor(
                state = state.status,
                isViewed = listingViewed,
                isTopSpot = listingIsTopSpot
            ),
            textAlign = TextAlign.Center,
            style = DomainTypography.compactMiniBold
        )
    }
}
