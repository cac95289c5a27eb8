/*
 * Renders the text part of a shortlisted property card: the price, the address and a bottom row
 * whose layout depends on whether the card is compact and whether any inspection of the listing
 * opens within the next week. Three flags computed up front (hasUpcomingInspection, isCompact and
 * isInspectionOnly) choose the paddings, whether the property type label shows and whether a
 * directions control appears. The screen state drives the loading visuals: REFRESHING puts a
 * shimmer placeholder over the texts, and only SUCCESS gives a clickable directions button. The
 * inspection check relies on the two extension functions at the end, which turn an
 * epoch-millisecond open time into a calendar date in the device's time zone.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.listingcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import au.com.obtedex.core.ui.commoncomponents.buttons.TextButtonDomain
import au.com.obtedex.core.ui.commoncomponents.propertycard.ListingBedBathParkingSummarySection
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.core.ui.util.placeholder.PlaceholderHighlight
import au.com.obtedex.core.ui.util.placeholder.material3.placeholder
import au.com.obtedex.core.ui.util.placeholder.material3.shimmer
import au.com.obtedex.data.search.state.InspectionState
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.shortlistui.R
import au.com.obtedex.core.ui.base.ScreenState

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/**
 * testTagPrefix is the outer column's own tag and is prepended to every child tag, so an empty
 * prefix yields tags such as "_PRICE". onClick is passed both to the bed/bath/parking section and
 * to the directions button.
 */
@Composable
fun ShortlistedListingDetails(
    screenState: ScreenState,
    modifier: Modifier = Modifier,
    listing: PropertyListingState,
    isCompact: Boolean = false,
    onClick: () -> Unit = {},
    testTagPrefix: String = ""
) {
    val domainDimension = LocalDomainDimension.current
    val domainColor = LocalDomainColor.current
    val domainTypography = LocalDomainTypography.current

    // An empty inspections list gives false, so a non-compact listing with no inspections always
    // takes the plain layout in the else branch below.
    val hasUpcomingInspection = listing.inspections.any { inspection ->
        inspection.isWithinNext7Days()
    }

    // Non-compact card without a property type but with an inspection coming up
    val isInspectionOnly = !isCompact &&
            listing.propertyType == null &&
            hasUpcomingInspection

    val isRefreshing = (screenState == ScreenState.REFRESHING)
    val highlight = PlaceholderHighlight.shimmer()
    // Worked cases: an inspection-only card gets no padding here and no bottom padding. A
    // non-compact card with no upcoming inspection gets bottom padding m. Every other case gets
    // inner padding m and no outer bottom padding.
    val padding = if(isInspectionOnly) domainDimension.none else domainDimension.m
    val bottomPadding = when {
        isInspectionOnly -> domainDimension.none
        !hasUpcomingInspection && !isCompact -> domainDimension.m
        else -> domainDimension.none
    }

    // With no address the Text still renders, showing an empty string.
    val address: String = listing.address?.displayAddress ?: ""

    val propertyType = listing.propertyType?.value
    // Only " / " with its surrounding spaces is replaced, so "House / Townhouse" is read to screen
    // readers as "House Townhouse".
    val semantic = propertyType?.replace(" / ", " ").toString()
    val label = propertyType ?: ""

    // Start and top padding sit on this column, while each child adds its own end padding. This
    // lets the row below use a smaller end inset than the texts.
    Column(
        modifier = modifier
            .padding(start = domainDimension.m, top = domainDimension.m, bottom = bottomPadding)
            .testTag(testTagPrefix),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        Text(
            text = listing.price,
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = domainDimension.m)
                .placeholder(
                    visible = isRefreshing,
                    highlight = highlight
                )
                .testTag(testTagPrefix + "_PRICE"),
            color = domainColor.neutralHeavyDefault,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = domainTypography.body,
        )
        Text(
            text = address,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = domainDimension.xxs, end = domainDimension.m)
                .wrapContentHeight()
                .placeholder(
                    visible = isRefreshing,
                    highlight = highlight
                )
                .testTag(testTagPrefix + "_ADDRESS"),
            color = domainColor.neutralMediumDefault,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = domainTypography.caption
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(end = domainDimension.xxs),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom,
        ) {
            // This branch covers compact cards and non-compact cards with an upcoming inspection.
            // Only the else branch handles a non-compact card with no upcoming inspection.
            if (hasUpcomingInspection || isCompact) {
                Column(
                    modifier = Modifier
                        .padding(bottom = padding)
                        .weight(.7f, false)
                        .testTag(testTagPrefix + "_BED_BATH_PARKING_PROPERTY_TYPE_DIRECTIONS"),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Compact cards pass isKeyFeatures as false, and every other card in this
                    // branch passes true.
                    ListingBedBathParkingSummarySection(
                        screenState = screenState,
                        listing = listing,
                        modifier = Modifier.padding(
                            top = padding,
                            bottom = domainDimension.xxs
                        ),
                        shouldAddParkingSpacer = true,
                        isKeyFeatures = !isCompact,
                        onClick = onClick
                    )
                    // Inspection-only cards have no property type, so the label line is dropped
                    // instead of showing an empty caption.
                    if (!isInspectionOnly) {
                        Text(
                            text = label,
                            modifier = Modifier
                                .placeholder(
                                    visible = isRefreshing,
                                    highlight = highlight
                                )
                                .padding(end = domainDimension.m)
                                .semantics {
                                    contentDescription = "Property type: $semantic"
                                },
                            color = domainColor.neutralMediumDefault,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = domainTypography.caption
                        )
                    }
                }
                // Given the definition of isInspectionOnly, this condition means an upcoming
                // inspection on a card that is not inspection-only. Inspection-only cards
                // therefore never show a directions control.
                if (hasUpcomingInspection && (isCompact || listing.propertyType != null)) {
                    // Any state other than SUCCESS shows a non-clickable Text under the same test
                    // tag. That Text shimmers only while REFRESHING.
                    if (screenState == ScreenState.SUCCESS) {
                        TextButtonDomain(
                            modifier = Modifier
                                .testTag(testTagPrefix + "_DIRECTIONS_BUTTON"),
                            text = stringResource(R.string.directions),
                            icon = R.drawable.directions_outline,
                            onClick = onClick,
                            textAlign = TextAlign.Center,
                            textStyle = domainTypography.captionBold
                        )
                    } else {
                        Text(
                            text = stringResource(R.string.directions),
                            style = domainTypography.captionBold,
                            modifier = Modifier
                                .placeholder(
                                    visible = isRefreshing,
                                    highlight = highlight
                                )
                                .testTag(testTagPrefix + "_DIRECTIONS_BUTTON")
                        )
                    }
                }
            } else {

                // Called without screenState and with the section's other flags left at their
                // defaults. The top padding replaces the inner column padding used in the branch
                // above.
                ListingBedBathParkingSummarySection(
                    listing = listing,
                    modifier = Modifier.padding(top = domainDimension.m),
                    onClick = onClick
                )
            }
        }
    }
}

// True when the inspection opens between today and seven days from today
fun InspectionState.isWithinNext7Days(): Boolean {
    // LocalDate.now uses the same default zone as toLocalDate, so both dates below are compared in
    // one zone.
    val now = LocalDate.now()
    // A listing with no open time never counts as upcoming.
    val openTimeEpoch = openTime ?: return false
    val openDate = openTimeEpoch.toLocalDate()
    // Both values are whole calendar dates, so the time of day is ignored. An inspection that
    // opened earlier today gives 0 and still counts, yesterday gives -1, and eight days ahead
    // gives 8. The inclusive range therefore admits eight dates: today plus the next seven.
    val daysBetween = ChronoUnit.DAYS.between(now, openDate)
    return daysBetween in 0..7
}

/**
 * Reads the receiver as milliseconds since the Unix epoch and takes the date in the device's
 * current zone, so the same value can give different dates in different zones. For example, 0L is
 * 1 January 1970 in UTC but 31 December 1969 in any zone behind UTC.
 */
fun Long.toLocalDate(): LocalDate {
    return Instant.ofEpochMilli(this)
        .atZone(ZoneId.systemDefault())
        .toLocalDate()
}
