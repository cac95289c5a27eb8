/*
 * Draws the action strip at the bottom of a property card: a divider, then a row with one
 * left-hand action and an optional right-hand Directions button. The left slot shows Add to
 * Calendar when that flag is set, otherwise an enquiry button when showEnquiryCta is set,
 * otherwise a spacer. The enquiry button's label and click target come from
 * EnquireAndDirectionsHelper, which reads the shortlist tags and the listing's inspections. The
 * panel holds no state of its own, and every click is passed up through the callbacks.
 */
package au.com.obtedex.core.ui.commoncomponents.propertycard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.commoncomponents.buttons.TextButtonDomain
import au.com.obtedex.core.ui.helper.EnquireAndDirectionsHelper
import au.com.obtedex.core.ui.helper.EnquireAndDirectionsHelper.EnquireButtonLabelKey
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.data.listing.PromoLevel
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.search.state.ShortlistTagState

/**
 * The two left-slot flags are checked in order, so when showAddToCalendar and showEnquiryCta are
 * both true only Add to Calendar is shown. The directions, enquiry and both inspection callbacks
 * have no defaults and must always be supplied.
 */
@Composable
fun EnquireAndDirectionsPanel(
    modifier: Modifier = Modifier,
    state: PropertyListingState = PropertyListingState(),
    shortlistTags: List<ShortlistTagState>,
    isThirdPartyInspection: Boolean = false,
    showEnquiryCta: Boolean = false,
    showAddToCalendar: Boolean = false,
    isStandardPromoLayout: Boolean = false,
    onDirectionsClick: () -> Unit,
    onEnquiryCTAClick: () -> Unit,
    onAddToCalendarClick: () -> Unit = {},
    onBookOrRequestInspectionViaThirdPartyClick: (EnquireButtonLabelKey) -> Unit,
    onRequestInspectionFromListingDetailsClick: (EnquireButtonLabelKey) -> Unit
) {
    // The gap under the divider is the s dimension only when both conditions hold. A STANDARD
    // listing with isStandardPromoLayout false, or any other promo level with the flag true, gets
    // none.
    val isPromoStandardPadding =
        if (state.promoLevel == PromoLevel.STANDARD && isStandardPromoLayout) {
            LocalDomainDimension.current().s
        } else {
            LocalDomainDimension.current().none
        }

    Column(
        modifier = modifier.testTag("ENQUIRE_AND_DIRECTIONS_PANEL"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider is inset by the m dimension on both sides and is drawn at 0.5dp regardless
        // of the promo padding.
        HorizontalDivider(
            modifier = Modifier.padding(
                start = LocalDomainDimension.current().m,
                end = LocalDomainDimension.current().m,
                bottom = isPromoStandardPadding
            ),
            thickness = 0.5.dp,
            color = LocalDomainColor.current().neutralTrimDefault
        )

        // SpaceBetween pushes the left action to the start and Directions to the end of the
        // full-width row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = LocalDomainDimension.current().xxs,
                    end = LocalDomainDimension.current().xxs
                )
                .background(LocalDomainColor.current().neutralSurfaceDefault),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both flags are derived from the tags on every recomposition and are also keys of the
            // remembered click handler below.
            val listingIsRental = EnquireAndDirectionsHelper.isListingRental(shortlistTags = shortlistTags)

            val isExcludedFromBookingAndRequestingInspection =
                EnquireAndDirectionsHelper.isExcludedFromBookingAndRequestingInspection(shortlistTags = shortlistTags)

            // Use LHS button for "Add to Calendar"
            if (showAddToCalendar) {
                TextButtonDomain(
                    buttonLabel = stringResource(R.string.add_to_calendar),
                    onClick = onAddToCalendarClick,
                    leadingIcon = R.drawable.ic_calendar_day_outline,
                    buttonTextAlign = TextAlign.Center,
                    textStyle = LocalDomainTypography.current().miniBold,
                    testTag = "ENQUIRE_AND_DIRECTIONS_PANEL_ADD_TO_CALENDAR_TEXT_BUTTON",
                )
            } else if (showEnquiryCta) {
                // Use LHS button for "Book inspection", "Request inspection" and "Enquire" button
                val enquireButtonLabelKey = EnquireAndDirectionsHelper.getEnquireButtonLabelKey(
                    shortlistTags = shortlistTags,
                    shortlistInspectionStates = state.inspections
                )
                // The when has no else branch, so each label key must have its own string here.
                val text = when (enquireButtonLabelKey) {
                    EnquireButtonLabelKey.BOOK_INSPECTION -> {
                        stringResource(R.string.book_inspection)
                    }

                    EnquireButtonLabelKey.REQUEST_INSPECTION -> {
                        stringResource(R.string.request_inspection)
                    }

                    EnquireButtonLabelKey.ENQUIRE -> {
                        stringResource(R.string.enquire)
                    }
                }

                // Every value the handler reads is a remember key, so a changed flag, label key or
                // callback rebuilds the lambda. A missing key would leave the button calling an
                // outdated callback or routing on outdated flags.
                val onEnquireClick = remember(
                    isThirdPartyInspection,
                    listingIsRental,
                    isExcludedFromBookingAndRequestingInspection,
                    enquireButtonLabelKey,
                    onBookOrRequestInspectionViaThirdPartyClick,
                    onRequestInspectionFromListingDetailsClick,
                    onEnquiryCTAClick
                ) {
                    {
                        // Inspection routing applies only to rentals not excluded by their tags,
                        // and the chosen callback receives the label key as it is. For example, a
                        // non-excluded rental with isThirdPartyInspection false calls
                        // onRequestInspectionFromListingDetailsClick(key). Every other listing
                        // falls through to onEnquiryCTAClick.
                        if (listingIsRental && !isExcludedFromBookingAndRequestingInspection) {
                            if (isThirdPartyInspection) {
                                onBookOrRequestInspectionViaThirdPartyClick(enquireButtonLabelKey)
                            } else {
                                onRequestInspectionFromListingDetailsClick(enquireButtonLabelKey)
                            }
                        } else {
                            onEnquiryCTAClick()
                        }
                    }
                }

                TextButtonDomain(
                    buttonLabel = text,
                    onClick = onEnquireClick,
                    leadingIcon = R.drawable.comment_outline,
                    buttonTextAlign = TextAlign.Center,
                    enabled = true,
                    textStyle = LocalDomainTypography.current().miniBold,
                    testTag = "ENQUIRE_AND_DIRECTIONS_PANEL_ENQUIRY_TEXT_BUTTON",
                )
            } else {
                // Under SpaceBetween a lone child sits at the start, so this spacer keeps
                // Directions at the end of the row when there is no left action.
                Spacer(modifier = Modifier.width(LocalDomainDimension.current().m))
            }

            // Use RHS button displaying Directions
            val listingIsOnMarket =
                EnquireAndDirectionsHelper.listingIsOnMarket(shortlistTags = shortlistTags)
            // When the listing is not on market, only the left item is shown at the start, and the
            // row may be empty apart from the spacer.
            if (listingIsOnMarket) {
                TextButtonDomain(
                    buttonLabel = stringResource(R.string.directions),
                    onClick = onDirectionsClick,
                    leadingIcon = R.drawable.directions_outline,
                    buttonTextAlign = TextAlign.Center,
                    enabled = true,
                    textStyle = LocalDomainTypography.current().miniBold,
                    testTag = "ENQUIRE_AND_DIRECTIONS_PANEL_DIRECTIONS_BUTTON",
                )
            }
        }
    }
}
