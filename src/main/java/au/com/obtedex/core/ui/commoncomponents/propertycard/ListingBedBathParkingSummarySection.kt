/*
 * Lays out a single row of listing facts: icon-and-count items for bedrooms, bathrooms and
 * parking, an optional land-area item, then either the property type text or a directions button,
 * depending on the layout mode. Each detail item and the property type text switch to a
 * placeholder while the screen state is LOADING or REFRESHING. SUCCESS, any other state and a null
 * state all show the real values. Colours, spacing and typography come from the theme composition
 * locals rather than from parameters.
 */
package au.com.obtedex.core.ui.commoncomponents.propertycard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.commoncomponents.ListingDetailItem
import au.com.obtedex.core.ui.commoncomponents.buttons.TextButtonDomain
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.core.ui.util.placeholder.PlaceholderHighlight
import au.com.obtedex.core.ui.util.placeholder.material3.placeholder
import au.com.obtedex.core.ui.util.placeholder.material3.shimmer
import au.com.obtedex.data.search.state.PropertyListingState

/**
 * Composable that displays a summary section for Bed, Bath, Parking, Land Area, and Property Type.
 *
 * @param state Represents the state of the screen (LOADING, REFRESHING, etc.).
 * @param listing The property listing state containing property details.
 * @param modifier Optional modifier for the composable.
 * @param isCompact Determines if the layout should be compact.
 * @param showDirections Shows the directions action in the compact layout when there is no property type.
 * @param onDirectionsClick Click event handler for the directions action.
 */
@Composable
fun ListingBedBathParkingSummarySection(
    state: ScreenState? = ScreenState.SUCCESS,
    listing: PropertyListingState,
    modifier: Modifier = Modifier,
    isCompact: Boolean = false,
    showDirections: Boolean = false,
    onDirectionsClick: () -> Unit = {},
) {
    // Items are placed from the start and centred vertically, and the row sizes itself to its
    // content.
    Row(
        modifier = modifier
            .wrapContentHeight()
            .wrapContentWidth(),

        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Bedroom, bathroom and parking items are always drawn, whatever their counts hold, and
        // each uses the same caption style, the s text padding and the neutral medium colour.
        ListingDetailItem(
            iconResId = R.drawable.bed_outline,
            altText = stringResource(R.string.bedrooms),
            isPlaceHolder = state == ScreenState.LOADING || state == ScreenState.REFRESHING,
            count = listing.bedroomCount,
            textPadding = LocalDomainDimension.current().s,
            iconTextColor = LocalDomainColor.current().neutralMediumDefault,
            textStyle = LocalDomainTypography.current().caption,
        )

        ListingDetailItem(
            iconResId = R.drawable.bath_outline,
            altText = stringResource(R.string.bathrooms),
            isPlaceHolder = state == ScreenState.LOADING || state == ScreenState.REFRESHING,
            count = listing.bathroomCount,
            textPadding = LocalDomainDimension.current().s,
            iconTextColor = LocalDomainColor.current().neutralMediumDefault,
            textStyle = LocalDomainTypography.current().caption,
        )

        ListingDetailItem(
            iconResId = R.drawable.car_outline,
            altText = stringResource(R.string.parking),
            isPlaceHolder = state == ScreenState.LOADING || state == ScreenState.REFRESHING,
            count = listing.parkingCount,
            textPadding = LocalDomainDimension.current().s,
            iconTextColor = LocalDomainColor.current().neutralMediumDefault,
            textStyle = LocalDomainTypography.current().caption,
        )

        // Land area is shown only when it holds a non-whitespace character, so an empty or
        // all-space string drops the item instead of leaving an empty slot.
        if (listing.landArea.isNotBlank()) {
            ListingDetailItem(
                iconResId = R.drawable.size_land_outline,
                altText = stringResource(R.string.land_area),
                isPlaceHolder = state == ScreenState.LOADING || state == ScreenState.REFRESHING,
                count = listing.landArea,
                textPadding = LocalDomainDimension.current().s,
                iconTextColor = LocalDomainColor.current().neutralMediumDefault,
                textStyle = LocalDomainTypography.current().caption,
            )
        }

        // Exactly one of three outcomes applies: the full layout with a property type shows its
        // text; the compact layout with no property type and showDirections set shows the
        // directions button; every other combination adds nothing after the detail items.
        if (!isCompact && listing.propertyType != null) {
            // The text is kept to a single line with an ellipsis so a long type name cannot wrap
            // the row, and it shimmers under the same loading rule as the detail items.
            Text(
                text = listing.propertyType?.value ?: "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = LocalDomainDimension.current().m)
                    .placeholder(
                        visible = state == ScreenState.LOADING || state == ScreenState.REFRESHING,
                        highlight = PlaceholderHighlight.shimmer(),
                    ),
                color = LocalDomainColor.current().neutralMediumDefault,
                style = LocalDomainTypography.current().caption,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        } else if (isCompact && listing.propertyType == null && showDirections) {
            // The weighted spacer takes the row's leftover width, pushing the directions button to
            // the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // The button has no placeholder, so it stays visible and clickable while the other
            // items shimmer.
            TextButtonDomain(
                buttonLabel = stringResource(R.string.directions),
                leadingIcon = R.drawable.directions_outline,
                onClick = onDirectionsClick,
                buttonTextAlign = TextAlign.Center,
                textStyle = LocalDomainTypography.current().captionBold,
            )
        }
    }
}
