/*
 * Draws a project listing as a rounded, elevated preview card: a Box supplies the shadow, clipping
 * and test tag, and ProjectCardWithChildListings draws the content.
 */
package au.com.obtedex.searchui.presentation.screens.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag

import au.com.obtedex.core.ui.commoncomponents.projectcard.ProjectCardWithChildListings
import au.com.obtedex.core.ui.extension.shadowElevationThree
import au.com.obtedex.core.ui.state.PhotoViewedEventData
import au.com.obtedex.core.ui.state.SwipeStateChangeSource
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.data.search.state.ProjectChildListingState
import au.com.obtedex.data.search.state.ProjectListingState
import au.com.obtedex.data.search.state.SearchListingState

@Composable
fun ProjectPreviewCardWithChildListings(
    visible: Boolean,
    listing: ProjectListingState,
    modifier: Modifier = Modifier,
    onChildListingClick: (ProjectListingState, ProjectChildListingState) -> Unit = { _, _ -> },
    onSwipeStateChange: (SwipeStateChangeSource, ProjectListingState) -> Unit = { _, _ -> },
    onPhotoViewed: (PhotoViewedEventData) -> Unit = {},
    onAction: (String, Boolean, Boolean, suspend () -> Unit) -> Unit = { _, _, _, _ -> },
    onSearchListingClick: (SearchListingState) -> Unit = {}
) {
    // Returning before any UI is emitted means a hidden card takes up no space in the layout at
    // all.
    if (!visible) return

    val domainDimension = LocalDomainDimension.current()
    // This one shape is shared by the elevation, both clips and the card's own shape, so all of
    // their corners line up.
    val cardShape = RoundedCornerShape(domainDimension.s)

    // Modifiers apply outside-in, so the elevation comes before the clip and the clip only affects
    // what is drawn after it.
    Box(
        modifier = modifier
            .shadowElevationThree(cardShape)
            .clip(cardShape)
            .wrapContentWidth()
            .testTag("PROJECT_PREVIEW_CARD_WITH_CHILD_LISTINGS"),
        contentAlignment = Alignment.TopStart
    ) {
        // Keying on both values keeps the same lambda across recompositions, and a new listing
        // gives a new lambda, so a toggle never reports a stale listing.
        val onListingToggled = remember(onSearchListingClick, listing) {
            { onSearchListingClick(listing) }
        }

        // The other callbacks pass straight through. Only the toggle is adapted, which compiles
        // because ProjectListingState is accepted where a SearchListingState is expected.
        ProjectCardWithChildListings(
            listing = listing,
            modifier = Modifier.clip(cardShape),
            shape = cardShape,
            shouldOpenInDomain = true,
            onChildListingClick = onChildListingClick,
            onAction = onAction,
            onSwipeStateChange = onSwipeStateChange,
            onPhotoViewed = onPhotoViewed,
            onListingToggled = onListingToggled
        )
    }
}
