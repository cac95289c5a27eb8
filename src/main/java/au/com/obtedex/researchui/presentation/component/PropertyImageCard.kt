/*
 * Renders a full-width property header that either shows only a row with the relation label and a
 * button or, when there is an image to show, a fixed-height image band with that same row layered
 * over it. PropertyImageCard picks the layout and padding from the current theme locals. Both
 * branches hand the row's contents to GetRowDetails, which draws nothing unless a claimant type is
 * given.
 */
package au.com.obtedex.researchui.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.commoncomponents.propertycard.NetworkImage
import au.com.obtedex.core.ui.commoncomponents.propertyrelation.PropertyRelation
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClass
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.core.ui.theme.localDomainWindowWidthSizeClass
import au.com.obtedex.data.claimant.ClaimantType

/**
 * Fixed height of the image band; the image is cropped to fill it.
 */
private val PropertyImageCardHeightInDp = 160.dp

@Composable
fun PropertyImageCard(
    modifier: Modifier = Modifier,
    showImage: Boolean = false,
    imageUrl: String? = null,
    imageDescription: String = "",
    placeholder: Painter = painterResource(R.drawable.gallery_placeholder1),
    claimantType: ClaimantType? = null,
    onClickAll: () -> Unit = {},
) {
    // Compact windows get the theme's m spacing on each side of the details-only row, and wider
    // windows get none.
    val horizontalPadding =
        if (localDomainWindowWidthSizeClass.current == DomainWindowWidthSizeClass.COMPACT) {
            localDomainDimension.current().m
        } else {
            0.dp
        }

    // Box layers its children rather than stacking them, so in the image branch the details row is
    // drawn over the top of the image band, both anchored at the top start.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Without an image to show, only the details row is displayed
        if (!showImage && imageUrl.isNullOrEmpty()) {
            Row(
                modifier =
                    modifier
                        .fillMaxWidth()
                        .padding(horizontal = horizontalPadding),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                GetRowDetails(claimantType, onClickAll)
            }
        } else {
            // The image branch is taken when showImage is true or the URL is non-empty, so
            // showImage false with a non-empty URL still shows the image.
            Row(
                modifier =
                    modifier
                        .height(PropertyImageCardHeightInDp)
                        .background(localDomainColor.current().neutralBackgroundHover)
                        .testTag("PROPERTY_IMAGE"),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // The url may still be null here when showImage alone chose this branch.
                NetworkImage(
                    url = imageUrl,
                    contentDescription = imageDescription,
                    placeholder = placeholder,
                    contentScale = ContentScale.Crop,
                )
            }
            // Padding on all sides keeps the overlaid relation label and button inset from the
            // edges of the image.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(all = localDomainDimension.current().m),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                GetRowDetails(claimantType, onClickAll)
            }
        }
    }
}

/**
 * Emits its children into the caller's Row, whose SpaceBetween arrangement puts the relation label
 * at the start and the button at the end. With a null claimantType it emits nothing, so the row
 * stays empty.
 */
@Composable
private fun GetRowDetails(
    claimantType: ClaimantType?,
    onClickAll: () -> Unit = {},
) {
    claimantType?.let {
        PropertyRelation(it)
        FilledIconButton(
            onClick = onClickAll,
            modifier = Modifier.size(localDomainDimension.current().xl),
            colors =
                IconButtonDefaults.iconButtonColors(
                    containerColor = localDomainColor.current().neutralSurfaceDefault,
                ),
        ) {
            // The content description labels the button for accessibility services, and clicking
            // the button calls onClickAll.
            Icon(imageVector = Icons.Default.Add, contentDescription = "All Images")
        }
    }
}
