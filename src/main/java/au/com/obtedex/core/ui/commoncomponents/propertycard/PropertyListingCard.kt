/*
 * Renders a search listing as a card and drives its photo pager. The public card lays out the
 * image box, agency banner, text block and optional enquiry row. It hands the pager work to
 * ListingPhotoPager and the button logic to EnquiryButtons. The caller supplies the pager state as
 * an InfinitePagerState, whose page numbers can repeat the items many times, so every page number
 * is folded back with a modulo over totalPageCount before use. While loading, the pager, star,
 * banner and buttons are left out, and placeholders cover the image box and texts.
 */
package au.com.obtedex.core.ui.commoncomponents.propertycard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.commoncomponents.buttons.TextButtonDomain
import au.com.obtedex.core.ui.commoncomponents.paging.infinite.InfinitePagerState
import au.com.obtedex.core.ui.extension.domainPlaceholder
import au.com.obtedex.core.ui.helper.AgentBrandingViewHelper
import au.com.obtedex.core.ui.helper.EnquireAndDirectionsHelper
import au.com.obtedex.core.ui.state.PhotoViewedEventData
import au.com.obtedex.core.ui.state.StreetViewState
import au.com.obtedex.core.ui.state.SwipeStateChangeSource
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.data.search.state.MediaState
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.search.state.ThirdPartyRentalFormProviderState
import au.com.obtedex.data.user.UserState

/**
 * A listing in a list: its photos in a pager, the agency banner, price, address and features, and
 * (when [isEnquireAndDirectionEnabled]) buttons to enquire or book an inspection, call the agent,
 * add the inspection to a calendar and get directions. While [sourceType] is [ScreenState.LOADING]
 * the texts show as placeholders. Every callback that tracks an event gets [eventType] as its source;
 * [onShortlistClick] gets whether the tap shortlists the listing (false: it takes it off).
 */
@Composable
fun PropertyListingCard(
    sourceType: ScreenState,
    listingState: PropertyListingState,
    pagerState: InfinitePagerState,
    modifier: Modifier = Modifier,
    onPropertyListingCardTap: () -> Unit = {},
    onShortlistClick: (Boolean, () -> Unit) -> Unit = { _, _ -> },
    onAgentCallCTAClick: (String) -> Unit = {},
    onAgentEnquiryCTAClick: (String) -> Unit = {},
    onShortlistEnquireCTAClick: (String) -> Unit = {},
    onBookOrRequestInspectionViaThirdPartyClick: (PropertyListingState, ThirdPartyRentalFormProviderState, String) -> Unit = { _, _, _ -> },
    onAgentInspectionEnquiryCTAClick: (String, EnquireAndDirectionsHelper.EnquireButtonLabelKey) -> Unit = { _, _ -> },
    onDirectionsClick: (String, PropertyListingState) -> Unit = { _, _ -> },
    shouldShowShortlistButton: Boolean = false,
    isShortlistFeatureEnabled: Boolean = false,
    shortlistedByState: UserState? = null,
    isEnquireAndDirectionEnabled: Boolean = false,
    onPhotoCarouselStateChanged: (SwipeStateChangeSource, PropertyListingState, String) -> Unit = { _, _, _ -> },
    onPhotoViewed: (PhotoViewedEventData) -> Unit = {},
    onAgentCardViewed: (PropertyListingState, String) -> Unit = { _, _ -> },
    onStreetViewViewed: (PropertyListingState, String) -> Unit = { _, _ -> },
    onStreetViewClicked: (StreetViewState) -> Unit = {},
    shouldShowAddToCalendar: Boolean = false,
    onAddToCalendarClick: (PropertyListingState) -> Unit = {},
    eventType: String = "PROPERTY_LISTING_CARD",
) {
    // The loading flag switches off the card tap, hides the interactive parts and turns on the
    // placeholders below.
    val loading = sourceType == ScreenState.LOADING
    val dimension = LocalDomainDimension.current()
    val photos = listingState.imageUrls
    // The card tap is disabled while loading, and the event type also serves as the card's test
    // tag.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalDomainColor.current.neutralSurfaceDefault)
            .clickable(enabled = !loading, onClick = onPropertyListingCardTap)
            .testTag(eventType),
    ) {
        // The helper sets the height from the promo level. While loading, the placeholder covers
        // the whole box with expanded set to true.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(AgentBrandingViewHelper.getPropertyListingCardImageHeight(false, listingState.promoLevel))
                .domainPlaceholder(visible = loading, expanded = true),
        ) {
            if (!loading) {
                ListingPhotoPager(listingState, photos, pagerState, eventType, onPhotoCarouselStateChanged, onPhotoViewed, onStreetViewViewed, onStreetViewClicked)
            }
            // The star needs both the per-card flag and the feature flag, and the card must not be
            // loading.
            if (shouldShowShortlistButton && isShortlistFeatureEnabled && !loading) {
                // Sends the opposite of the current shortlisted flag, so tapping a shortlisted
                // listing takes it off; the completion lambda passed is empty.
                IconButton(
                    modifier = Modifier.align(Alignment.TopEnd).testTag("${eventType}_SHORTLIST_BUTTON"),
                    onClick = { onShortlistClick(!listingState.shortlisted) {} },
                ) {
                    Icon(
                        painter = painterResource(if (listingState.shortlisted) R.drawable.ic_star_filled else R.drawable.ic_star_outline_default),
                        contentDescription = stringResource(R.string.save),
                    )
                }
            }
        }
        // The banner needs an agency and is not drawn while loading.
        if (listingState.agency != null && !loading) {
            PropertyAgencyBanner(listing = listingState)
        }
        Column(modifier = Modifier.padding(dimension.m)) {
            // The price keeps to one line and the address to two, both ellipsized. While loading,
            // placeholders cover whatever text the state holds.
            Text(
                text = listingState.price,
                modifier = Modifier.fillMaxWidth().domainPlaceholder(visible = loading),
                style = LocalDomainTypography.current().bodyBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = listingState.address?.displayAddress.orEmpty(),
                modifier = Modifier.fillMaxWidth().domainPlaceholder(visible = loading),
                style = LocalDomainTypography.current().body,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            // The directions flag is the same one that shows the enquiry row, and a directions tap
            // reports the event type with the listing.
            ListingBedBathParkingSummarySection(
                state = sourceType,
                listing = listingState,
                showDirections = isEnquireAndDirectionEnabled,
                onDirectionsClick = { onDirectionsClick(eventType, listingState) },
            )
            // The shortlisting user's first name appears only when both a user and a first name
            // are present.
            shortlistedByState?.firstName?.let { name ->
                Text(text = name, style = LocalDomainTypography.current().caption, color = LocalDomainColor.current.neutralMediumDefault)
            }
        }
        // The enquiry row appears only when enabled and not loading.
        if (isEnquireAndDirectionEnabled && !loading) {
            EnquiryButtons(
                listingState = listingState,
                shouldShowAddToCalendar = shouldShowAddToCalendar,
                eventType = eventType,
                onAgentCallCTAClick = onAgentCallCTAClick,
                onAgentEnquiryCTAClick = onAgentEnquiryCTAClick,
                onShortlistEnquireCTAClick = onShortlistEnquireCTAClick,
                onBookOrRequestInspectionViaThirdPartyClick = onBookOrRequestInspectionViaThirdPartyClick,
                onAgentInspectionEnquiryCTAClick = onAgentInspectionEnquiryCTAClick,
                onAddToCalendarClick = onAddToCalendarClick,
            )
        }
    }
}

/** The card as a list shows it while it loads, or for a listing with no actions. */
@Composable
fun PropertyListingCard(
    screenState: ScreenState,
    listing: PropertyListingState,
    pagerState: InfinitePagerState,
    modifier: Modifier = Modifier,
) = PropertyListingCard(sourceType = screenState, listingState = listing, pagerState = pagerState, modifier = modifier)

/**
 * The photos, then a street view page when the pager has one. Each photo that settles on screen is
 * reported once as viewed, and a swipe is reported as a carousel change.
 */
@Composable
private fun ListingPhotoPager(
    listing: PropertyListingState,
    photos: List<MediaState>,
    pagerState: InfinitePagerState,
    eventType: String,
    onPhotoCarouselStateChanged: (SwipeStateChangeSource, PropertyListingState, String) -> Unit,
    onPhotoViewed: (PhotoViewedEventData) -> Unit,
    onStreetViewViewed: (PropertyListingState, String) -> Unit,
    onStreetViewClicked: (StreetViewState) -> Unit,
) {
    // Restarts when the pager state or the listing id changes, so a new listing begins a fresh
    // reporting run.
    LaunchedEffect(pagerState, listing.id) {
        // The flow emits the current page straight away. This flag keeps that first value from
        // counting as a swipe, while the photo is still reported as viewed.
        var first = true
        // snapshotFlow drops a value equal to the last one, so a recomposition that leaves the
        // folded page unchanged reports nothing.
        snapshotFlow { pagerState.currentVisiblePage() }.collect { page ->
            if (!first) onPhotoCarouselStateChanged(SwipeStateChangeSource.PROPERTY_LISTING_PHOTO_GALLERY_SWIPED, listing, eventType)
            first = false
            // An index within the photos reports that photo with its media type and index. Any
            // index past them reports street view when the pager has that page, and nothing
            // otherwise. With 3 photos and street view on, index 3 reports street view.
            when {
                page < photos.size -> onPhotoViewed(PhotoViewedEventData(listing, photos[page].mediaType.name, eventType, page))
                pagerState.isStreetViewEnabled -> onStreetViewViewed(listing, eventType)
            }
        }
    }
    // The cast throws if the state is not a PagerState. Swiping needs more than one page in total,
    // and each page number is folded by the modulo: with 4 total pages, page 4002 shows index 2.
    HorizontalPager(
        state = pagerState as PagerState,
        modifier = Modifier.fillMaxSize(),
        userScrollEnabled = pagerState.isUserScrollEnabled,
    ) { page ->
        val index = if (pagerState.totalPageCount == 0) 0 else page % pagerState.totalPageCount
        val geoLocation = listing.geoLocation
        // The street view box needs a page past the photos, the street view flag and a
        // geolocation. Without a location the slot falls to the image branch below.
        if (index >= photos.size && pagerState.isStreetViewEnabled && geoLocation != null) {
            Box(
                modifier = Modifier.fillMaxSize().clickable {
                    // The state carries the listing id, the listing, its location and address, the
                    // first photo's URL (null with no photos) and the event type.
                    onStreetViewClicked(StreetViewState(listing.id, listing, geoLocation, listing.address, photos.firstOrNull()?.url, eventType))
                },
                contentAlignment = Alignment.Center,
            ) {
                Text(text = listing.address?.displayAddress.orEmpty(), style = LocalDomainTypography.current().caption)
            }
        } else {
            // An index past the photos that does not qualify for street view lands here, and
            // getOrNull gives it a null URL.
            NetworkImage(url = photos.getOrNull(index)?.url, modifier = Modifier.fillMaxSize(), contentDescription = listing.address?.displayAddress)
        }
    }
}

/**
 * The enquiry row: book or request an inspection (through the outside booking form when a rental has
 * one), or enquire when no inspection can be had; call the agent; add to calendar when asked.
 */
@Composable
private fun EnquiryButtons(
    listingState: PropertyListingState,
    shouldShowAddToCalendar: Boolean,
    eventType: String,
    onAgentCallCTAClick: (String) -> Unit,
    onAgentEnquiryCTAClick: (String) -> Unit,
    onShortlistEnquireCTAClick: (String) -> Unit,
    onBookOrRequestInspectionViaThirdPartyClick: (PropertyListingState, ThirdPartyRentalFormProviderState, String) -> Unit,
    onAgentInspectionEnquiryCTAClick: (String, EnquireAndDirectionsHelper.EnquireButtonLabelKey) -> Unit,
    onAddToCalendarClick: (PropertyListingState) -> Unit,
) {
    // A null tag list counts as empty, both for choosing the label and for the rental check.
    val tags = listingState.shortlistTags.orEmpty()
    // The helper picks the label key from the shortlist tags and inspections, and that key decides
    // which enquiry path a tap runs.
    val labelKey = EnquireAndDirectionsHelper.getEnquireButtonLabelKey(tags, listingState.inspections)
    // Null when the listing has no third-party rental form or the form has no booking.
    val booking = listingState.thirdPartyRentalForm?.booking
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = LocalDomainDimension.current().m),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The calendar button comes first in the row, and only when asked for.
        if (shouldShowAddToCalendar) {
            TextButtonDomain(
                buttonLabel = stringResource(R.string.add_to_calendar),
                leadingIcon = R.drawable.ic_calendar_day_outline,
                onClick = { onAddToCalendarClick(listingState) },
                testTag = "${eventType}_ADD_TO_CALENDAR",
            )
        }
        // The button always reads Enquire whatever the label key; the key only steers what the tap
        // does.
        TextButtonDomain(
            buttonLabel = stringResource(R.string.enquire),
            leadingIcon = R.drawable.ic_email_outline,
            onClick = {
                when {
                    // An ENQUIRE key fires the shortlist-enquire callback and then the
                    // agent-enquiry callback, both with the listing id.
                    labelKey == EnquireAndDirectionsHelper.EnquireButtonLabelKey.ENQUIRE -> {
                        onShortlistEnquireCTAClick(listingState.id)
                        onAgentEnquiryCTAClick(listingState.id)
                    }
                    // Any other key goes to the outside booking form when the listing is a rental
                    // with a booking; otherwise the id and key go to the inspection enquiry
                    // callback.
                    booking != null && EnquireAndDirectionsHelper.isListingRental(tags) ->
                        onBookOrRequestInspectionViaThirdPartyClick(listingState, booking, eventType)
                    else -> onAgentInspectionEnquiryCTAClick(listingState.id, labelKey)
                }
            },
            testTag = "${eventType}_ENQUIRE",
        )
        // The call button needs an agency on the listing.
        if (listingState.agency != null) {
            TextButtonDomain(
                buttonLabel = stringResource(R.string.call),
                leadingIcon = R.drawable.call_outline,
                onClick = { onAgentCallCTAClick(listingState.id) },
                testTag = "${eventType}_CALL",
            )
        }
    }
}
