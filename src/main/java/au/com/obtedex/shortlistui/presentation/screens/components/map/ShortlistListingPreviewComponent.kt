/*
 * Shows a draggable, animated preview card list at the bottom of the shortlist map for the
 * listings under the currently selected map marker. Visibility follows state.previewCardOpen, with
 * the card sliding and fading in and out. The user can drag the card vertically within a range
 * converted from dp to pixels. Releasing past a fixed threshold calls onDismissPreviewCard;
 * otherwise the card snaps back. The offset returns to zero whenever the card closes, and every
 * listing interaction callback passes straight through to ShortlistListingsPreviewCardList.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.map

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import au.com.obtedex.core.ui.commoncomponents.PreviewCardPosition
import au.com.obtedex.core.ui.commoncomponents.setPreviewCardPosition
import au.com.obtedex.core.ui.helper.EnquireAndDirectionsHelper
import au.com.obtedex.core.ui.state.PhotoViewedEventData
import au.com.obtedex.core.ui.state.StreetViewState
import au.com.obtedex.core.ui.state.SwipeStateChangeSource
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.search.state.ShortlistedListingState
import au.com.obtedex.data.search.state.ThirdPartyRentalFormProviderState
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenState
import kotlin.math.roundToInt
import timber.log.Timber

@Composable
fun ShortlistListingPreviewComponent(
    state: ShortlistScreenState,
    onDismissPreviewCard: () -> Unit = {},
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
    onPageSwiped: (PropertyListingState) -> Unit,
) {
    val density = LocalDensity.current

    // The range is kept in dp on ShortlistScreenState and converted with the current density,
    // because drag deltas and the applied offset are in pixels.
    val minDp = ShortlistScreenState.MIN_VALUE_DRAGGABLE_RANGE
    val maxDp = ShortlistScreenState.MAX_VALUE_DRAGGABLE_RANGE
    val minPx: Float
    val maxPx: Float
    with(density) {
        minPx = minDp.toPx()
        maxPx = maxDp.toPx()
    }
    // Vertical drag offset, in px, past which releasing the card dismisses it
    val dragAmountSufficientForDismiss = 350f
    // remember keeps the pixel offset across recompositions; positive values move the card down
    // from its resting position.
    var offsetY by remember { mutableFloatStateOf(0f) }
    // Each delta is added to the current offset and clamped to [minPx, maxPx]. For example, offset
    // 340 with delta 30 gives 370, which is kept unless maxPx is smaller, in which case the offset
    // becomes maxPx.
    val dragState = rememberDraggableState { delta ->
        val newOffsetY = offsetY + delta
        offsetY = newOffsetY.coerceIn(minPx, maxPx)
        Timber.i("Offset: $offsetY, minPx: $minPx, maxPx: $maxPx")
    }
    // Keyed on previewCardOpen, so this runs on first composition and on each change of the flag.
    // When the card closes, the offset is cleared so a reopened card is not shown displaced.
    LaunchedEffect(state.previewCardOpen) {
        if (!state.previewCardOpen) {
            offsetY = 0f
        }
    }

    // Entering slides up from a third of the card's height over 700 ms while fading in over 500
    // ms. Exiting slides down by a third over 800 ms, so the 500 ms fade finishes before the slide
    // does.
    AnimatedVisibility(
        visible = state.previewCardOpen,
        enter = slideInVertically(
            animationSpec = tween(700),
            initialOffsetY = { fullHeight ->
                fullHeight / 3
            },
        ) + fadeIn(
            initialAlpha = 0.0f,
            animationSpec = tween(500),
        ),
        exit = slideOutVertically(
            animationSpec = tween(800),
            targetOffsetY = { fullHeight ->
                fullHeight / 3
            },
        ) + fadeOut(
            animationSpec = tween(500),
        ),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .setPreviewCardPosition(PreviewCardPosition.BOTTOM),
            contentAlignment = Alignment.BottomStart,
        ) {
            // The box content is left empty when no marker is selected, when the selected pair's
            // second value is null, or when mapMarkers has no entry for that key.
            val selectedMapMarker = state.selectedMapMarker ?: return@Box
            val markerState = state.mapMarkers[selectedMapMarker.second ?: return@Box] ?: return@Box
            // Listings are de-duplicated by property id, keeping the first occurrence, and copied
            // into a mutable list. The partner flag is true only when a shortlist partner with a
            // non-null userId exists.
            ShortlistListingsPreviewCardList(
                state.screenState,
                Modifier
                    .offset { IntOffset(0, offsetY.roundToInt()) }
                    .draggable(
                        state = dragState,
                        orientation = Orientation.Vertical,
                        onDragStopped = {
                            if (offsetY >= dragAmountSufficientForDismiss) {
                                // The offset is left as it is here; the LaunchedEffect above
                                // resets it once the caller sets previewCardOpen to false.
                                onDismissPreviewCard()
                            } else {
                                // A release short of 350 px puts the card straight back at zero,
                                // without animating the return.
                                offsetY = 0f
                            }
                            Timber.i("onDragStopped Offset: $offsetY, minPx: $minPx, maxPx: $maxPx")
                        },
                    ),
                markerState.listings.distinctBy { it.propertyListingState.id }.toMutableList(),
                state.shouldShowDepthModelsOnShortlistListings,
                state.shortlistPartner?.userId != null,
                state.shouldShowEnquireAndDirectionsPanel,
                onPropertyPreviewCardClick = onPropertyPreviewCardClick,
                onAgentCardEnquiryClick = onAgentCardEnquiryClick,
                onAgentCardCallClick = onAgentCardCallClick,
                onEnquireClick = onEnquireClick,
                onBookOrRequestInspectionViaThirdParty = onBookOrRequestInspectionViaThirdParty,
                onRequestInspectionFromListingDetailsClicked = onRequestInspectionFromListingDetailsClicked,
                onShortlistClick = onShortlistClick,
                onPhotoCarouselSwiped = onPhotoCarouselSwiped,
                onPhotoViewedEvent = onPhotoViewedEvent,
                onAgentCardViewed = onAgentCardViewed,
                onStreetViewViewed = onStreetViewViewed,
                onShowStreetView = onShowStreetView,
                onDirectionsClick = onDirectionsClick,
                onPageSwiped = onPageSwiped,
            )
        }
    }
}
