/*
 * Renders a listing card's swipeable photo header. It shows a horizontal pager of network images,
 * a gradient strip across the top holding lifecycle labels and a shortlist star, and a page
 * indicator along the bottom. The caller owns the PagerState. The pager, the indicator and both
 * analytics hooks all read that state, so they stay on the same page. Swipe and photo-view events
 * go out through caller callbacks, and the star click only reports the wanted shortlist value,
 * leaving the change to the caller.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ExperimentalConstraintLayoutApi

import au.com.obtedex.core.ui.R.drawable as DomainDrawable
import au.com.obtedex.core.ui.commoncomponents.propertycard.DomainPagerIndicator
import au.com.obtedex.core.ui.commoncomponents.propertycard.NetworkImage
import au.com.obtedex.core.ui.commoncomponents.propertycard.PropertyLifecycleLabel
import au.com.obtedex.core.ui.helper.AgentBrandingViewHelper
import au.com.obtedex.core.ui.helper.MediaHelper
import au.com.obtedex.core.ui.state.PropertyListingState
import au.com.obtedex.core.ui.state.SwipeStateChangeSource
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState

/**
 * listingIsTopSpot drives only the added-to-top-spot label, while the photo-view source string
 * uses listing.isTopSpot, so the two can disagree.
 */
@OptIn(ExperimentalPagerApi::class, ExperimentalConstraintLayoutApi::class)
@Composable
fun ImagePager(
    listing: PropertyListingState,
    displayedOnPreviewListing: Boolean = false,
    photoGalleryState: PagerState,
    agencyHasMultipleListingsMatchingSearchCriteria: Boolean = false,
    listingIsTopSpot: Boolean,
    onStarIconClick: (Boolean) -> Unit,
    onPhotoCarouselSwipeStateChanged: (SwipeStateChangeSource, PropertyListingState, String) -> Unit = { _, _, _ -> },
    onPhotoViewed: (PropertyListingState, mediaType: String, viewPhotoEventSource: String) -> Unit = { _, _, _ -> },
    testTag: String = ""
) {
    // One height serves both the pager and each image, so every page fills the same box; it
    // depends on the preview flag and listing.promoLevel.
    val imageHeight = AgentBrandingViewHelper.getPropertyListingCardImageHeight(
        displayedOnPreviewListing = displayedOnPreviewListing,
        promoLevel = listing.promoLevel
    )

    val shortlistResIcon = if (listing.shortlisted) {
        DomainDrawable.ic_star_filled
    } else {
        DomainDrawable.ic_star_outline_default
    }

    val gaTrackingLocation = if (displayedOnPreviewListing) "Map preview card" else "Listing"
    // Order matters: a preview card reports the map preview source even when listing.isTopSpot is
    // true.
    val viewPhotoEventSource = when {
        displayedOnPreviewListing -> "Photo Carousel (Map preview card)"
        listing.isTopSpot -> "Photo Carousel (TopSpot Listing)"
        else -> "Photo Carousel (Property Listing)"
    }

    // Remembered without keys, so the swipe event goes out at most once while this composable
    // stays in the tree, even if a different listing is passed in later.
    var imageGallerySwipeReported by remember { mutableStateOf(false) }
    // Checked on every recomposition; it fires the first time index 1 is the current page. For
    // example, swiping from page 0 to 1 reports, but a later move to page 2 or back to 1 does not.
    if (photoGalleryState.currentPage == 1 && !imageGallerySwipeReported) {
        onPhotoCarouselSwipeStateChanged(
            SwipeStateChangeSource.PROPERTY_LISTING_PHOTO_GALLERY_SWIPED,
            listing,
            gaTrackingLocation
        )
        // Set right after the call so a following recomposition, with the page still at 1, doesn't
        // report again.
        imageGallerySwipeReported = true
    }

    // onPhotoViewed runs once for each page that becomes the current one, not on every composition.
    LaunchedEffect(photoGalleryState, listing.id) {
        // The first emission is the page current at launch, so the first photo is reported without
        // any swipe. The effect restarts when listing.id or the state changes, reporting the
        // current page again. It keeps the onPhotoViewed and viewPhotoEventSource captured at
        // launch, so changes to them without a key change are not used.
        snapshotFlow { photoGalleryState.currentPage }.collect { page ->
            listing.imageUrls.getOrNull(page)?.let {
                // getOrNull skips pages past the end of imageUrls; for example, page 3 of a
                // two-image list sends nothing.
                onPhotoViewed(listing, MediaHelper.convertMediaTypeToString(it.mediaType), viewPhotoEventSource)
            }
        }
    }

    ConstraintLayout {

        val (mapicon, photoindicator, shortlist) = createRefs()

        // With no imageUrls the pager has zero pages, but the indicator is still drawn.
        HorizontalPager(
            count = listing.imageUrls.size,
            modifier = Modifier
                .requiredHeight(imageHeight)
                .fillMaxWidth()
                .constrainAs(mapicon) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            state = photoGalleryState
        ) { page ->
            NetworkImage(
                model = listing.imageUrls[page].url,
                modifier = Modifier
                    .testTag("PROPERTY_LISTING_IMAGE")
                    .requiredHeight(imageHeight),
                contentDescription = "property image",
                placeholder = painterResource(id = DomainDrawable.gallery_placeholder1)
            )
        }

        // Declared after the pager, so it draws over the top 56dp of the photo. The gradient fades
        // from the neutral color at 64% alpha to transparent.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxWidth()
                .requiredHeight(height = 56.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colorStops = *arrayOf(
                            0.0F to LocalDomainColor.current().neutralHeavyDefault.copy(alpha = 0.64F),
                            1.0f to Color.Transparent
                        )
                    )
                )
                .constrainAs(shortlist) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .testTag("SHORTLIST_STAR_ICON_BOX")
        ) {
            // SpaceBetween places the label row at the start and the star at the end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = LocalDomainDimension.current().m,
                        top = LocalDomainDimension.current().s,
                        end = LocalDomainDimension.current().m,
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Row(
                    modifier = Modifier
                        .testTag("PROPERTY_LIFECYCLE_ROW"),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically

                ) {
                    // The added-to-top-spot label needs both flags to be true and always comes
                    // first.
                    if (listingIsTopSpot && agencyHasMultipleListingsMatchingSearchCriteria) {
                        PropertyLifecycleLabel(
                            addedToTopSpot = true
                        )
                        Spacer(
                            modifier = Modifier
                                .width(LocalDomainDimension.current().xs)
                        )
                    }
                    // A null list draws no labels. Each label is followed by an xs gap, while the
                    // viewed label below closes the row with no gap.
                    listing.propertyLabels?.forEach { propertyLabels ->
                        PropertyLifecycleLabel(propertyLabel = propertyLabels)
                        Spacer(
                            modifier = Modifier
                                .width(LocalDomainDimension.current().xs)
                        )
                    }

                    PropertyLifecycleLabel(
                        viewed = listing.viewed
                    )
                }
                // Color.Unspecified keeps the drawable's own colors, so the filled and outline
                // stars look as drawn.
                Icon(
                    painter = painterResource(id = shortlistResIcon),
                    contentDescription = "shortlist star icon",
                    modifier = Modifier
                        .requiredHeight(height = LocalDomainDimension.current().xl)
                        .requiredWidth(width = LocalDomainDimension.current().xl)
                        .clickable {
                            // Passes the opposite of the current value; for example, an unstarred
                            // listing sends true. The icon changes only once the caller supplies a
                            // listing whose shortlisted field has changed.
                            onStarIconClick(!listing.shortlisted)
                        }
                        .testTag("SHORTLIST_STAR_ICON"),
                    tint = Color.Unspecified
                )
            }
        }

        // Reads the same PagerState as the pager, so it follows swipes. The bottom padding of l
        // lifts it off the photo's lower edge.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    bottom = LocalDomainDimension.current().l
                )
                .constrainAs(photoindicator) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }
        ) {
            //photo indicator
            DomainPagerIndicator(
                pagerState = photoGalleryState,
                scaleFactor = 0.5F,
                visibleIndicatorCount = 6,
                edgeIndicatorCount = 2
            )
        }
    }
}
