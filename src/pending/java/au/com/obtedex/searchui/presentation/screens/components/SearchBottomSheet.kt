/*
 * Renders a draggable search results sheet and a floating map pill above it, both driven by
 * SearchScreenState and an external AnchoredDraggableState. The sheet slides in or out depending
 * on the preview card and finger search state, and it follows the drag offset vertically. Inside
 * the sheet, a header handles sorting and swipe state, and a results list receives every listing
 * callback. The list reports whether the map pill should show. That flag is held in local state
 * and combined with the EXPANDED swipe state and tablet mode to gate the pill.
 */
package au.com.obtedex.searchui.presentation.screens.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.zIndex
import au.com.obtedex.core.ui.commoncomponents.MapViewPill
import au.com.obtedex.core.ui.helper.ScreenSizeHelper
import au.com.obtedex.core.ui.state.PhotoViewedEventData
import au.com.obtedex.core.ui.state.StreetViewState
import au.com.obtedex.core.ui.state.SwipeStateChangeSource
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.data.search.state.ProjectChildListingState
import au.com.obtedex.data.search.state.ProjectListingState
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.search.state.SearchListingState
import au.com.obtedex.data.search.type.SearchSortType
import au.com.obtedex.data.ui.SwipeState
import au.com.obtedex.propertyalerts.tracking.AlertClickSource
import au.com.obtedex.searchui.presentation.state.FingerSearchMode
import au.com.obtedex.searchui.presentation.state.SearchScreenState

/**
 * Both AnimatedVisibility blocks are emitted directly into the caller's layout scope, so the
 * caller decides how the sheet and the pill stack. Every callback defaults to a no-op, so callers
 * only wire the events they need.
 */
@Suppress("LongParameterList")
@Composable
fun SearchBottomSheet(
    state: SearchScreenState,
    dragState: AnchoredDraggableState<SwipeState>,
    transitionData: SearchScreenTransitionData,
    onSwipeStateChange: (SwipeState, SwipeStateChangeSource) -> Unit = { _, _ -> },
    onSortChange: (SearchSortType) -> Unit = {},
    onSearchListingSave: (SearchListingState) -> Unit = {},
    onSearchListingDelete: (SearchListingState) -> Unit = {},
    onSearchListingEdit: (SearchListingState) -> Unit = {},
    onActionRequest: (String, Boolean, Boolean, suspend () -> Unit) -> Unit = { _, _, _, _ -> },
    onPropertyListingSelect: (PropertyListingState) -> Unit = {},
    onPropertyAction: (propertyId: String, headline: String?, schemeName: String?) -> Unit = { _, _, _ -> },
    onSuburbSelect: (suburbName: String) -> Unit = {},
    onProjectSelect: (projectListingState: ProjectListingState, childListingState: ProjectChildListingState) -> Unit = { _, _ -> },
    onProjectFooterClick: () -> Unit = {},
    onProjectSwipe: (SwipeStateChangeSource, ProjectListingState) -> Unit = { _, _ -> },
    onPropertySwipe: (SwipeStateChangeSource, PropertyListingState, String) -> Unit = { _, _, _ -> },
    onPhotoViewed: (PhotoViewedEventData) -> Unit = {},
    onPhotoViewedClose: (PhotoViewedEventData) -> Unit = {},
    onPropertyFavourite: (PropertyListingState, String) -> Unit = { _, _ -> },
    onPropertyShare: (PropertyListingState, String) -> Unit = { _, _ -> },
    onAddressSelect: (String) -> Unit = {},
    onMapMarkerSelect: (String) -> Unit = {},
    onAddressClick: (String) -> Unit = {},
    onStreetView: (StreetViewState) -> Unit = {},
    onAlertSuggestion: (String) -> Unit = {},
    onAlertDismiss: () -> Unit = {},
    onAlertClick: (alertClickSource: AlertClickSource) -> Unit = {},
    onMapPillClick: () -> Unit = {},
    onSearchSaved: (searchId: String) -> Unit = {},
    onDismissAlert: () -> Unit = {}
) {
    // Written only by PropertyListUi through onMapPillVisibleChange and by the pill's own dismiss.
    // It is held with remember, so it resets to false whenever this composable leaves composition.
    var isMapPillVisible by remember { mutableStateOf(false) }
    // Wraps the latest swipe state so the pill's visibility check always reads the current value
    // from state.
    val currentSwipeState by rememberUpdatedState(state.swipeState)
    // hide bottom sheet while the preview card is open or finger search is active but not drawn
    val bottomSheetVisible = with(state) {
        // For example, with the preview card closed, the finger search button selected and the
        // mode DRAWN, the sheet is visible. The same case in any other mode hides it. With the
        // button unselected, only previewCardOpen matters.
        !state.previewCardOpen && (!fingerSearchButtonSelected || fingerSearch.searchMode == FingerSearchMode.DRAWN)
    }
    // Entry starts one third of the sheet's height below its final spot, so a 900 px sheet starts
    // 300 px lower, and the slide takes 600 ms. Exit slides to twice the height over 2000 ms, with
    // an 1800 ms fade, so the sheet has faded out before the slide ends.
    AnimatedVisibility(
        visible = bottomSheetVisible,
        enter = slideInVertically(tween(600), { it / 3 }) + fadeIn(animationSpec = tween(500)),
        exit = slideOutVertically(tween(2000), { it * 2 }) + fadeOut(animationSpec = tween(1800))
    ) {
        // Width is a fraction of the parent taken from ScreenSizeHelper.propertyListSize, and the
        // box fills the full height. Its content is bottom-aligned, so the sheet's top edge moves
        // as the drag offset changes.
        Box(
            modifier = Modifier
                .fillMaxWidth(ScreenSizeHelper.propertyListSize)
                .fillMaxHeight()
                .offset {
                    // The offset is read inside the placement lambda, so dragging moves the sheet
                    // without recomposing this function. AnchoredDraggableState reports NaN before
                    // its anchors are set, and this maps that to 0. Fractional pixels are
                    // truncated by toInt.
                    IntOffset(
                        x = 0,
                        y = if (dragState.offset.isNaN()) 0 else dragState.offset.toInt()
                    )
                },
            contentAlignment = Alignment.BottomCenter
        ) {
            // Only the top corners are rounded, using the radius from transitionData, so the
            // corner shape can follow the screen transition.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = localDomainColor.current().neutralSurfaceDefault,
                        shape = RoundedCornerShape(
                            topStart = transitionData.bottomSheetCornerRadius,
                            topEnd = transitionData.bottomSheetCornerRadius
                        )
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header gets the same drag state that positions the sheet, so it can drive
                // swipe changes through onSwipeStateChange.
                ListViewBottomSheetHeader(
                    state = state,
                    dragState = dragState,
                    onSwipeStateChange = onSwipeStateChange,
                    onSortChange = { onSortChange(it) }
                )
                // Every listing callback is passed through unchanged. The one exception is
                // onMapPillVisibleChange, which is handled here by writing the local pill flag.
                PropertyListUi(
                    state = state,
                    onSearchListingSave = onSearchListingSave,
                    onSearchListingDelete = onSearchListingDelete,
                    onSearchListingEdit = onSearchListingEdit,
                    onActionRequest = onActionRequest,
                    onPropertyListingSelect = onPropertyListingSelect,
                    onPropertyAction = onPropertyAction,
                    onSuburbSelect = onSuburbSelect,
                    onProjectSelect = onProjectSelect,
                    onProjectFooterClick = onProjectFooterClick,
                    onProjectSwipe = onProjectSwipe,
                    onPropertySwipe = onPropertySwipe,
                    onPhotoViewed = onPhotoViewed,
                    onPhotoViewedClose = onPhotoViewedClose,
                    onPropertyFavourite = onPropertyFavourite,
                    onPropertyShare = onPropertyShare,
                    onAddressSelect = onAddressSelect,
                    onAddressClick = onAddressClick,
                    onMapMarkerSelect = onMapMarkerSelect,
                    onStreetView = onStreetView,
                    onAlertSuggestion = onAlertSuggestion,
                    onAlertDismiss = onAlertDismiss,
                    onMapPillVisibleChange = { isMapPillVisible = it },
                    onAlertClick = onAlertClick,
                    onSwipeStateChange = onSwipeStateChange,
                    onSearchSaved = onSearchSaved,
                    onDismissAlert = onDismissAlert
                )
            }
        }
    }

    // This ensures the Map Pill displays - above the bottom part of Property list when expanded
    AnimatedVisibility(
        visible = currentSwipeState == SwipeState.EXPANDED,
        enter = slideInVertically(tween(500), { it / 3 }) + fadeIn(animationSpec = tween(700)),
        exit = slideOutVertically(tween(800), { it / 3 }) + fadeOut(animationSpec = tween(500))
    ) {
        // zIndex 2 draws the pill box above siblings with a lower z-index in the same parent.
        // fillMaxSize together with BottomStart pins the pill to the bottom-left corner.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .zIndex(2f),
            contentAlignment = Alignment.BottomStart
        ) {
            // Two gates apply on top of the outer EXPANDED check. The list must have asked for the
            // pill, and the device must not be in tablet mode.
            val mapVisibleFinally = isMapPillVisible && state.isTabletMode.not()
            // Dismissing the pill clears the local flag, so it stays hidden until PropertyListUi
            // reports true again.
            MapViewPill(
                modifier = Modifier
                    .padding(start = localDomainDimension.current().m, bottom = localDomainDimension.current().m),
                isVisible = mapVisibleFinally,
                onClick = { onMapPillClick() },
                onDismiss = { isMapPillVisible = false }
            )
        }
    }
}
