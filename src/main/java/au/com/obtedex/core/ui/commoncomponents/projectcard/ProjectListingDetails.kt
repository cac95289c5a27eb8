/*
 * Renders the text block of a project listing card. It shows an optional project name, a one-line
 * address, and a row of icon details: the number of child listings, the bedroom range and, when a
 * price is present, a starting price. Every display string is worked out first from the listing
 * state and theme locals, then laid out in one column.
 */
package au.com.obtedex.core.ui.commoncomponents.projectcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.commoncomponents.ListingDetailItem
import au.com.obtedex.core.ui.helper.PropertyHelper
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.data.search.state.ProjectListingState
import au.com.obtedex.utilities.helper.PriceHelper

@Composable
fun ProjectListingDetails(listing: ProjectListingState) {
    val dimension = LocalDomainDimension.current
    val context = LocalContext.current
    // A blank price gives null, and that null later decides whether the price item is shown at
    // all. A non-blank price is parsed as a whole number before currency formatting.
    val formattedPriceFrom = if (listing.price.isNotBlank()) {
        PriceHelper.formatToCurrencyKeepPrecision(listing.price.toLong())
    } else null
    // This message is built on every composition, even when there is no price, in which case the
    // placeholder gets the text form of null. That text is never displayed, because the price item
    // below is only emitted when formattedPriceFrom is non-null.
    val displayPriceSinceMessage = context.getString(
        R.string.project_listing_card_price_from_value,
        formattedPriceFrom.toString()
    )
    val minBedroom = PropertyHelper.findMinOfBedRange(listing)
    val maxBedroom = PropertyHelper.findMaxOfBedRange(listing)
    // Equal bounds show one number, otherwise a hyphenated range: min 2 and max 4 give "2-4",
    // while min and max both 3 give "3".
    val bedroomDisplay = if (maxBedroom == minBedroom) "$maxBedroom" else "$minBedroom-$maxBedroom"
    val projectName = listing.projectName
    // A missing address becomes empty text instead of removing the line, so the address line still
    // takes its space in the card.
    val displayAddress = listing.address?.displayAddress ?: ""

    Column(
        modifier = Modifier
            .padding(dimension.m)
            .testTag("PROJECT_LISTING_DETAILS_ON_PROJECT_LISTING_CARD"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Unlike the address, a null project name removes the name line completely, so the address
        // moves up to the top.
        if (projectName != null) {
            Text(
                text = projectName,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("PROJECT_LISTING_CARD_PROJECT_NAME"),
                color = LocalDomainColor.current.neutralHeavyDefault,
                style = LocalDomainTypography.current.subheading,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // requiredHeight fixes this line at 20dp whatever its text or the incoming constraints, so
        // cards with and without an address keep the same layout. Long addresses are cut to one
        // line with an ellipsis.
        Text(
            text = displayAddress,
            modifier = Modifier
                .fillMaxWidth()
                .requiredHeight(20.dp)
                .testTag("PROJECT_LISTING_CARD_PROJECT_ADDRESS"),
            color = LocalDomainColor.current.neutralMediumDefault,
            style = LocalDomainTypography.current.caption,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // This is a fixed 20dp row that holds two or three icon items side by side, starting from
        // the left edge.
        Row(
            modifier = Modifier
                .padding(top = dimension.s)
                .height(20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Counts every child listing; an empty list shows "0 available".
            ListingDetailItem(
                drawable = R.drawable.propertytype_projects_outline,
                contentDescription = "projects icon",
                detailText = "${listing.childListings.size} available",
                innerPadding = dimension.s,
                tintColor = LocalDomainColor.current.neutralMediumDefault,
                textStyle = LocalDomainTypography.current.caption,
                testTag = "PROJECT_LISTING_NUMBER_OF_AVAILABLE_LISTINGS"
            )
            ListingDetailItem(
                drawable = R.drawable.bed_outline,
                contentDescription = "bed icon",
                detailText = bedroomDisplay,
                innerPadding = dimension.s,
                tintColor = LocalDomainColor.current.neutralMediumDefault,
                textStyle = LocalDomainTypography.current.caption,
                testTag = "PROJECT_LISTING_AVAILABLE_BEDROOM_RANGE"
            )
            // Only listings with a non-blank price get this third item; otherwise the row holds
            // just the count and bedroom items.
            if (formattedPriceFrom != null) {
                ListingDetailItem(
                    drawable = R.drawable.ic_sales,
                    contentDescription = "price icon",
                    detailText = displayPriceSinceMessage,
                    innerPadding = dimension.s,
                    tintColor = LocalDomainColor.current.neutralMediumDefault,
                    textStyle = LocalDomainTypography.current.caption,
                    testTag = "PROJECT_LISTING_STARTING_LISTING_PRICE"
                )
            }
        }
    }
}
