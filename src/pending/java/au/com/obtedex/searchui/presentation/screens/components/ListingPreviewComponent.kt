/*
 * Shows a bottom preview card for the listings behind the selected map marker, and lets the user
 * drag it down to dismiss it. The card slides and fades in and out with state.previewCardOpen. A
 * single remembered vertical offset in pixels is shared by three parts: the drag handler, which
 * moves it within a clamped range; the release handler, which either dismisses or snaps back; and
 * an effect that resets it to zero when the card closes. Listings are deduplicated by id before
 * they are passed to ListingPreviewCardList along with every callback.
 */
package au.com.obtedex.searchui.presentation.screens.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import au.com.obtedex.core.ui.commoncomponents.PreviewCardPosition
import au.com.obtedex.core.ui.commoncomponents.setPreviewCardPosition
import au.com.obtedex.core.ui.state.PhotoViewedEventData
import au.com.obtedex.core.ui.state.StreetViewState
import au.com.obtedex.core.ui.state.SwipeStateChangeSource
import au.com.obtedex.data.search.state.ProjectChildListingState
import au.com.obtedex.data.search.state.ProjectListingState
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.search.state.SearchListingState
import au.com.obtedex.searchui.presentation.state.SearchScreenState
import kotlin.math.roundToInt
import timber.log.Timber

@Composable
fun ListingPreviewComponent(
    state: SearchScreenState,
    onDismissPreviewCard: () -> Unit = {},
    onPropertyPreviewCardClick: (String /* propertyID */) -> Unit,
    onPropertyPreviewCardAction: (String /* propertyID */) -> Unit = {},
    onPropertyPreviewCardSecondaryAction: (String) -> Unit = {},
    onProjectPreviewCardClick: (SearchListingState) -> Unit,
    onProjectPreviewCardAction: (projectId: String, buildingId: Boolean, dealsName: Boolean, isAddedToShortlist: suspend () -> Unit) -> Unit = { _, _, _, _ -> },
    onProjectListingAction: (ProjectListingState, ProjectChildListingState) -> Unit = { _, _ -> },
    onProjectSwiped: (swipeStateChangeSource: SwipeStateChangeSource, projectListingState: ProjectListingState) -> Unit = { _: SwipeStateChangeSource, _: ProjectListingState -> },
    onPropertySwiped: (swipeStateChangeSource: SwipeStateChangeSource, propertyListingState: PropertyListingState, adId: String) -> Unit = { _: SwipeStateChangeSource, _: PropertyListingState, _: String -> },
    onPhotoViewed: (PhotoViewedEventData) -> Unit,
    onAgentCardViewed: (PropertyListingState, String) -> Unit,
    onPhotoClicked: (PhotoViewedEventData) -> Unit = {},
    onSchoolProfileCardClick: (String) -> Unit,
    onStreetViewStateChanged: (StreetViewState) -> Unit = {},
    onStreetViewClick: (String) -> Unit = {},
) {

    val density = LocalDensity.current
    // The dp range limits are turned into pixels at the current density, so the same drag range
    // covers more pixels on denser screens.
    val minPx = with(density) { SearchScreenState.MIN_VALUE_DRAGGABLE_RANGE.toPx() }
    val maxPx = with(density) { SearchScreenState.MAX_VALUE_DRAGGABLE_RANGE.toPx() }
    // The vertical offset of the card in pixels, where positive values move it down. It is
    // remembered across recompositions and starts at 0 each time this composable enters
    // composition.
    val offsetY = remember { mutableFloatStateOf(0f) }

    // Each drag delta is added and then clamped, so the offset never leaves the range minPx to
    // maxPx. coerceIn needs minPx to be no greater than maxPx, or it throws. For example, if the
    // offset is 100, maxPx is 300 and the delta is 250, the result is 300.
    val draggableState =
        rememberDraggableState { delta ->
            offsetY.floatValue = (offsetY.floatValue + delta).coerceIn(minPx, maxPx)
            // This logs every drag frame, so it runs many times in a single gesture.
            Timber.i("Offset: ${offsetY.floatValue}, minPx: $minPx, maxPx: $maxPx")
        }

    // The effect is keyed on previewCardOpen, so it runs on the first composition and again each
    // time the flag changes. Only a change to closed resets the offset, which means the next time
    // the card opens it starts in place and not where the last drag left it.
    LaunchedEffect(state.previewCardOpen) {
        if (!state.previewCardOpen) {
            offsetY.floatValue = 0f
        }
    }

    // On enter, the card slides up over 700 ms from a third of its height below its spot, for
    // example 200 px for a 600 px card, while it fades in over 500 ms. On exit it slides down by a
    // third over 800 ms, so the fade ends 300 ms before the slide does.
    AnimatedVisibility(
        visible = state.previewCardOpen,
        enter =
            slideInVertically(
                animationSpec = tween(durationMillis = 700),
                initialOffsetY = { it / 3 }
            ) + fadeIn(animationSpec = tween(durationMillis = 500), initialAlpha = 0f),
        exit =
            slideOutVertically(animationSpec = tween(durationMillis = 800), targetOffsetY = { it / 3 }) +
                    fadeOut(animationSpec = tween(durationMillis = 500), targetAlpha = 0f)
    ) {
        Box(
            modifier =
                Modifier.fillMaxWidth()
                    .wrapContentHeight()
                    .setPreviewCardPosition(PreviewCardPosition.BOTTOM),
            contentAlignment = Alignment.BottomStart
        ) {
            // The second value of selectedMapMarker is used as a key into mapMarkers. If the
            // marker, the key, the entry or its listings is null, the Box is still shown but holds
            // no card.
            state.selectedMapMarker?.second?.let { key ->
                state.mapMarkers[key]?.listings?.let { searchListingState ->

                    val singleListing = searchListingState.distinctBy { it.id }.size == 1

                    // The offset lambda reads offsetY during placement, so each drag frame moves
                    // the card without recomposing it. Listings are deduplicated by id here, and
                    // singleListing counts the deduplicated list, so two entries with the same id
                    // count as one.
                    ListingPreviewCardList(
                        modifier =
                            Modifier.offset { IntOffset(0, offsetY.floatValue.roundToInt()) }
                                .draggable(
                                    state = draggableState,
                                    orientation = Orientation.Vertical,
                                    onDragStopped = {
                                        // Update the offsetY state
                                        if (offsetY.floatValue >= 350f) {
                                            // Release at 350 px or more, which are raw pixels and
                                            // not scaled by density. The offset is left as it was,
                                            // and it is only reset by the effect above once
                                            // previewCardOpen becomes false. Dismissal can only
                                            // happen when maxPx is at least 350.
                                            onDismissPreviewCard()
                                        } else {
                                            // Release below the threshold snaps the card straight
                                            // back to its resting place, with no animation. For
                                            // example, a release at 120 px returns the offset to
                                            // 0.
                                            offsetY.floatValue = 0f
                                        }
                                        Timber.i("onDragStopped Offset: ${offsetY.floatValue}, minPx: $minPx, maxPx: $maxPx")
                                    }
                                ),
                        listingsState = searchListingState.distinctBy { it.id }.toMutableList(),
                        isSingleListing = singleListing,
                        onPropertyPreviewCardClick = onPropertyPreviewCardClick,
                        onPropertyPreviewCardAction = onPropertyPreviewCardAction,
                        onPropertyPreviewCardSecondaryAction = onPropertyPreviewCardSecondaryAction,
                        onProjectPreviewCardClick = onProjectPreviewCardClick,
                        onProjectPreviewCardAction = onProjectPreviewCardAction,
                        onProjectCardAction = onProjectListingAction,
                        onProjectSwiped = onProjectSwiped,
                        onPropertySwiped = onPropertySwiped,
                        onPhotoViewed = onPhotoViewed,
                        onAgentCardViewed = onAgentCardViewed,
                        onPhotoClicked = onPhotoClicked,
                        onSchoolProfileCardClick = onSchoolProfileCardClick,
                        onStreetViewStateChanged = onStreetViewStateChanged,
                        onStreetViewClick = onStreetViewClick,
                    )
                }
            }
        }
    }
}
