/*
 * Renders the shortlist screen as a map with a sticky filter header and a draggable bottom sheet
 * on top of it, and adds overlays for inspections, shared-shortlist invites, alerts, the map
 * preview card, street view, suburb and sort pickers, and a loading skeleton. ShortlistScreen gets
 * the view model, reads its uiState and passes ShortlistScreenContent one remembered lambda per
 * user action. Each lambda only wraps its arguments in a ShortlistScreenEvent and calls setEvent.
 * ShortlistScreenContent draws from that state and reports back through the callbacks, keeping
 * only layout state of its own: the sheet's AnchoredDraggableState, the measured screen height,
 * the sheet's top padding and the header height. The sheet moves to whatever state.swipeState
 * says, and the anchors are rebuilt whenever the root Box's measured height or the secondary
 * filter list changes.
 */
package au.com.obtedex.shortlistui.presentation.screens

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.PlayableInstance
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.commoncomponents.ComposeRiveAnimationView
import au.com.obtedex.core.ui.commoncomponents.streetview.StreetViewScreen
import au.com.obtedex.core.ui.helper.EnquireAndDirectionsHelper
import au.com.obtedex.core.ui.helper.ShowScreenForLayout
import au.com.obtedex.core.ui.state.ErrorUIState
import au.com.obtedex.core.ui.state.PhotoViewedEventData
import au.com.obtedex.core.ui.state.StreetViewState
import au.com.obtedex.core.ui.state.SwipeStateChangeSource
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.search.state.ShortlistedListingState
import au.com.obtedex.data.search.state.ThirdPartyRentalFormProviderState
import au.com.obtedex.data.ui.SwipeState
import au.com.obtedex.shortlistui.R.string
import au.com.obtedex.shortlistui.presentation.screens.components.updateTransitionData
import au.com.obtedex.shortlistui.presentation.screens.components.header.ShortlistFiltersStickyHeader
import au.com.obtedex.shortlistui.presentation.screens.components.inspections.InspectionBottomSheet
import au.com.obtedex.shortlistui.presentation.screens.components.listview.ShortlistBottomSheet
import au.com.obtedex.shortlistui.presentation.screens.components.listview.ShortlistEmptyScreen
import au.com.obtedex.shortlistui.presentation.screens.components.listview.ShortlistLoggedOutScreen
import au.com.obtedex.shortlistui.presentation.screens.components.loading.SkeletonListLoading
import au.com.obtedex.shortlistui.presentation.screens.components.map.ShortlistListingPreviewComponent
import au.com.obtedex.shortlistui.presentation.screens.components.map.ShortlistMapViewContent
import au.com.obtedex.shortlistui.presentation.screens.components.messagecard.ShortlistAlertGroup
import au.com.obtedex.shortlistui.presentation.screens.components.sort.ShortlistSortByScreen
import au.com.obtedex.shortlistui.presentation.screens.components.suburbscreen.SuburbListScreen
import au.com.obtedex.shortlistui.presentation.state.NewLocation
import au.com.obtedex.shortlistui.presentation.state.SharedShortlistInviteState
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterPillState
import au.com.obtedex.shortlistui.presentation.state.ShortlistMapDataState
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEvent
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenState
import au.com.obtedex.shortlistui.presentation.state.ShortlistSecondaryFilterPillState
import au.com.obtedex.shortlistui.presentation.state.ShortlistSortOrder
import au.com.obtedex.shortlistui.presentation.viewmodel.ShortlistViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MapType

/**
 * Draws every part of the screen from state and sends all interaction out through the callbacks.
 * Children of the root Box are stacked in emission order, so map, header, sheet, confetti, empty
 * view and logged-out view each draw over the ones before them. The overlays after the Box are
 * emitted as siblings of it, so they sit on top of the whole Box. Many callbacks default to
 * no-ops, so a caller that omits one drops that interaction without any error.
 */
@Composable
fun ShortlistScreenContent(
    state: ShortlistScreenState,
    viewModelFactory: ViewModelProvider.Factory,
    onMapTypeClick: (MapType) -> Unit,
    onMapTypeOptionsButtonClick: () -> Unit,
    onMapClicked: () -> Unit,
    onDirectionsClick: (String, PropertyListingState) -> Unit,
    onMapPinClick: (LatLng) -> Unit = {},
    onSwipeStateChanged: (SwipeState, SwipeStateChangeSource) -> Unit,
    onViewMapPillClick: () -> Unit,
    onShortlistedItemClick: (ShortlistedListingState) -> Unit = {},
    onPhotoCarouselSwiped: (SwipeStateChangeSource, PropertyListingState, String) -> Unit = { _, _, _ -> },
    onPhotoViewed: (PhotoViewedEventData) -> Unit,
    onAgentCardViewed: (PropertyListingState, String) -> Unit = { _, _ -> },
    onStreetViewViewed: (PropertyListingState, String) -> Unit = { _, _ -> },
    onAgentCardCallClick: (String) -> Unit = {},
    onAgentCardEnquiryClick: (String) -> Unit = {},
    onEnquireClick: (String) -> Unit = {},
    onShowStreetView: (StreetViewState) -> Unit = {},
    onHideStreetView: () -> Unit = {},
    onMyLocationHighlight: (Boolean) -> Unit = {},
    onGpsLocationRequest: () -> Unit = {},
    onLocationPermissionDismissed: () -> Unit = {},
    onMapMoved: (ShortlistMapDataState?) -> Unit = {},
    onFilterPillClick: (ShortlistFilterPillState) -> Unit,
    onResetClick: () -> Unit,
    onPropertyPreviewCardClick: (ShortlistedListingState) -> Unit,
    onShortlistClick: (PropertyListingState, Boolean, Boolean) -> Unit,
    onDismissPreviewCard: () -> Unit = {},
    onSecondaryPillClick: (ShortlistSecondaryFilterPillState) -> Unit,
    onHideErrorToast: () -> Unit,
    onErrorToastActionClick: (ErrorUIState) -> Unit,
    onStartShortlistingClick: () -> Unit,
    onLoginClick: () -> Unit,
    onPageSwiped: (PropertyListingState) -> Unit,
    onSharedShortlistClick: () -> Unit,
    onHideSharedShortlistScreen: () -> Unit = {},
    onSendInviteClicked: () -> Unit,
    onMarkUserHasInteractedWithCTAs: () -> Unit,
    onShareInvitationDialogDismissed: () -> Unit,
    onDisplayMapMarkers: () -> Unit,
    cancelMarkerLoading: () -> Unit,
    onShowSharerShortlistErrorToastMessage: (String) -> Unit,
    onShowSharedShortlistSuccessToastMessage: (String) -> Unit,
    onHideSharedShortlistInviteToastMessage: () -> Unit,
    onHideSharedShortlistErrorToastMessage: () -> Unit,
    onHideSharedShortlistWarningToastMessage: () -> Unit,
    onHideSharedShortlistAcceptAnimation: (PlayableInstance) -> Unit,
    onBookOrRequestInspectionViaThirdParty: (
        PropertyListingState,
        ThirdPartyRentalFormProviderState,
        String,
    ) -> Unit = { _, _, _ -> },
    onRequestInspectionFromListingDetails: (String, EnquireAndDirectionsHelper.EnquireButtonLabelKey) -> Unit = {_,_ ->},
    onSuburbScreenDismissed: () -> Unit = {},
    onSortBySheetDismissed: () -> Unit = {},
    onSortByClicked: () -> Unit = {},
    onApplySuburbFilters: (List<String>) -> Unit = {},
    onApplySortOrder: (ShortlistSortOrder) -> Unit = {},
    onTrackingScrollViewedListings: (String) -> Unit = {},
    onCurrentLocationChanged: (NewLocation) -> Unit = {},
    onShowHideInspectionBottomSheet: (PropertyListingState) -> Unit = {},
    onShowHideInspectionBottomSheetDismissed: () -> Unit = {},
) {

    // Used to turn the dp constants into pixels, because anchor offsets are in pixels.
    val density = LocalDensity.current

    // Pixel offset of the EXPANDED anchor, measured from the top. It starts at TOP_PADDING only,
    // and the secondary-filter effect raises it when a second filter row is present. It is held as
    // state so both anchor builders read the latest value rather than the first one.
    val bottomSheetTopPadding = remember {
        mutableFloatStateOf(with(density) { ShortlistScreenState.TOP_PADDING.toPx() })
    }

    // Peek height in pixels: COLLAPSED sits this far above the bottom of the measured height. It
    // is recomputed on every composition, not remembered.
    val minimumHeightPx = with(density) { ShortlistScreenState.MINIMUM_HEIGHT.toPx() }

    // Local copy of the view model's swipe state. It seeds the drag state below and is updated by
    // the swipe effect before each animation.
    val localSwipeState = remember { mutableStateOf(state.swipeState) }

    val windowInfo = LocalWindowInfo.current
    // Seeded from the window container height so the anchors exist on the first frame. The root
    // Box's onSizeChanged later overwrites it with the Box's own height, which restarts the anchor
    // effect. Example: a height of 2000 px with a 200 px peek puts COLLAPSED at 1800 px and
    // HALF_EXPANDED at 1000 px.
    val screenHeightPx = remember {
       mutableFloatStateOf( windowInfo.containerSize.height.toFloat())
    }

    // Computed once only; every later change of anchors goes through anchorState.updateAnchors, so
    // this value goes stale after the first rebuild.
    val anchors =
        remember {
            updateAnchors(
                screenHeightPx = screenHeightPx.floatValue,
                bottomSheetTopPaddingPx = bottomSheetTopPadding.floatValue,
                peekHeightPx = minimumHeightPx,
            )
        }

    // Remembered without keys so the sheet keeps its position across recompositions. Its starting
    // value is the swipe state the view model held at first composition.
    val anchorState = remember {
        AnchoredDraggableState(
            initialValue = localSwipeState.value,
            anchors = anchors,
        )
    }

    // Derived from the drag state and given to both the header and the bottom sheet, so both read
    // the same value as the sheet moves.
    val data = anchorState.updateTransitionData()
    // Watches whether the sheet is animating, whether it is settling after a drag or running
    // animateTo. snapshotFlow emits only when the value changes, so marker loading is cancelled
    // once at the start of each animation, and the switch back to false does nothing.
    LaunchedEffect(anchorState) {
        snapshotFlow { anchorState.isAnimationRunning }.collect { isAnimationRunning ->
            if (isAnimationRunning) {
                cancelMarkerLoading()
            }
        }
    }
    // Keyed on the view model's swipe state, so the sheet follows each change with a 500 ms
    // animation. animateTo suspends until the sheet settles, which means the COLLAPSED check
    // afterwards sees the final value. If swipeState changes again mid-animation, this coroutine
    // is cancelled and restarted with the new target. Map markers are requested only when the
    // sheet rests collapsed, including on first composition if it starts collapsed.
    LaunchedEffect(state.swipeState) {
        localSwipeState.value = state.swipeState
        if (anchorState.currentValue != localSwipeState.value) {
            anchorState.animateTo(localSwipeState.value, animationSpec = tween(durationMillis = 500))
        }
        if (anchorState.currentValue == SwipeState.COLLAPSED) {
            onDisplayMapMarkers()
        }
    }

    // Runs on first composition and again each time onSizeChanged reports a new height, rebuilding
    // all three anchors from that height. It reads the current bottomSheetTopPadding, so a padding
    // already raised for secondary filters is kept.
    LaunchedEffect(screenHeightPx.floatValue) {
        anchorState.updateAnchors(
            updateAnchors(
                screenHeightPx = screenHeightPx.floatValue,
                bottomSheetTopPaddingPx = bottomSheetTopPadding.floatValue,
                peekHeightPx = minimumHeightPx,
            ),
        )
    }

    // Reruns whenever the secondary filter list changes. A non-empty list adds
    // SECOND_FILTER_HEIGHT to TOP_PADDING, so the expanded sheet stops below the extra filter row.
    // An empty list returns EXPANDED to TOP_PADDING alone.
    LaunchedEffect(state.shortlistSecondaryFilter) {
        val topPadding = if (state.shortlistSecondaryFilter.isNotEmpty()) {
            with(density) {
                (ShortlistScreenState.TOP_PADDING + ShortlistScreenState.SECOND_FILTER_HEIGHT).toPx()
            }
        } else {
            with(density) { ShortlistScreenState.TOP_PADDING.toPx() }
        }
        // Written before the anchors are built, so the EXPANDED entry below and any later
        // screen-height rebuild both use the new padding.
        bottomSheetTopPadding.floatValue = topPadding
        // This anchor set keeps HALF_EXPANDED at mid-screen, as the screen-height effect does.
        anchorState.updateAnchors(
            DraggableAnchors {
                val collapsedAnchor = SwipeState.COLLAPSED
                // COLLAPSED keeps its position from the current anchor set instead of being
                // recomputed from the peek height, so changing filters does not move the collapsed
                // sheet.
                collapsedAnchor at anchorState.anchors.positionOf(collapsedAnchor)
                SwipeState.HALF_EXPANDED at (screenHeightPx.floatValue / 2f)
                SwipeState.EXPANDED at bottomSheetTopPadding.floatValue
            },
        )
    }

    // A plain local, not state: assigning it does not trigger recomposition. It is filled by the
    // Rive view's onInitialize below and read by the merge-animation effect.
    var riveView: RiveAnimationView? = null
    val context = LocalContext.current
    // When the merge flag turns true, posts the localized success toast through the view model
    // callback and restarts the confetti. Nothing runs when the flag turns false.
    LaunchedEffect(state.shouldShowAcceptMergeAnimation) {
        if (state.shouldShowAcceptMergeAnimation) {
            onShowSharedShortlistSuccessToastMessage(
                context.getString(string.shortlist_merged_success_toast_message),
            )
            // Play the animation
            riveView?.apply {
                reset()
                play()
            }
        }
    }

    // Fills the available space; every height reported here is written to screenHeightPx, which is
    // the key of the anchor effect. TopStart alignment stacks all children from the top-left
    // corner.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onSizeChanged { screenHeightPx.floatValue = it.height.toFloat() },
        contentAlignment = Alignment.TopStart,
    ) {
        // Holds the pixel height the filter header reports through onGloballyPositioned. It starts
        // at 0, so the map's first frame gets a camera padding of 0.
        val mapHeight = remember { mutableStateOf(0) }
        // Drawn first, so it is the bottom layer. defaultCameraPadding is 30% of the measured
        // header height, truncated: a 200 px header gives 60 px.
        ShortlistMapViewContent(
            state = state,
            onMapClicked = onMapClicked,
            onMapTypeClick = onMapTypeClick,
            onMapTypeOptionsButtonClick = onMapTypeOptionsButtonClick,
            onDismissPreviewCard = onDismissPreviewCard,
            onMapPinClick = onMapPinClick,
            onRequestGPSLocation = onGpsLocationRequest,
            onMyLocationHighlight = onMyLocationHighlight,
            onMapMoved = onMapMoved,
            onLocationPermissionDismissed = onLocationPermissionDismissed,
            onNewLocation = onCurrentLocationChanged,
            defaultCameraPadding = (mapHeight.value * 0.30f).toInt(),
        )
        // Drawn over the map; its measured height feeds mapHeight, which in turn sets the map's
        // camera padding.
        ShortlistFiltersStickyHeader(
            modifier = Modifier
                .onGloballyPositioned { layoutCoordinates ->
                    mapHeight.value = layoutCoordinates.size.height
                },
            state = state,
            data = data,
            onFilterPillClick = onFilterPillClick,
            onSecondaryPillClick = onSecondaryPillClick,
            onShortlistSharingClick = onSharedShortlistClick,
            onResetClick = onResetClick,
            onSortByClick = onSortByClicked,
        )
        // Gets the same anchorState, so the user's drags and the effects above act on one
        // position. onSwipeStateChanged reports the new state to the view model, and the value
        // that comes back as state.swipeState is what the swipe effect animates to.
        ShortlistBottomSheet(
            dragState = anchorState,
            transitionData = data,
            state = state,
            onViewMapPillClick = onViewMapPillClick,
            onHeartIconClick = onShortlistClick,
            onDirectionsClick = onDirectionsClick,
            onSwipeStateChanged = onSwipeStateChanged,
            onShortlistedItemClick = onShortlistedItemClick,
            onPhotoCarouselSwiped = onPhotoCarouselSwiped,
            onPhotoViewedEvent = onPhotoViewed,
            onAgentCardViewed = onAgentCardViewed,
            onStreetViewViewed = onStreetViewViewed,
            onAgentCardCallClick = onAgentCardCallClick,
            onAgentCardEnquiryClick = onAgentCardEnquiryClick,
            onEnquireClick = onEnquireClick,
            onRequestInspectionFromListingDetailsClicked = onRequestInspectionFromListingDetails,
            onBookOrRequestInspectionViaThirdParty = onBookOrRequestInspectionViaThirdParty,
            onShowStreetView = onShowStreetView,
            onTrackingScrollViewedListings = onTrackingScrollViewedListings,
            onInspectionsIconClick = onShowHideInspectionBottomSheet,
        )
        // Composed only while the merge flag is true. autoPlay is off, so playback starts only
        // from the effect above. When the animation stops, its listener passes the instance to
        // onHideSharedShortlistAcceptAnimation.
        if (state.shouldShowAcceptMergeAnimation) {
            ComposeRiveAnimationView(
                modifier = Modifier.fillMaxSize(),
                riveFileId = R.raw.confetti,
                artboard = "conffeti",
                autoPlay = false,
                riveAnimationStoppedListener = onHideSharedShortlistAcceptAnimation,
                onInitialize = { riveAnimationView -> riveView = riveAnimationView }
            )
        }

        // Both views are emitted last in the Box, so they cover the map, header and sheet; if both
        // flags are true, both are drawn, with the logged-out view on top.
        if (state.showEmptyView) {
            ShortlistEmptyScreen(onStartShortlistingClick = onStartShortlistingClick)
        }
        if (state.showLoggedOutView) {
            ShortlistLoggedOutScreen(onLoginClick)
        }
    }

    // Inspection Bottom Sheet
    if (state.listingToShowInspectionBottomSheetFor != null){
        // Shown whenever a listing is set for it. Dismissing sends
        // ShowHideInspectionBottomSheet(null) through ShortlistScreen, and startIndex comes
        // straight from state.
        InspectionBottomSheet(
            viewModelFactory = viewModelFactory,
            startIndex = state.inspectionBottomSheetStartIndex,
            listingState = state.listingToShowInspectionBottomSheetFor,
            onDismissButtonClicked = onShowHideInspectionBottomSheetDismissed
        )
    }

    // Shown for every invite state other than HIDDEN. It gets the factory so the modal can build
    // its own view model, and it receives the whole screen state.
    if (state.sharedShortlistInviteState != SharedShortlistInviteState.HIDDEN) {
        ShortlistTogetherModalBottomSheet(
            viewModelFactory = viewModelFactory,
            shortlistScreenState = state,
            onHideSharedShortlistClick = onHideSharedShortlistScreen,
            onSendInviteClicked = onSendInviteClicked,
            onShowSharerShortlistErrorToastMessage = onShowSharerShortlistErrorToastMessage,
            onShowSharedShortlistSuccessToastMessage = onShowSharedShortlistSuccessToastMessage,
            onMarkUserHasInteractedWithCTAs = onMarkUserHasInteractedWithCTAs,
            onShareInvitationDialogDismissed = onShareInvitationDialogDismissed,
        )
    }

    // Always composed; each alert shows according to its flag in state. The shared invite toast is
    // driven by showSharedShortlistSuccessToastMessage. The action wrapper drops a null error
    // state, so onErrorToastActionClick only ever receives a non-null value.
    ShortlistAlertGroup(
        showSharedShortlistInviteToastMessage = state.showSharedShortlistSuccessToastMessage,
        onHideSharedShortlistInviteToastMessage = onHideSharedShortlistInviteToastMessage,
        showSharedShortlistErrorToastMessage = state.showSharedShortlistErrorToastMessage,
        onHideSharedShortlistErrorToastMessage = onHideSharedShortlistErrorToastMessage,
        showSharedShortlistWarningToastMessage = state.showSharedShortlistWarningToastMessage,
        onHideSharedShortlistWarningToastMessage = onHideSharedShortlistWarningToastMessage,
        showErrorCard = state.showErrorToastMessage,
        state = state.errorMessageState,
        onHideErrorToast = onHideErrorToast,
        onErrorToastActionClicked = { errorState -> errorState?.let(onErrorToastActionClick) },
    )

    // Always composed and given the whole state. It shares most listing callbacks with the bottom
    // sheet, so actions from the preview card and the sheet produce the same events.
    ShortlistListingPreviewComponent(
        state = state,
        onDismissPreviewCard = onDismissPreviewCard,
        onPropertyPreviewCardClick = onPropertyPreviewCardClick,
        onAgentCardEnquiryClick = onAgentCardEnquiryClick,
        onAgentCardCallClick = onAgentCardCallClick,
        onEnquireClick = onEnquireClick,
        onBookOrRequestInspectionViaThirdParty = onBookOrRequestInspectionViaThirdParty,
        onRequestInspectionFromListingDetailsClicked = onRequestInspectionFromListingDetails,
        onShortlistClick = onShortlistClick,
        onPhotoCarouselSwiped = onPhotoCarouselSwiped,
        onPhotoViewedEvent = onPhotoViewed,
        onAgentCardViewed = onAgentCardViewed,
        onStreetViewViewed = onStreetViewViewed,
        onShowStreetView = onShowStreetView,
        onDirectionsClick = onDirectionsClick,
        onPageSwiped = onPageSwiped,
    )

    // Full Screen StreetView
    if (state.showStreetView?.first == true && state.showStreetView.second != null) {
        // Drawn only when the pair's flag is true and its state is non-null; the non-null
        // assertion relies on that check.
        StreetViewScreen(
            streetViewState = state.showStreetView.second!!,
            onClose = onHideStreetView,
        )
    }

    // The suburb picker is hosted in ShowScreenForLayout between MINIMUM_HEIGHT and
    // MAXIMUM_HEIGHT. Dismissing the host and dismissing the menu both report the same callback.
    // Reset uses the same onResetClick as the header.
    if (state.showSuburbList) {
        ShowScreenForLayout(
            startHeight = ShortlistScreenState.MINIMUM_HEIGHT,
            endHeight = ShortlistScreenState.MAXIMUM_HEIGHT,
            onDismiss = onSuburbScreenDismissed,
        ) {
            SuburbListScreen(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                suburbList = state.suburbs,
                tempSelectedSuburbs = state.selectedSuburbs,
                onResetClicked = onResetClick,
                onApplyClicked = onApplySuburbFilters,
                onMenuDismissed = onSuburbScreenDismissed,
            )
        }
    }

    // The sort picker uses the same host and height range as the suburb picker. It is given
    // state.selectedFilters and the current sort order, and it reports the chosen order through
    // onApplySortOrder.
    if (state.showSortByList) {
        ShowScreenForLayout(
            startHeight = ShortlistScreenState.MINIMUM_HEIGHT,
            endHeight = ShortlistScreenState.MAXIMUM_HEIGHT,
            onDismiss = onSortBySheetDismissed,
        ) {
            ShortlistSortByScreen(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                data = state.selectedFilters,
                currentSortOrder = state.selectedSort,
                onApplyClicked = onApplySortOrder,
                onMenuDismissed = onSortBySheetDismissed,
            )
        }
    }

    // Only LOADING draws anything; INITIAL and every other state add nothing here.
    when (state.screenState) {
        ScreenState.INITIAL -> {}
        ScreenState.LOADING -> {
            // Offset below the header by TOP_PADDING plus 40 dp. The skeleton is always shown
            // while loading, and the spinner is added only until the first shortlist fetch has
            // completed.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ShortlistScreenState.TOP_PADDING + 40.dp),

            ) {
                if (!state.hasFetchedShortlists) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .align(Alignment.Center),
                        color = localDomainColor.current().interactiveBaseDefault,
                    )
                }
                SkeletonListLoading()
            }
        }

        else -> {}

    }
}

/**
 * Gets the view model from the factory by default and passes the factory down for nested screens
 * that build their own view models. Every callback is wrapped in remember(model), so it keeps the
 * same identity across recompositions and is recreated only if the model instance changes.
 */
@Composable
fun ShortlistScreen(
    viewModelFactory: ViewModelProvider.Factory,
    model: ShortlistViewModel = viewModel(factory = viewModelFactory),
) {
    // Read on every composition and passed down whole; the content composable reads no other
    // source of screen data.
    val uiState = model.uiState

    // apply puts isCompactWidth in scope. The effect is keyed on Unit, so TabletMode is sent once
    // when the screen enters composition, using the width class from that first run; later width
    // changes are not sent from here.
    DomainWindowWidthSizeClassProvider.apply {
        val isCompactWidth = isCompactWidth()
        LaunchedEffect(Unit) {
            model.setEvent(ShortlistScreenEvent.TabletMode(isTabletMode = !isCompactWidth))
        }
    }
    // Each lambda below maps exactly one callback to one ShortlistScreenEvent and does no other
    // work.
    ShortlistScreenContent(
        state = uiState,
        viewModelFactory = viewModelFactory,
        onMapTypeClick = remember(model) {
            { selectedMapType: MapType ->
                model.setEvent(
                    ShortlistScreenEvent.MapTypeChanged(
                        selectedMapType = selectedMapType,
                    ),
                )
            }
        },
        onMapTypeOptionsButtonClick = remember(model) {
            { model.setEvent(ShortlistScreenEvent.MapTypeOptionsExpanded) }
        },
        onMapClicked = remember(model) {
            { model.setEvent(ShortlistScreenEvent.MapClicked) }
        },
        onDirectionsClick = remember(model) {
            { address: String, listing: PropertyListingState ->
                model.setEvent(
                    ShortlistScreenEvent.DirectionsButtonClicked(
                        address = address,
                        listing = listing,
                    ),
                )
            }
        },
        onMapPinClick = remember(model) {
            { geoLocation: LatLng ->
                model.setEvent(ShortlistScreenEvent.MapPinClicked(geoLocation = geoLocation))
            }
        },
        onSwipeStateChanged = remember(model) {
            { newState: SwipeState, source: SwipeStateChangeSource ->
                model.setEvent(
                    ShortlistScreenEvent.SwipeStateChanged(
                        newState = newState,
                        swipeStateChangeSource = source,
                    ),
                )
            }
        },
        onViewMapPillClick = remember(model) {
            { model.setEvent(ShortlistScreenEvent.ViewMapPillClick) }
        },
        onShortlistedItemClick = remember(model) {
            { item: ShortlistedListingState ->
                model.setEvent(
                    ShortlistScreenEvent.ShortlistedItemClicked(
                        shortlistedListingState = item.propertyListingState,
                        shortlistedListingType = item.listingType,
                    ),
                )
            }
        },
        onPhotoCarouselSwiped = remember(model) {
            { swipeStateChangeSource, propertyListingState, eventSource ->
                model.setEvent(
                    ShortlistScreenEvent.ShortlistListingPhotoCarouselSwiped(
                        swipeStateChangeSource = swipeStateChangeSource,
                        propertyListingState = propertyListingState,
                        eventSource = eventSource,
                    ),
                )
            }
        },
        onPhotoViewed = remember(model) {
            { item: PhotoViewedEventData ->
                model.setEvent(
                    ShortlistScreenEvent.FirePhotoViewedEvent(item),
                )
            }
        },
        onAgentCardViewed = remember(model) {
            { propertyListing, eventSourceString ->
                model.setEvent(
                    ShortlistScreenEvent.FireAgentCardViewedEvent(
                        propertyListing,
                        eventSourceString,
                    ),
                )
            }
        },
        onStreetViewViewed = remember(model) {
            { listing, eventNavigationSource ->
                model.setEvent(
                    ShortlistScreenEvent.StreetViewViewedEvent(listing, eventNavigationSource),
                )
            }
        },
        onAgentCardCallClick = remember(model) {
            { listingId ->
                model.setEvent(
                    ShortlistScreenEvent.AgentCardCallButtonClicked(listingId),
                )
            }
        },
        onAgentCardEnquiryClick = remember(model) {
            { listingId ->
                model.setEvent(
                    ShortlistScreenEvent.AgentCardEnquiryButtonClicked(listingId),
                )
            }
        },
        onEnquireClick = remember(model) {
            { listingId ->
                model.setEvent(
                    ShortlistScreenEvent.EnquireCTAClicked(listingId),
                )
            }
        },
        onShowStreetView = remember(model) {
            { item: StreetViewState ->
                model.setEvent(
                    ShortlistScreenEvent.ShowStreetView(item),
                )
            }
        },
        onHideStreetView = remember(model) {
            { model.setEvent(ShortlistScreenEvent.HideStreetView) }
        },
        onMyLocationHighlight = remember(model) {
            { highlight ->
                model.setEvent(ShortlistScreenEvent.HighlightMyLocationButton(highlight))
            }
        },
        onGpsLocationRequest = remember(model) {
            { model.setEvent(ShortlistScreenEvent.GPSLocationRequested) }
        },
        onLocationPermissionDismissed = remember(model) {
            { model.setEvent(ShortlistScreenEvent.LocationPermissionDismissed) }
        },
        onMapMoved = remember(model) {
            { mapState: ShortlistMapDataState? -> model.setEvent(ShortlistScreenEvent.MapMoved(mapState)) }
        },
        onFilterPillClick = remember(model) {
            { item: ShortlistFilterPillState ->
                model.setEvent(
                    ShortlistScreenEvent.OnFilterPillClick(item),
                )
            }
        },
        onResetClick = remember(model) { { model.setEvent(ShortlistScreenEvent.OnResetClick) } },
        onPropertyPreviewCardClick = remember(model) {
            { item: ShortlistedListingState ->
                model.setEvent(
                    ShortlistScreenEvent.ShortlistedItemClicked(
                        item.propertyListingState,
                        item.listingType,
                    ),
                )
            }
        },
        onShortlistClick = remember(model) {
            { listing, isShortlisted, isFromPreview ->
                model.setEvent(
                    ShortlistScreenEvent.ShortlistStarIconClicked(
                        listing,
                        isShortlisted,
                        isFromPreview,
                    ),
                )
            }
        },
        onDismissPreviewCard = remember(model) {
            { model.setEvent(ShortlistScreenEvent.DismissPreviewCard) }
        },
        onSecondaryPillClick = remember(model) {
            { item: ShortlistSecondaryFilterPillState? ->
                item?.let {
                    // A null pill is ignored, so SecondaryFilterClick is only ever sent with a
                    // value.
                    model.setEvent(
                        ShortlistScreenEvent.SecondaryFilterClick(item),
                    )
                }
            }
        },
        onHideErrorToast = remember(model) {
            { model.setEvent(ShortlistScreenEvent.HideErrorToastCard) }
        },
        onErrorToastActionClick = remember(model) {
            { item: ErrorUIState?
                ->
                model.setEvent(ShortlistScreenEvent.ErrorToastActionClicked(item))
            }
        },
        onStartShortlistingClick = remember(model) {
            { model.setEvent(ShortlistScreenEvent.StartShortlistingClicked) }
        },
        onLoginClick = remember(model) { { model.setEvent(ShortlistScreenEvent.LoginCTAClicked) } },
        onPageSwiped = remember(model) {
            { item: PropertyListingState ->
                model.setEvent(
                    ShortlistScreenEvent.MapPreviewCardSwiped(
                        item,
                    ),
                )
            }
        },
        onSharedShortlistClick = remember(model) {
            { model.setEvent(ShortlistScreenEvent.ShowSharedShortlistScreen) }
        },
        onHideSharedShortlistScreen = remember(model) {
            { model.setEvent(ShortlistScreenEvent.HideSharedShortlistScreen) }
        },
        onSendInviteClicked = remember(model) {
            { model.setEvent(ShortlistScreenEvent.SendAnInviteClicked) }
        },
        onMarkUserHasInteractedWithCTAs = remember(model) {
            { model.setEvent(ShortlistScreenEvent.MarkUserHasInteractedWithInviteCTAs) }
        },
        onShareInvitationDialogDismissed = remember(model) {
            { model.setEvent(ShortlistScreenEvent.ShareInvitationDialogDismissed) }
        },
        onDisplayMapMarkers = remember(model) {
            { model.setEvent(ShortlistScreenEvent.DisplayMapMarkers) }
        },
        cancelMarkerLoading = remember(model) {
            { model.setEvent(ShortlistScreenEvent.CancelMapMarkerLoading) }
        },
        onShowSharerShortlistErrorToastMessage = remember(model) {
            { message: String ->
                model.setEvent(
                    ShortlistScreenEvent.ShowSharedShortlistErrorToastMessage(
                        message,
                    ),
                )
            }
        },
        onShowSharedShortlistSuccessToastMessage = remember(model) {
            { message: String ->
                model.setEvent(
                    ShortlistScreenEvent.ShowSharedShortlistSuccessToastMessage(
                        message,
                    ),
                )
            }
        },
        onHideSharedShortlistInviteToastMessage = remember(model) {
            { model.setEvent(ShortlistScreenEvent.HideSharedShortlistToastMessage) }
        },
        onHideSharedShortlistErrorToastMessage = remember(model) {
            { model.setEvent(ShortlistScreenEvent.HideSharedShortlistErrorToastMessage) }
        },
        onHideSharedShortlistWarningToastMessage = remember(model) {
            { model.setEvent(ShortlistScreenEvent.HideSharedShortlistWarningToastMessage) }
        },
        onHideSharedShortlistAcceptAnimation = remember(model) {
            {
                // The PlayableInstance argument is ignored; the event carries no data.
                model.setEvent(ShortlistScreenEvent.HideSharedShortlistAcceptAnimation)
            }
        },
        onBookOrRequestInspectionViaThirdParty = remember(model) {
            { listing, thirdPartyRentalFormProvider, interaction ->
                model.setEvent(
                    ShortlistScreenEvent.BookOrRequestInspectionViaThirdPartyClicked(
                        listing,
                        thirdPartyRentalFormProvider,
                        interaction,
                    ),
                )
            }
        },
        onRequestInspectionFromListingDetails = remember(model) {
            { listingId, enquiryType ->
                model.setEvent(
                    ShortlistScreenEvent.RequestInspectionFromListingDetailsClicked(
                        listingId = listingId,
                        enquiryType = enquiryType,
                    ),
                )
            }
        },
        onSuburbScreenDismissed = remember(model) {
            { model.setEvent(ShortlistScreenEvent.SuburbScreenDismissed) }
        },
        onSortBySheetDismissed = remember(model) {
            { model.setEvent(ShortlistScreenEvent.SortBySheetDismissed) }
        },
        onSortByClicked = remember(model) {
            { model.setEvent(ShortlistScreenEvent.SortByClicked) }
        },
        onApplySuburbFilters = remember(model) {
            { suburbs: List<String> -> model.setEvent(ShortlistScreenEvent.ApplySuburbFilters(suburbs)) }
        },
        onApplySortOrder = remember(model) {
            { order: ShortlistSortOrder -> model.setEvent(ShortlistScreenEvent.ApplySortOrder(order)) }
        },
        onTrackingScrollViewedListings = remember(model) {
            { listingId ->
                model.setEvent(ShortlistScreenEvent.TrackingScrollViewedListings(listingId))
            }
        },
        onCurrentLocationChanged = remember(model) {
            { location -> model.setEvent(ShortlistScreenEvent.CurrentLocationChanged(location)) }
        },
        onShowHideInspectionBottomSheet = remember(model) {
            { listingState -> model.setEvent(ShortlistScreenEvent.ShowHideInspectionBottomSheet(listingState)) }
        },
        onShowHideInspectionBottomSheetDismissed = remember(model) {
            { model.setEvent(ShortlistScreenEvent.ShowHideInspectionBottomSheet(null)) }
        }
    )
}

/**
 * Builds the three sheet anchors as pixel offsets from the top, so a larger offset means a lower
 * sheet. COLLAPSED sits a peek height above the bottom, HALF_EXPANDED at mid-height and EXPANDED
 * at the top padding. Example: a height of 2000, peek 200 and padding 150 give 1800, 1000 and 150.
 */
private fun updateAnchors(
    screenHeightPx: Float,
    bottomSheetTopPaddingPx: Float,
    peekHeightPx: Float,
): DraggableAnchors<SwipeState> = DraggableAnchors {
    SwipeState.COLLAPSED at (screenHeightPx - peekHeightPx)
    SwipeState.HALF_EXPANDED at (screenHeightPx / 2f)
    SwipeState.EXPANDED at bottomSheetTopPaddingPx
}
