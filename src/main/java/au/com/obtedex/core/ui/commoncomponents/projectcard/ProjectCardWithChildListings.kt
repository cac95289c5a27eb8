/*
 * Renders a project listing as a full-width clickable card showing, top to bottom, an image
 * section, an optional agency banner, and the child listings between two dividers. The selection,
 * contact and swipe callbacks are handed on to the child listing list, while the card's own tap
 * goes to onClick. A launched effect reports a photo-view event for the first image, tagged with a
 * source string that depends on isMapPreview.
 */
package au.com.obtedex.core.ui.commoncomponents.projectcard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.commoncomponents.divider.DividerDomain
import au.com.obtedex.core.ui.helper.MediaHelper
import au.com.obtedex.core.ui.state.PhotoViewedEventData
import au.com.obtedex.core.ui.state.SwipeStateChangeSource
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.data.search.state.ProjectChildListingState
import au.com.obtedex.data.search.state.ProjectListingState

/**
 * Every callback defaults to a no-op, so callers only pass the handlers they need; isMapPreview
 * has no default and must always be given.
 */
@Composable
fun ProjectCardWithChildListings(
    listing: ProjectListingState,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(0.dp),
    isMapPreview: Boolean,
    onChildListingSelected: (ProjectListingState, ProjectChildListingState) -> Unit = { _, _ -> },
    onContactClick: (
        headline: String,
        Boolean,
        isPremiumListing: Boolean,
        photoViewed: suspend () -> Unit
    ) -> Unit = { _, _, _, _, ->
    },
    onSwipeStateChange: (swipeSource: SwipeStateChangeSource, listing: ProjectListingState) -> Unit = { _, _ -> },
    onPhotoViewed: (PhotoViewedEventData) -> Unit = {},
    onClick: () -> Unit = {},
    testTag: String = "",
) {
    // isMapPreview picks the event source, for example true gives "Photo (Project Map preview
    // card)". The value is also a key of the effect below, so changing isMapPreview reports the
    // photo again.
    val location = if (isMapPreview) "Photo (Project Map preview card)" else "Photo (Project Listing)"
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = onClick)
            .testTag(testTag),
        shape = shape,
        backgroundColor = localDomainColor.current().neutralSurfaceDefault,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            with(listing) {
                // In map previews the image section gets isPlaceHolder as true, and a null address
                // becomes an empty display address.
                ImageSection(
                    headline = projectName,
                    displayAddress = address?.displayAddress.orEmpty(),
                    price = price,
                    imageUrls = imageUrls,
                    viewed = viewed,
                    isPlaceHolder = isMapPreview,
                )
            }
            // Reports the first photo once per display of this listing.
            LaunchedEffect(listing, location) {
                // A listing with no images sends no event, and the reported image is always at
                // position 0.
                listing.imageUrls.firstOrNull()?.let { firstImage ->
                    onPhotoViewed(
                        PhotoViewedEventData(
                            listing = listing,
                            mediaType = MediaHelper.convertMediaTypeToString(firstImage.mediaType),
                            eventSource = location,
                            imagePosition = 0,
                        )
                    )
                }
            }
            // The banner appears only when agencyBranding is non-null.
            listing.agencyBranding?.let {
                ProjectAgencyBanner(it)
            }
            DividerDomain(modifier = Modifier.fillMaxWidth())
            // Only the selection, contact and swipe callbacks reach the child list, so
            // onPhotoViewed and onClick stay with the card.
            ChildListingList(
                listing = listing,
                isMapPreview = isMapPreview,
                onChildListingSelected = onChildListingSelected,
                onContactClick = onContactClick,
                onSwipeStateChange = onSwipeStateChange,
            )
            DividerDomain(modifier = Modifier.fillMaxWidth())
        }
    }
}
