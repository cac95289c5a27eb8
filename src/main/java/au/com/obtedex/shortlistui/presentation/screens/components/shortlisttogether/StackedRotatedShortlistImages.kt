package au.com.obtedex.shortlistui.presentation.screens.components.shortlisttogether

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.extension.shadowElevationFour
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension

import coil.compose.AsyncImage

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * Composite widget displaying two overlapping images with a star icon overlay
 *
 * This composite creates a visually engaging image stack commonly used in
 * shortlist/favorites cards where a second image is overlaid on top of
 * a first image with a small favorite indicator.
 *
 * Visual structure:
 * ```
 * ┌─────────────────┐  ← First image (behind, rotated -8°)
 * │     ⭐          │  ← Star icon on top-right
 * │                 │
 * │  Second Image   │  ← Second image (front)
 * │                 │
 * └─────────────────┘
 * ```
 *
 * **Key Features:**
 * - Overlapping image layers with rotation effect
 * - Accessibility support with a content description for the whole composite
 * - Automatic container padding to prevent overflow from transforms
 * - Theme-aware borders and layout
 * - Test tags for UI testing
 * - Loading placeholders for better UX
 *
 * **Layout Behavior:**
 * - Background image rotated -8° for visual interest
 * - Front image rendered on top
 * - Star icon positioned over front image top-end
 * - Theme horizontal padding and a top padding derived from the rotation
 *
 * @param firstImageUrl URL for the back image, rotated behind the front one
 * @param secondImageUrl URL for the front image
 * @param width Width of each image within the composite
 * @param height Height of each image within the composite
 * @param favoriteIconRes Drawable resource ID for the star icon
 * @param modifier Optional modifier for the composite
 * @param imageDescription Optional content description for the entire composite (used by accessibility services)
 * @param testTagPrefix Prefix for test tags (default: "STACKED_ROTATED_SHORTLIST_IMAGES")
 */
@Composable
fun StackedRotatedShortlistImages(
    modifier: Modifier = Modifier,
    firstImageUrl: String,
    secondImageUrl: String,
    favoriteIconRes: Int,
    width: Dp,
    height: Dp,
    imageDescription: String? = null,
    testTagPrefix: String = "STACKED_ROTATED_SHORTLIST_IMAGES"
) {
    // The back image turns by this angle, and its magnitude also sets the extra top space computed
    // below.
    val rotationDegrees = -8f
    val translateXDp = 80.dp
    val translateYDp = 30.dp

    val density = LocalDensity.current
    // The absolute angle keeps sin positive, so the extent grows the same way for either rotation
    // direction.
    val radians = Math.toRadians(abs(rotationDegrees).toDouble())
    // Vertical growth of a width×height rectangle turned by the angle. For 100×100 dp at density
    // 2: 200·(1−cos 8°) + 200·sin 8° ≈ 1.9 + 27.8 ≈ 29.8, giving extraTopDp ≈ 29.8/2 + 24 ≈ 38.9.
    val rotatedHeightPx = (height.value * density.density) * (1 - cos(radians)) +
            (width.value * density.density) * sin(radians)
    // The pixel extent is converted back to dp using the screen density
    val extraTopDp = (rotatedHeightPx / density.density + 24).dp

    // graphicsLayer transforms do not change measured size, so this padding is what reserves room
    // above for the lifted, rotated back image.
    Box(
        modifier = modifier
            .padding(
                start = LocalDomainDimension.current().m,
                top = extraTopDp,
                end = LocalDomainDimension.current().m
            )
            .graphicsLayer { translationX = abs(-translateXDp.value) }
            .semantics(mergeDescendants = true) {
                // When no description is given, merged semantics still pick up the star icon's
                // description.
                if (imageDescription != null) {
                    contentDescription = imageDescription
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // Declared first so it draws behind the front image. The shadow comes before the clip so
        // the clip does not cut it off.
        Box(
            modifier = Modifier
                .size(width, height)
                .graphicsLayer(
                    translationX = -translateXDp.value,
                    translationY = -translateYDp.value,
                    rotationZ = rotationDegrees,
                )
                .shadowElevationFour(shape = RoundedCornerShape(LocalDomainDimension.current().m))
                .clip(RoundedCornerShape(LocalDomainDimension.current().m))
                .border(
                    width = (LocalDomainDimension.current().xxs / 2),
                    color = LocalDomainColor.current().neutralSurfaceDefault,
                    shape = RoundedCornerShape(LocalDomainDimension.current().m)
                )
                .testTag("${testTagPrefix}_BACK_IMAGE"),
            contentAlignment = Alignment.TopStart
        ) {
            // Left without a description because the outer node describes the whole composite.
            AsyncImage(
                model = firstImageUrl,
                contentDescription = null,
                placeholder = ColorPainter(LocalDomainColor.current().neutralBackgroundDisabled),
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize()
            )
        }

        // Declared after the back image so it draws on top.
        Box(
            modifier = Modifier
                .size(width, height)
                .shadowElevationFour(shape = RoundedCornerShape(LocalDomainDimension.current().m))
                .clip(RoundedCornerShape(LocalDomainDimension.current().m))
                .border(
                    width = (LocalDomainDimension.current().xxs / 2),
                    color = LocalDomainColor.current().neutralSurfaceDefault,
                    shape = RoundedCornerShape(LocalDomainDimension.current().m)
                )
                .testTag("${testTagPrefix}_FRONT_IMAGE"),
            contentAlignment = Alignment.TopStart
        ) {
            AsyncImage(
                model = secondImageUrl,
                placeholder = ColorPainter(LocalDomainColor.current().neutralBackgroundDisabled),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize()
            )

            // The star is 20% of the image width (20 dp for a 100 dp image) and sits 8 dp in from
            // the top-end corner.
            Icon(
                painter = painterResource(id = favoriteIconRes),
                contentDescription = "Favorite Icon",
                modifier = Modifier
                    .size(width * .2f)
                    .align(Alignment.TopEnd)
                    .offset(x = -8.dp, y = 8.dp)
                    .testTag("${testTagPrefix}_STAR_ICON"),
                tint = LocalDomainColor.current().neutralSurfaceDefault
            )
        }
    }
}
