/*
 * Renders one project listing as a clickable card that stacks an image header, an optional agency
 * banner and the child listings between two thin dividers. The listing state flows down to fill
 * each section, and every user action goes back up through the callback parameters. Those
 * callbacks default to no-ops, so callers can omit the ones they don't need. The
 * displayedAsPreviewOnMap flag both sets the image section's map label and picks the source label
 * sent with the photo-viewed event.
 */
package au.com.obtedex.core.ui.commoncomponents.projectcard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.helper.MediaHelper
import au.com.obtedex.core.ui.state.ProjectChildListingState
import au.com.obtedex.core.ui.state.ProjectListingState
import au.com.obtedex.core.ui.state.SwipeStateChangeSource
import au.com.obtedex.core.ui.theme.LocalDomainColor

/**
 * Card for a project listing. It contains the title (project name), address, an image section,
 * the project agency banner when present and the list of child listings.
 */
@Composable
fun ProjectListingCard(
    listing: ProjectListingState,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(0.dp),
    displayedAsPreviewOnMap: Boolean,
    onChildListingClick: (parentListing: ProjectListingState, childListing: ProjectChildListingState) -> Unit = { _, _ -> },
    onShortlistClick: (listingId: String, shortlisted: Boolean, isProject: Boolean) -> Unit = { _, _, _ -> },
    onChildListingCarouselSwipeStateChanged: (source: SwipeStateChangeSource, parentListing: ProjectListingState) -> Unit = { _, _ -> },
    onProjectListingPhotoViewed: (listing: ProjectListingState, mediaType: String, label: String) -> Unit = { _, _, _ -> },
    onItemClick: () -> Unit = {},
    testTag: String = "",
) {
    // The label depends only on the map-preview flag, so true gives "Photo (Project Map preview
    // card)". It is also a key of the LaunchedEffect below, so a change in the flag sends the
    // photo-viewed event again.
    val viewPhotoEventSource = when {
        displayedAsPreviewOnMap -> "Photo (Project Map preview card)"
        else -> "Photo (Project Listing)"
    }

    // The caller's modifier comes first in the chain, so its settings apply outside the full
    // width, click handling and test tag added here.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable {
                // Taps anywhere on the card that a nested clickable element doesn't handle reach
                // onItemClick.
                onItemClick()
            }
            .testTag(testTag),
        shape = shape,
        backgroundColor = LocalDomainColor.current.invoke().neutralSurfaceDefault,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Image section
            listing.apply {
                val imageUrls = imageUrls
                // A missing address becomes an empty subtitle instead of null.
                ImageSection(
                    listingTitle = projectName,
                    listingSubTitle = address?.displayAddress ?: "",
                    listingPrice = price,
                    imageUrls = imageUrls,
                    isViewed = viewed,
                    isMapPreviewLabel = displayedAsPreviewOnMap
                )
                // Runs as an effect keyed on the listing and source, so the callback fires once per
                // display rather than on every recomposition. With no images nothing is sent.
                LaunchedEffect(listing, viewPhotoEventSource) {
                    // Only the first image is reported. A listing with three images sends one
                    // event, carrying the media type of image one as converted to a string by
                    // MediaHelper.
                    listing.imageUrls.firstOrNull()?.let { firstImage ->
                        onProjectListingPhotoViewed(
                            listing,
                            MediaHelper.convertMediaTypeToString(firstImage.mediaType),
                            viewPhotoEventSource
                        )
                    }
                }
            }

            // Project Agency Banner
            listing.agencyBranding?.let {
                // The banner is drawn only when agencyBranding is non-null; otherwise the divider
                // follows the image section directly.
                ProjectAgencyBanner(agencyBranding = listing.agencyBranding)
            }

            // The divider above the child listings uses the theme's trim colour at a hairline
            // 0.5dp.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = LocalDomainColor.current.invoke().neutralTrimDefault,
                thickness = 0.5.dp
            )

            // Child Listings
            ChildListingList(
                parentListing = listing,
                displayedAsPreviewOnMap = displayedAsPreviewOnMap,
                onChildListingClick = onChildListingClick,
                onShortlistClick = onShortlistClick,
                onChildListingCarouselSwipeStateChanged = onChildListingCarouselSwipeStateChanged
            )

            // This divider matches the one above, so the child listing list is framed on both
            // sides.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = LocalDomainColor.current.invoke().neutralTrimDefault,
                thickness = 0.5.dp
            )
        }
    }


}
