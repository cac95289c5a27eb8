/*
 * Shows one shortlisted listing as a rounded, shadowed preview card, drawn either as a general
 * property card or as a shortlist-specific card. A single pager state is built here from the
 * listing's image URLs and handed to whichever card is drawn through externalPagerState, so the
 * image paging is owned by this function rather than by the card. A launched effect keyed on the
 * listing resets that pager each time a different listing arrives. Card clicks and shortlist
 * toggles are wrapped so the caller's callbacks get the whole listing or its property state; the
 * other callbacks pass straight through.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.map

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag

import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.commoncomponents.paging.infinite.rememberInfinitePagerState
import au.com.obtedex.core.ui.commoncomponents.propertycard.PropertyListingCard
import au.com.obtedex.core.ui.extension.shadowElevationTwo
import au.com.obtedex.core.ui.helper.EnquireAndDirectionsHelper
import au.com.obtedex.core.ui.state.PhotoViewedEventData
import au.com.obtedex.core.ui.state.StreetViewState
import au.com.obtedex.core.ui.state.SwipeStateChangeSource
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.search.state.ShortlistedListingState
import au.com.obtedex.data.search.state.ThirdPartyRentalFormProviderState
import au.com.obtedex.shortlistui.presentation.screens.components.listingcard.ShortlistListingCard

/**
 * Preview card for a shortlisted listing.
 * - [usePropertyCard] is True: renders a PropertyListingCard
 * - [usePropertyCard] is False: renders a ShortlistListingCard
 */
@Composable
fun ShortlistListingPreviewCard(
    screenState: ScreenState,
    listing: ShortlistedListingState,
    modifier: Modifier = Modifier,
    isShortlisted: Boolean? = false,
    usePropertyCard: Boolean = false,
    showDetails: Boolean = false,
    onCardClick: (ShortlistedListingState) -> Unit = {},
    onShortlistToggled: (propertyListingState: PropertyListingState, checked: Boolean, disableUndoSnackbar: Boolean) -> Unit = { _, _, _ -> },
    onCallClick: (String) -> Unit = {},
    onEmailClick: (String) -> Unit = {},
    onWebsiteClick: (String) -> Unit = {},
    onRentalFormClick: (
        PropertyListingState,
        ThirdPartyRentalFormProviderState,
        String
    ) -> Unit = { _, _, _ -> },
    onRequestInspectionFromListingDetailsClick: (
        uniqueId: String,
        enquireAndDirectionsHelper: EnquireAndDirectionsHelper.EnquireButtonLabelKey
    ) -> Unit,
    onSwipeStateChanged: (
        demoteSelection: SwipeStateChangeSource,
        propertyListingState: PropertyListingState,
        uniqueId: String
    ) -> Unit = { _, _, _ -> },
    onStreetViewClick: (StreetViewState) -> Unit = {},
    onPhotoViewed: (PhotoViewedEventData) -> Unit = { _ -> },
    onPropertyActionOne: (
        PropertyListingState,
        uniqueId: String
    ) -> Unit = { _, _ -> },
    onPropertyActionTwo: (
        PropertyListingState,
        uniqueId: String
    ) -> Unit = { _, _ -> },
    onDirectionsClick: (testTag: String, propertyState: PropertyListingState) -> Unit,
    testTagPrefix: String = "",
) {
    // The page count equals the number of image URLs. Street view is offered only when there is at
    // least one image and a geolocation; with zero images, street view and infinite scroll are
    // both off.
    val pagerState =
        rememberInfinitePagerState(
            pageCount = listing.propertyListingState.imageUrls.size,
            showStreetView = {
                listing.propertyListingState.imageUrls.isNotEmpty() &&
                    listing.propertyListingState.geoLocation != null
            },
            enableInfiniteScroll = { listing.propertyListingState.imageUrls.isNotEmpty() },
        )

    // Resets the pager whenever the listing changes
    LaunchedEffect(key1 = listing) {
        pagerState.resetPager()
    }

    // The outer box applies the shadow and then the clip, both using the same rounded shape of the
    // s dimension, so the shadow and the clipped content share one corner radius; the test tag is
    // the caller's prefix as given.
    Box(
        modifier =
            modifier
                .shadowElevationTwo(
                    shape =
                        RoundedCornerShape(
                            LocalDomainDimension.current().s
                        )
                ).clip(
                    shape = RoundedCornerShape(LocalDomainDimension.current().s)
                ).wrapContentWidth()
                .testTag(testTagPrefix),
        contentAlignment = Alignment.TopStart,
    ) {
        if (usePropertyCard) {
            val propertyListingState = listing.propertyListingState
            // Binds the listing into a no-argument click callback; remember keyed on the callback
            // and the listing keeps the same lambda across recompositions and rebuilds it when
            // either one changes.
            val onCardClick_ = remember(onCardClick, listing) { { onCardClick(listing) } }
            // The card's second argument is ignored. The caller's toggle gets the negated checked
            // value with disableUndoSnackbar false, so a card report of true becomes
            // onShortlistToggled(state, false, false).
            val onToggleShortlistClick_ =
                remember(onShortlistToggled, propertyListingState) { { checked: Boolean, _: Any -> onShortlistToggled(propertyListingState, !checked, false) } }

            // isShortlisted goes through as forceShortlisted, and showDetails controls the image
            // overlay. The inner shadow uses the none radius, which leaves the outer box's clip to
            // round the corners. The debug id is the test tag prefix with a property-card suffix.
            PropertyListingCard(
                screenState = screenState,
                listingData = propertyListingState,
                modifier = Modifier.shadowElevationTwo(shape = RoundedCornerShape(LocalDomainDimension.current().none)),
                onCardClick = onCardClick_,
                onToggleShortlistClick = onToggleShortlistClick_,
                onWebsiteClick = onWebsiteClick,
                onEmailClick = onEmailClick,
                onCallClick = onCallClick,
                onRentalFormClick = onRentalFormClick,
                onRequestInspectionFromListingDetailsClick = onRequestInspectionFromListingDetailsClick,
                onDirectionsClick = onDirectionsClick,
                enableShortlistButton = true,
                showTopSpacer = true,
                forceShortlisted = isShortlisted,
                shortlistedBy = listing.shortlistedByState,
                showImageOverlay = showDetails,
                onSwipeStateChanged = onSwipeStateChanged,
                onPhotoViewed = onPhotoViewed,
                onPropertyActionOne = onPropertyActionOne,
                onPropertyActionTwo = onPropertyActionTwo,
                onStreetViewClick = onStreetViewClick,
                externalPagerState = pagerState,
                cardUniqueIdDebug = testTagPrefix + "_USING_PROPERTY_CARD",
            )
        } else {
            val onCardClick_ = remember(onCardClick, listing) { { onCardClick(listing) } }
            // Differs from the property-card branch in two ways: the lambda takes only the checked
            // value, and it passes true for disableUndoSnackbar, so toggling from this card asks
            // for no undo snackbar. For example, checked true becomes
            // onShortlistToggled(listing.propertyListingState, false, true).
            val onToggleShortlistClick_ =
                remember(onShortlistToggled, listing) { { checked: Boolean -> onShortlistToggled(listing.propertyListingState, !checked, true) } }

            // This card receives the whole shortlisted listing, not just its property state. It is
            // given no call, rental form, inspection request or second property action callbacks,
            // and isShortlisted and showDetails have no effect here, so those parameters matter
            // only when usePropertyCard is true.
            ShortlistListingCard(
                screenState = screenState,
                listingData = listing,
                modifier = Modifier.clip(shape = RoundedCornerShape(LocalDomainDimension.current().s)),
                clipShape = RoundedCornerShape(LocalDomainDimension.current().s),
                onCardClick = onCardClick_,
                onDirectionsClick = onDirectionsClick,
                onToggleShortlistClick = onToggleShortlistClick_,
                onWebsiteClick = onWebsiteClick,
                onEmailClick = onEmailClick,
                showTopSpacer = true,
                onSwipeStateChanged = onSwipeStateChanged,
                onPhotoViewed = onPhotoViewed,
                onPropertyActionOne = onPropertyActionOne,
                onStreetViewClick = onStreetViewClick,
                externalPagerState = pagerState,
                cardUniqueIdDebug = testTagPrefix + "_USING_SHORTLIST_CARD",
            )
        }
    }
}
