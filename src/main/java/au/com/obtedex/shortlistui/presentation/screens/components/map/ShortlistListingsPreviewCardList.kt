/*
 * Pages horizontally through the shortlisted listings under one map pin, drawing each as a
 * ShortlistListingCard with its own photo carousel state. Once the pager settles on a page, that
 * page's listing is reported through onPageSwiped. Each card's taps, photo, agent and street view
 * events go to the matching callbacks here. The event type marks whether the shortlist is shared.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.map

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.commoncomponents.paging.infinite.rememberInfinitePagerState
import au.com.obtedex.shortlistui.presentation.screens.components.listingcard.ShortlistListingCard
import au.com.obtedex.core.ui.helper.EnquireAndDirectionsHelper
import au.com.obtedex.core.ui.state.PhotoViewedEventData
import au.com.obtedex.core.ui.state.StreetViewState
import au.com.obtedex.core.ui.state.SwipeStateChangeSource
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.search.state.ShortlistedListingState
import au.com.obtedex.data.search.state.ThirdPartyRentalFormProviderState

/**
 * The preview cards of the listings under one map pin, one page each. Swiping to another page
 * reports that page's listing; a tapped street view page opens Street View.
 */
@Composable
fun ShortlistListingsPreviewCardList(
    screenState: ScreenState,
    modifier: Modifier,
    listings: List<ShortlistedListingState>,
    showDetails: Boolean,
    isSharedShortlist: Boolean,
    showEnquireAndDirectionsPanel: Boolean,
    onPropertyPreviewCardClick: (ShortlistedListingState) -> Unit,
    onAgentCardEnquiryClick: (String) -> Unit = {},
    onAgentCardCallClick: (String) -> Unit = {},
    onEnquireClick: (String) -> Unit = {},
    onBookOrRequestInspectionViaThirdParty: (PropertyListingState, ThirdPartyRentalFormProviderState, String) -> Unit = { _, _, _ -> },
    onRequestInspectionFromListingDetailsClicked: (String, EnquireAndDirectionsHelper.EnquireButtonLabelKey) -> Unit,
    onShortlistClick: (PropertyListingState, Boolean, Boolean) -> Unit = { _, _, _ -> },
    onPhotoCarouselSwiped: (SwipeStateChangeSource, PropertyListingState, String) -> Unit = { _, _, _ -> },
    onPhotoViewedEvent: (PhotoViewedEventData) -> Unit,
    onAgentCardViewed: (PropertyListingState, String) -> Unit,
    onStreetViewViewed: (PropertyListingState, String) -> Unit = { _, _ -> },
    onShowStreetView: (StreetViewState) -> Unit = {},
    onDirectionsClick: (String, PropertyListingState) -> Unit,
    onPageSwiped: (PropertyListingState) -> Unit,) {
    // The page count is read through a lambda, so the pager follows the current size of listings.
    val pagerState = rememberPagerState(pageCount = { listings.size })
    // Fires when a swipe settles, not during the drag. It also fires on first composition, so the
    // listing on page 0 is reported right away. With an empty list, getOrNull gives null and
    // nothing is reported.
    LaunchedEffect(pagerState.settledPage) {
        listings.getOrNull(pagerState.settledPage)?.let { onPageSwiped(it.propertyListingState) }
    }
    // Each page builds its own card and carousel state, so photo positions are kept separately for
    // each listing.
    HorizontalPager(state = pagerState, modifier = modifier.fillMaxWidth().testTag("SHORTLIST_PREVIEW_CARD_LIST")) { page ->
        val listing = listings[page]
        // For example, 4 photos with a geolocation give a street view page and infinite scrolling.
        // No photos give neither, even if a geolocation is set.
        val images = listing.propertyListingState.imageUrls.size
        // The card's shortlist flag is passed on to onShortlistClick inverted, together with true
        // as the third argument.
        ShortlistListingCard(
            sourceType = screenState,
            listingState = listing,
            // As the shortlist's preview card has it: a street view page after the photos when the
            // listing has photos and a location.
            pagerState = rememberInfinitePagerState(
                pageCount = images,
                showStreetView = { images > 0 && listing.propertyListingState.geoLocation != null },
                enableInfiniteScroll = { images > 0 },
            ),
            onPropertyListingCardTap = { onPropertyPreviewCardClick(listing) },
            onDirectionsClick = onDirectionsClick,
            onShortlistEvent = { shortlists -> onShortlistClick(listing.propertyListingState, !shortlists, true) },
            onAgentCallCTAClick = onAgentCardCallClick,
            onAgentEnquiryCTAClick = onAgentCardEnquiryClick,
            isShortlistFeatureEnabled = true,
            onPhotoCarouselStateChanged = onPhotoCarouselSwiped,
            onPhotoViewed = onPhotoViewedEvent,
            onAgentCardViewed = onAgentCardViewed,
            onStreetViewViewed = onStreetViewViewed,
            onStreetViewClicked = onShowStreetView,
            eventType = if (isSharedShortlist) "SHARED_SHORTLIST_PREVIEW_CARD" else "SHORTLIST_PREVIEW_CARD",
        )
    }
}
