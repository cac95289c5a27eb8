/*
 * Shows a project card as a map preview. The card sits in a box that draws a shadow, clips to
 * rounded corners and sizes to its content width, and clicks are passed on with this listing
 * attached.
 */
package au.com.obtedex.core.ui.commoncomponents.projectcard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag

import au.com.obtedex.core.ui.extension.shadowElevationThree
import au.com.obtedex.core.ui.state.PhotoViewedEventData
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.data.search.state.ProjectListingState
import au.com.obtedex.data.search.state.SearchListingState

@Composable
fun ProjectPreviewCardWithoutChildListings(
    listing: ProjectListingState,
    modifier: Modifier = Modifier,
    onClick: (SearchListingState) -> Unit = {},
    onPhotoViewed: (PhotoViewedEventData) -> Unit = {}
) {
    val dimension = LocalDomainDimension.current
    // One shape, whose corner radius is the theme's small dimension, is shared by the shadow, the
    // outer clip and the inner card so their outlines match.
    val shape = RoundedCornerShape(dimension.s)
    Box(
        modifier = modifier
            .shadowElevationThree(shape)
            .clip(shape)
            .wrapContentWidth()
            .testTag("PROJECT_PREVIEW_CARD_WITHOUT_CHILD_LISTINGS")
    ) {

        // The remembered lambda binds this listing to the caller's handler, which compiles because
        // ProjectListingState is a SearchListingState. Keying on listing and onClick keeps the
        // same lambda across recompositions until either one changes.
        ProjectCardWithoutChildListings(
            listing = listing,
            modifier = Modifier.clip(shape),
            shape = shape,
            isMapPreview = true,
            onPhotoViewed = onPhotoViewed,
            onClick = remember(listing, onClick) { { onClick(listing) } },
        )
    }
}
