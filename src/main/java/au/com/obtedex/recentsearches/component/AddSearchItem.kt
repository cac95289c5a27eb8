/*
 * Renders one search row inside a swipe-to-dismiss container and routes its swipes and taps to
 * caller callbacks. The swipe state is created here: a full swipe in either direction reports the
 * current item, and the state is snapped back to Settled whenever the caller asks for a reset. The
 * row content is built from the search item and passed, with that same state, to
 * SwipeToDismissItem.
 */
package au.com.obtedex.recentsearches.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import au.com.obtedex.core.ui.extension.toSearchDescription
import au.com.obtedex.core.ui.state.DisplaySource
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import kotlinx.coroutines.launch

@Composable
internal fun AddSearchItem(
    searchItem: IdentifiableSearchState,
    index: Int,
    isHighlighted: Boolean = false,
    showBadge: Boolean = false,
    isCompact: Boolean = true,
    isDismissible: Boolean,
    showSaveIcon: Boolean = false,
    showDivider: Boolean = true,
    onSwipeStartToEnd: (IdentifiableSearchState) -> Unit = {},
    onItemDeleted: (IdentifiableSearchState) -> Unit = {},
    onSwipeCancelled: () -> Unit = {},
    onSwipeAction: () -> Unit = {},
    onSwipeEndToStart: (IdentifiableSearchState) -> Unit = {},
    onItemClick: (IdentifiableSearchState) -> Unit = {},
    onDismiss: () -> Unit = {},
    resetOnSwipe: Boolean,
    contentPadding: PaddingValues = PaddingValues(LocalDomainDimension.current.none),
    onSwipeReset: () -> Unit = {},
    onEditClick: () -> Unit = {},
    displaySource: DisplaySource,
    onSwipeDismissed: () -> Unit = {},
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // confirmValueChange is captured once when the state is remembered, so it reads this holder to
    // get the latest searchItem instead of the one from the first composition.
    val currentItem = rememberUpdatedState(searchItem)

    // Declared ahead so confirmValueChange can read the swipe progress of its own state.
    lateinit var dismissState: SwipeToDismissBoxState

    dismissState = rememberSwipeToDismissBoxState(
        initialValue = SwipeToDismissBoxValue.Settled,
        confirmValueChange = { value ->
            when (value) {
                SwipeToDismissBoxValue.EndToStart -> {
                    // A swipe callback fires only past 75% progress. For example, 0.8 reports the
                    // item and 0.6 does not, yet true is returned in every branch, so the value
                    // change is always accepted.
                    if (dismissState.progress > 0.75f) {
                        onSwipeEndToStart(currentItem.value)
                    }
                }
                SwipeToDismissBoxValue.StartToEnd -> {
                    if (dismissState.progress > 0.75f) {
                        onSwipeStartToEnd(currentItem.value)
                    }
                }
                else -> Unit
            }
            true
        },
        positionalThreshold = { totalDistance -> totalDistance * 0.75f },
    )

    if (resetOnSwipe) {
        // SideEffect runs after every successful composition while resetOnSwipe stays true, so the
        // snap repeats until the caller clears the flag. onSwipeReset runs only after snapTo
        // returns.
        SideEffect {
            scope.launch {
                dismissState.snapTo(SwipeToDismissBoxValue.Settled)
                onSwipeReset()
            }
        }
    }

    SwipeToDismissItem(
        content = {
            RecentSearchSwipeableItem(
                locationText = searchItem.savedSearchName.orEmpty(),
                searchText = searchItem.searchCriteria.toSearchDescription(
                    context
                ),
                index = index,
                newListingCount = searchItem.newListingCount,
                showDivider = showDivider,
                isSavedSearch = searchItem.isSavedSearch,
                isAnimatedBackground = isHighlighted,
                onSwipeAction = { onItemClick(searchItem) },
                onDismiss = onSwipeAction,
                onEditClick = onEditClick,
                contentPadding = contentPadding,
                displaySource = displaySource,
                showIcon = showSaveIcon,
            )
        },
        resetState = isDismissible,
        onStateReset = onDismiss,
        dismissState = dismissState,
        showPeakAnimation = (displaySource == DisplaySource.HOME_SCREEN && index == 0 && !searchItem.isSavedSearch && searchItem.newListingCount == 0),
        isPeakAnimationSeen = showBadge,
        hasSeenPeakAnimation = onSwipeDismissed,
    )
}
