/*
 * Renders the text block of a property card: the price, the address, then one row with bed, bath
 * and parking counts, an optional land area and the property type. The promo level and preview
 * flag change only the vertical layout: the top padding, the address line's fixed height and one
 * extra spacer. All spacing and colours are read from the theme's dimension and colour locals
 * during composition.
 */
package au.com.obtedex.core.ui.commoncomponents.propertycard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import au.com.obtedex.businesslogic.entity.PromoLevel
import au.com.obtedex.businesslogic.entity.PropertyType
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.commoncomponents.ListingDetailItem
import au.com.obtedex.core.ui.helper.AgentBrandingViewHelper
import au.com.obtedex.core.ui.state.PropertyListingState
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.androiddesigntoken.typography.DomainTypography

/**
 * A null level matches neither PREMIUM_PLUS nor STANDARD, so it gets the m top padding and never
 * the preview spacer.
 */
@Composable
fun PropertyListingDetails(
    listing: PropertyListingState,
    level: PromoLevel?,
    displayedOnPreviewListing: Boolean = false
) {
    // Only PREMIUM_PLUS gets the smaller xs top padding; every other level, null included, gets m,
    // the same as the other three sides.
    val xsHeightSpacing: Dp = if (level == PromoLevel.PREMIUM_PLUS) {
        localDomainDimension.current().xs
    } else {
        localDomainDimension.current().m
    }

    Column(
        modifier = Modifier
            .padding(
                start = localDomainDimension.current().m,
                top = xsHeightSpacing,
                end = localDomainDimension.current().m,
                bottom = localDomainDimension.current().m
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The price is held to a single line with an ellipsis, so a long price cannot push the
        // rows below it down.
        Text(
            listing.price,
            modifier = Modifier.fillMaxWidth(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DomainTypography.compactBodyBold
        )
        // A null address shows as empty text. requiredHeight reserves the height from the helper
        // whatever the text length, so an empty address and a long one take the same vertical
        // space.
        Text(
            text = listing.address?.displayAddress.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .requiredHeight(
                    AgentBrandingViewHelper.getListingAddressLineHeight(
                        level,
                        displayedOnPreviewListing
                    )
                ),
            style = DomainTypography.compactCaption
        )

        // The spacer is added only when both conditions hold; for example, a preview at
        // PREMIUM_PLUS gets no spacer.
        if (displayedOnPreviewListing && level == PromoLevel.STANDARD) Spacer(Modifier.height(localDomainDimension.current().s))

        // The row has a fixed 18dp height below an s top padding, and its children are centred
        // vertically within it.
        Row(
            modifier = Modifier
                .padding(top = localDomainDimension.current().s)
                .height(18.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ListingDetailItem(
                R.drawable.bed_outline,
                "bed icon",
                listing.bedroomCount,
                localDomainDimension.current().s,
                localDomainColor.current().neutralMediumDefault,
                DomainTypography.compactBodyBold
            )
            ListingDetailItem(
                R.drawable.bath_outline, "bath icon", listing.bathroomCount,
                localDomainDimension.current().s,
                localDomainColor.current().neutralMediumDefault,
                DomainTypography.compactBodyBold
            )
            ListingDetailItem(
                R.drawable.car_outline,
                "car icon",
                listing.parkingCount,
                localDomainDimension.current().s,
                localDomainColor.current().neutralMediumDefault,
                DomainTypography.compactBodyBold
            )
            // A land area that is empty or only whitespace skips the item entirely; Unit is there
            // only so the if-else stays a complete expression.
            if (listing.landArea.isBlank())
                Unit
            else ListingDetailItem(
                R.drawable.size_land_outline,
                "land area icon",
                listing.landArea,
                localDomainDimension.current().s,
                localDomainColor.current().neutralMediumDefault,
                DomainTypography.compactBodyBold
            )
            // weight(1f) gives the type label whatever width the icon items leave, so it is the
            // item that gets cut off with an ellipsis on narrow cards. A null property type falls
            // back to the HOUSE value.
            Text(
                text = listing.propertyType?.value ?: PropertyType.HOUSE.value,
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                color = localDomainColor.current().neutralMediumDefault,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DomainTypography.compactBodyBold
            )
        }
    }
}
