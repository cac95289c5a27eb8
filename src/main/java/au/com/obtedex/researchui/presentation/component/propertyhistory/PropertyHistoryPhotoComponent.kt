/*
 * Shows a property's photo history as one row of square tiles, with a fixed number of slots set by
 * the window width class. When there are more photos than slots, the last tile gets a "+N"
 * overlay. Each slot takes the image at the same index, and a slot with no image stays empty so
 * the other tiles keep their size. In preview mode a bundled drawable replaces the network image.
 * A tap reports the image id, or the year of the last shown photo, before onClick runs.
 */
package au.com.obtedex.researchui.presentation.component.propertyhistory

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.commoncomponents.propertycard.NetworkImage
import au.com.obtedex.core.ui.extension.shadowElevationTwo
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClass
import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.core.ui.theme.LocalDomainWindowWidthSizeClass
import au.com.obtedex.core.ui.util.placeholder.PlaceholderHighlight
import au.com.obtedex.core.ui.util.placeholder.material3.placeholder
import au.com.obtedex.core.ui.util.placeholder.material3.shimmer
import au.com.obtedex.homepriceguideclient.businesslogic.state.PropertyMediaState
import au.com.obtedex.researchui.R as UiModuleR

/**
 * While isLoading is true, a shimmer is drawn over the images and the count overlay is hidden;
 * onClick runs after either of the specific callbacks.
 */
@Composable
fun PropertyHistoryPhotoComponent(
    isLoading: Boolean = false,
    images: List<PropertyMediaState>,
    onImageClick: (imageId: String) -> Unit = {},
    onYearClick: (year: Int) -> Unit = {},
    onClick: () -> Unit = {},
    tag: String = "PHOTO_COMPONENT",
) {
    val screenSize = LocalDomainWindowWidthSizeClass.current
    // The slot count does not depend on the list size, so a short list leaves empty slots at the
    // end of the row.
    val maxVisiblePhotos = if (screenSize == DomainWindowWidthSizeClass.COMPACT) 4 else 8
    // This is zero or negative when every image fits: 6 images on a compact screen give 6 - 4 = 2,
    // and the last tile reads "+2", while 3 images give -1 and no overlay.
    val hiddenPhotoCount = images.size - maxVisiblePhotos
    Row(
        horizontalArrangement = Arrangement.spacedBy(LocalDomainDimension.current.xs),
        verticalAlignment = Alignment.Top,
        modifier =
            Modifier
                .fillMaxWidth()
                .testTag(tag)
                .semantics { testTagsAsResourceId = true },
    ) {
        // The loop runs over slots rather than images, and getOrNull returns null past the end of
        // the list, so each slot still gets an equally weighted square box.
        repeat(maxVisiblePhotos) { index ->
            val image = images.getOrNull(index)
            // This is kept so the overlay on the last slot can report the year of the photo
            // beneath it.
            val imageDate = image?.date
            val imageModifier =
                Modifier
                    .weight(1f)
                    .aspectRatio(1f)
                    .then(
                        if (image != null) {
                            // Only filled slots get the rounded shadow, so empty slots stay
                            // invisible and only hold the spacing.
                            Modifier.shadowElevationTwo(RoundedCornerShape(LocalDomainBorder.current.outer))
                        } else {
                            Modifier
                        },
                    )
            Box(contentAlignment = Alignment.TopStart, modifier = imageModifier) {
                image?.let {
                    // In inspection mode a local drawable is drawn instead of loading the URL, and
                    // this preview image has no click handler.
                    if (LocalInspectionMode.current) {
                        Image(
                            painter = painterResource(id = R.drawable.gallery_placeholder1),
                            contentDescription = "",
                            modifier =
                                Modifier
                                    .fillMaxSize()
                                    .clip(RoundedCornerShape(LocalDomainBorder.current.outer))
                                    .placeholder(
                                        visible = isLoading,
                                        highlight = PlaceholderHighlight.shimmer(),
                                    ),
                            contentScale = ContentScale.FillBounds,
                        )
                    } else {
                        // The loading and error drawables cover the tile while the URL loads or if
                        // it fails.
                        NetworkImage(
                            url = image.url,
                            modifier =
                                Modifier
                                    .fillMaxSize()
                                    .clip(RoundedCornerShape(LocalDomainBorder.current.outer))
                                    .placeholder(
                                        visible = isLoading,
                                        highlight = PlaceholderHighlight.shimmer(),
                                    )
                                    .clickable {
                                        // The specific id callback runs before the general
                                        // onClick.
                                        onImageClick(image.id)
                                        onClick()
                                    }.testTag("${tag}_${index}_IMAGE"),
                            placeholder = painterResource(id = UiModuleR.drawable.img_loading_placeholder),
                            errorPlaceholder = painterResource(id = UiModuleR.drawable.img_error),
                        )
                    }
                }
                // The last tile shows how many photos did not fit in the row.
                if (!isLoading && index == maxVisiblePhotos - 1 && hiddenPhotoCount > 0) {
                    // This box is declared after the image in the same Box, so it is drawn on top
                    // of the last tile with a translucent dark fill. It only appears when there
                    // are more images than slots, which means an image exists at this index.
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .background(
                                    Color.Black.copy(alpha = 0.3f),
                                    RoundedCornerShape(LocalDomainBorder.current.outer),
                                )
                                .clickable {
                                    // If the last shown image has no date, 0 is passed as the
                                    // year.
                                    onYearClick(imageDate?.year ?: 0)
                                    onClick()
                                }
                                .testTag("${tag}_OVERLAY_BOX"),
                    ) {
                        // For example, 10 images on a non-compact screen fill 8 slots, and this
                        // text reads "+2".
                        Text(
                            text = "+$hiddenPhotoCount",
                            modifier = Modifier.testTag("${tag}_COUNT_TEXT"),
                            color = Color.White,
                            style = LocalDomainTypography.current.heading,
                        )
                    }
                }
            }
        }
    }
}
