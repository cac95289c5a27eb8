/*
 * Adapts a shortlisted listing to the shared PropertyListingCard. It unwraps the inner
 * PropertyListingState, passes the shortlistedByState along so the star shows who shortlisted the
 * listing, and always shows the shortlist button. The shared card's two-argument shortlist
 * callback is reduced to its flag; every other callback and the event type are passed through
 * unchanged.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.listingcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.commoncomponents.paging.infinite.InfinitePagerState
import au.com.obtedex.core.ui.commoncomponents.propertycard.PropertyListingCard
import au.com.obtedex.core.ui.state.PhotoViewedEventData
import au.com.obtedex.core.ui.state.StreetViewState
import au.com.obtedex.core.ui.state.SwipeStateChangeSource
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.search.state.ShortlistedListingState

/**
 * The shortlist's own listing card, shown when the depth models are off: the listing's photos and
 * details with its shortlist star (marked with the partner who shortlisted it), and no enquiry or
 * inspection panel. [onShortlistEvent] gets whether the tap shortlists the listing.
 */
@Composable
fun ShortlistListingCard(
    sourceType: ScreenState,
    listingState: ShortlistedListingState,
    pagerState: InfinitePagerState,
    modifier: Modifier = Modifier,
    onPropertyListingCardTap: () -> Unit = {},
    onDirectionsClick: (String, PropertyListingState) -> Unit = { _, _ -> },
    onShortlistEvent: (Boolean) -> Unit = {},
    onAgentCallCTAClick: (String) -> Unit = {},
    onAgentEnquiryCTAClick: (String) -> Unit = {},
    isShortlistFeatureEnabled: Boolean = false,
    onPhotoCarouselStateChanged: (SwipeStateChangeSource, PropertyListingState, String) -> Unit = { _, _, _ -> },
    onPhotoViewed: (PhotoViewedEventData) -> Unit = {},
    onAgentCardViewed: (PropertyListingState, String) -> Unit = { _, _ -> },
    onStreetViewViewed: (PropertyListingState, String) -> Unit = { _, _ -> },
    onStreetViewClicked: (StreetViewState) -> Unit = {},
    eventType: String = "SHORTLIST_LISTING_CARD",
) {
    // The callbacks and the event type go straight through. Only the shortlist click is reshaped:
    // its second argument is dropped, so onShortlistEvent learns only whether the listing is now
    // shortlisted.
    PropertyListingCard(
        sourceType = sourceType,
        listingState = listingState.propertyListingState,
        pagerState = pagerState,
        modifier = modifier,
        onPropertyListingCardTap = onPropertyListingCardTap,
        onShortlistClick = { isShortlisted, _ -> onShortlistEvent(isShortlisted) },
        onAgentCallCTAClick = onAgentCallCTAClick,
        onAgentEnquiryCTAClick = onAgentEnquiryCTAClick,
        onDirectionsClick = onDirectionsClick,
        shouldShowShortlistButton = true,
        isShortlistFeatureEnabled = isShortlistFeatureEnabled,
        shortlistedByState = listingState.shortlistedByState,
        onPhotoCarouselStateChanged = onPhotoCarouselStateChanged,
        onPhotoViewed = onPhotoViewed,
        onAgentCardViewed = onAgentCardViewed,
        onStreetViewViewed = onStreetViewViewed,
        onStreetViewClicked = onStreetViewClicked,
        eventType = eventType,
    )
}
