/*
 * Renders the shortlist as a vertically draggable bottom sheet, with a floating map pill above it.
 * The sheet follows the offset of the caller-owned AnchoredDraggableState and settles on its
 * anchors through a fling behaviour built from that same state. The header and the property list
 * both receive the screen state, and both report swipes through the same onSwipeStateChanged
 * callback. Two independent visibility rules apply: the sheet hides while a preview card is open,
 * and the pill shows only while the drag is heading to EXPANDED.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.listview

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.commoncomponents.MapViewPill
import au.com.obtedex.core.ui.helper.EnquireAndDirectionsHelper
import au.com.obtedex.core.ui.helper.ScreenSizeHelper
import au.com.obtedex.core.ui.state.PhotoViewedEventData
import au.com.obtedex.core.ui.state.StreetViewState
import au.com.obtedex.core.ui.state.SwipeStateChangeSource
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.search.state.ShortlistedListingState
import au.com.obtedex.data.search.state.ThirdPartyRentalFormProviderState
import au.com.obtedex.data.ui.SwipeState
import au.com.obtedex.shortlistui.presentation.screens.components.ShortlistScreenTransitionData
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenState
import kotlin.math.abs

/**
 * The caller must configure the anchors of dragState, because both the fling behaviour and the
 * draggable modifier below take their targets from it. Callbacks without defaults (map pill,
 * heart, directions, photo viewed) must be supplied; the others default to no-ops.
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("StateInsteadOfDependencyInjection")
@Composable
fun ShortlistBottomSheet(
    dragState: AnchoredDraggableState<SwipeState>,
    transitionData: ShortlistScreenTransitionData,
    state: ShortlistScreenState,
    onViewMapPillClick: () -> Unit,
    onHeartIconClick: (PropertyListingState, Boolean, Boolean) -> Unit,
    onDirectionsClick: (String, PropertyListingState) -> Unit,
    onSwipeStateChanged: (swipeState: SwipeState, swipeSource: SwipeStateChangeSource) -> Unit = { _, _ -> },
    onShortlistedItemClick: (ShortlistedListingState) -> Unit = {},
    onPhotoCarouselSwiped: (SwipeStateChangeSource, PropertyListingState, String) -> Unit = { _, _, _ -> },
    onPhotoViewedEvent: (photoViewedEventData: PhotoViewedEventData) -> Unit,
    onAgentCardViewed: (PropertyListingState, String) -> Unit = { _, _ -> },
    onStreetViewViewed: (PropertyListingState, String) -> Unit = { _, _ -> },
    onAgentCardCallClick: (String) -> Unit = {},
    onAgentCardEnquiryClick: (String) -> Unit = {},
    onEnquireClick: (String) -> Unit = {},
    onRequestInspectionFromListingDetailsClicked: (String, EnquireAndDirectionsHelper.EnquireButtonLabelKey) -> Unit = { _, _ -> },
    onBookOrRequestInspectionViaThirdParty: (PropertyListingState, ThirdPartyRentalFormProviderState, String) -> Unit = { _, _, _ -> },
    onShowStreetView: (streetViewState: StreetViewState) -> Unit = {},
    onTrackingScrollViewedListings: (String) -> Unit = {},
    onInspectionsIconClick: (PropertyListingState) -> Unit = {},
) {
    // The positional threshold receives the distance between anchors and returns 20% of it,
    // ignoring sign. With anchors 1000 px apart, a release past 200 px settles on the next anchor,
    // otherwise it springs back. Settling animates over 500 ms.
    val flingBehavior = AnchoredDraggableDefaults.flingBehavior(
        state = dragState,
        positionalThreshold = {
            return@flingBehavior abs(it * 0.2f)
        },
        animationSpec = tween(
            durationMillis = 500
        ),
    )

    // When previewCardOpen becomes true, the sheet slides down by twice its own height over 2000
    // ms. It fades out in 1800 ms, so it becomes invisible before the slide ends. On return it
    // slides up from a third of its height below while fading in.
    AnimatedVisibility(
        visible = !state.previewCardOpen,
        enter = slideInVertically(
            animationSpec = tween(600),
            initialOffsetY = { it / 3 }
        ) + fadeIn(
            animationSpec = tween(500)
        ),
        exit = slideOutVertically(
            animationSpec = tween(2000),
            targetOffsetY = { it * 2 }
        ) + fadeOut(
            animationSpec = tween(1800)
        )
    ) {
        // The lambda form of offset reads dragState.offset during placement, so the sheet moves
        // during a drag without recomposing. The offset comes before anchoredDraggable in the
        // chain, so the touch area travels with the sheet. The sheet width is the propertyListSize
        // fraction of the available width.
        Box(
            modifier = Modifier
                .fillMaxWidth(ScreenSizeHelper.propertyListSize)
                .fillMaxHeight()
                .offset {
                    // Follows the drag offset vertically; an unset offset maps to 0
                    IntOffset(
                        0,
                        (if (dragState.offset == Float.NaN) 0 else dragState.offset).toInt()
                    )
                }
                .anchoredDraggable(
                    state = dragState,
                    orientation = Orientation.Vertical,
                    flingBehavior = flingBehavior,
                )
                .testTag("SHORTLIST_BOTTOMSHEET_CONTAINER"),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // Only the top two corners use bottomSheetCornerRadius. The bottom corners stay square
            // so the surface meets the screen edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = LocalDomainColor.current.neutralSurfaceDefault,
                        shape = RoundedCornerShape(
                            transitionData.bottomSheetCornerRadius,
                            transitionData.bottomSheetCornerRadius,
                            0.dp,
                            0.dp
                        )
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The header is given dragState directly, in addition to the swipe callback, so it
                // can read the sheet's anchor state itself.
                ShortlistBottomSheetHeader(
                    state = state,
                    dragState = dragState,
                    onSwipeStateChange = onSwipeStateChanged
                )
                // Extra-small theme gap between the header and the list.
                Spacer(modifier = Modifier.size(LocalDomainDimension.current.xs))

                // The callbacks are passed through under the list's own parameter names. For
                // example, onInspectionsIconClick becomes onAddToCalendarClick and
                // onTrackingScrollViewedListings becomes onListingViewed. onSwipeStateChanged goes
                // to the list as well as the header, so swipes reported by either arrive through
                // one callback.
                ShortlistPropertyListUi(
                    state = state,
                    onShortlistClick = onHeartIconClick,
                    onDirectionsClick = onDirectionsClick,
                    onPropertyListingCardClick = onShortlistedItemClick,
                    onAgentCallCTAClick = onAgentCardCallClick,
                    onAgentEnquiryCTAClick = onAgentCardEnquiryClick,
                    onShortlistEnquireCTAClick = onEnquireClick,
                    onRequestInspectionFromListingDetailsClick = onRequestInspectionFromListingDetailsClicked,
                    onBookOrRequestInspectionViaThirdPartyClick = onBookOrRequestInspectionViaThirdParty,
                    onStreetViewClicked = onShowStreetView,
                    onPhotoCarouselSwipeStateChanged = onPhotoCarouselSwiped,
                    onPhotoViewed = onPhotoViewedEvent,
                    onAgentCardViewed = onAgentCardViewed,
                    onStreetViewViewed = onStreetViewViewed,
                    onSwipeStateChanged = onSwipeStateChanged,
                    onAddToCalendarClick = onInspectionsIconClick,
                    onListingViewed = onTrackingScrollViewedListings,
                )
            }
        }
    }
    // Visibility is keyed on targetValue rather than the settled value. The pill therefore starts
    // appearing as soon as a drag or fling is headed for EXPANDED, and starts leaving as soon as
    // it heads elsewhere. Because this block is separate from the sheet's AnimatedVisibility, the
    // pill does not follow the previewCardOpen rule.
    AnimatedVisibility(
        visible = (dragState.targetValue == SwipeState.EXPANDED),
        enter = slideInVertically(
            animationSpec = tween(500),
            initialOffsetY = { it / 3 }
        ) + fadeIn(
            animationSpec = tween(700)
        ),
        exit = slideOutVertically(
            animationSpec = tween(800),
            targetOffsetY = { it / 3 }
        ) + fadeOut(
            animationSpec = tween(500)
        )
    ) {
        // The full-size box with zIndex 2f places the pill above siblings with a lower zIndex in
        // the same parent. It aligns the pill to the bottom-start corner.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .zIndex(2f)
                .testTag("SHORTLIST_BOTTOMSHEET_MAP_PILL"),
            contentAlignment = Alignment.BottomStart,
        ) {
            // The pill is inset by the medium theme dimension from the start and bottom edges. A
            // click simply forwards to onViewMapPillClick.
            MapViewPill(
                modifier = Modifier.padding(
                    start = LocalDomainDimension.current.m,
                    bottom = LocalDomainDimension.current.m
                ),
                onClick = { onViewMapPillClick() }
            )
        }
    }
}
