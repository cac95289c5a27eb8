/*
 * Renders a project listing as a full-width clickable card, stacking an image section, an optional
 * agency banner, a divider and the listing details from top to bottom. While shown, it reports one
 * photo-viewed event for the first image through onPhotoViewed. The isMapPreview flag chooses
 * whether the title is drawn over the image and which source label that event carries.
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
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.data.search.state.ProjectListingState

@Composable
fun ProjectCardWithoutChildListings(
    listing: ProjectListingState,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(0.dp),
    isMapPreview: Boolean,
    onPhotoViewed: (PhotoViewedEventData) -> Unit = {},
    onClick: () -> Unit = {},
    testTag: String = "",
) {
    // This label is sent as eventSource and is also a key of the effect below, so switching
    // isMapPreview for the same listing reports the first photo again.
    val photoDescription =
        if (isMapPreview) "Photo (Project Map preview card)" else "Photo (Project Listing)"
    // The caller's modifier comes first, and the click and test tag are applied after the sizing,
    // so the whole card is the click target. The background colour is read from the theme's
    // composition local.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = { onClick() })
            .testTag(testTag),
        shape = shape,
        backgroundColor = LocalDomainColor.current().neutralSurfaceDefault,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            listing.let {
                // The title is drawn only in the map preview, and the price is not allowed to
                // wrap.
                ImageSection(
                    listing.projectName,
                    listing.address?.displayAddress.orEmpty(),
                    listing.price,
                    imageUrls = listing.imageUrls,
                    it.viewed,
                    isTitleVisible = isMapPreview,
                    allowWrapPrice = false,
                )

                // This runs in an effect keyed on the listing, so it fires once per display and
                // not on every recomposition. It always reports position 0. With no images no
                // photo is shown, so nothing is sent.
                LaunchedEffect(listing, photoDescription) {
                    val firstImage = listing.imageUrls.firstOrNull() ?: return@LaunchedEffect
                    // Position 0 matches the image taken from the head of the list just above, and
                    // its media type is turned into a string by MediaHelper.
                    onPhotoViewed.invoke(
                        PhotoViewedEventData(
                            listing = listing,
                            mediaType = MediaHelper.convertMediaTypeToString(firstImage.mediaType),
                            imagePosition = 0,
                            eventSource = photoDescription,
                        ),
                    )
                }
            }

            // With no branding, the card goes straight from the images to the divider.
            listing.agencyBranding?.let { branding ->
                ProjectAgencyBanner(branding)
            }

            DividerDomain(modifier = Modifier.fillMaxWidth())
            // The details receive the whole listing state and always sit below the divider.
            ProjectListingDetails(listing)
        }
    }
}
