/*
 * Draws a circular user avatar with a dashed circular "add" button overlapping its right side,
 * using Jetpack Compose. The avatar shows a remote image when a user is attached and has an image
 * URL. An attached user without a URL gets initials on a colour taken from the account id or the
 * name, and no attached user gets a tinted outline icon. Theme colours are read from
 * LocalDomainColor during composition, and the button is painted on a Canvas with stroke widths
 * scaled from the size parameter.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.shortlisttogether

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import au.com.obtedex.core.ui.extension.shadowElevationTwo
import au.com.obtedex.core.ui.helper.ColorUtil
import au.com.obtedex.core.ui.helper.UserAvatarHelper
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.shortlistui.R

import coil.compose.AsyncImage

/**
 * The avatar and the add button both use the size parameter, so the whole component scales from
 * that one value.
 */
@Composable
fun AvatarWithAddPartner(
    modifier: Modifier = Modifier,
    isUserAttached: Boolean = false,
    imageUrl: String?,
    name: String?,
    accountId: Int?,
    size: Dp = 50.dp,
    testTag: String = "AVATAR_WITH_ADD_PARTNER"
) {

    val containerSize = size
    val buttonSize = size
    // Both widths scale with size: at 50.dp the border is 0.5.dp and the button stroke is 2.5.dp.
    val borderWidth = size * 0.01f
    val buttonStrokeWidth = size * 0.05f

    // These colours are read here because CompositionLocal.current needs a composable context, and
    // the Canvas draw lambda below is not one.
    val buttonSurfaceColor = LocalDomainColor.current().neutralSurfaceDefault
    val buttonBorderColor = LocalDomainColor.current().interactiveTrimDefault
    val plusIconColor = LocalDomainColor.current().interactiveMediumDefault

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The clip comes before background and border, so the fill and the border both stay inside
        // the circle.
        Box(
            modifier = Modifier
                .size(containerSize)
                .shadowElevationTwo(CircleShape)
                .clip(CircleShape)
                .background(LocalDomainColor.current().neutralBaseDisabled)
                .border(
                    width = borderWidth,
                    color = LocalDomainColor.current().neutralSurfaceDefault,
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            when {
                // This branch takes any non-null URL, even a blank one, and Coil shows the
                // placeholder while the image loads.
                isUserAttached && imageUrl != null -> {
                    AsyncImage(
                        modifier = Modifier
                            .size(containerSize)
                            .clip(CircleShape),
                        model = imageUrl,
                        placeholder = painterResource(R.drawable.user_outline),
                        contentDescription = "Profile Image"
                    )
                }

                // Reached only when a user is attached and imageUrl is null.
                isUserAttached -> {
                    val displayName = if (name.isNullOrBlank()) "user" else name
                    // Initials come from the first letter of each space-separated word, capped at
                    // two. For example, "mary jane smith" gives "MJ". Empty tokens from repeated
                    // spaces are dropped by firstOrNull, and a null or blank name becomes "user",
                    // giving "U".
                    val initials = displayName.split(" ")
                        .mapNotNull { it.firstOrNull()?.toString() }
                        .take(2)
                        .joinToString("")
                        .uppercase()

                    // A colour from the account id wins. Only a null accountId falls back to the
                    // name, and a blank but non-null name is passed as is rather than replaced by
                    // "user".
                    val accountIdBackgroundColor = accountId?.let { Color(ColorUtil.getRandomColorByAccountId(it)) }
                    val backgroundColor = accountIdBackgroundColor
                        ?: UserAvatarHelper.generateColorForName(name ?: displayName)

                    // The font is 40% of the size's numeric value, so 50.dp gives 20.sp.
                    val adjustedFontSize = (size.value * 0.4f).sp
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(backgroundColor),
                        contentAlignment = Alignment.Center
                    ) {
                        // The test tag is the initials text itself, so tests can find it by the
                        // expected letters.
                        Text(
                            text = initials,
                            color = LocalDomainColor.current().neutralSurfaceDefault,
                            fontSize = adjustedFontSize,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.testTag(initials)
                        )

                    }
                }

                else -> {
                    // ContentScale.None draws the icon at its own size, centred, instead of
                    // stretching it to the circle.
                    Image(
                        painter = painterResource(id = R.drawable.user_outline),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(LocalDomainColor.current().neutralSurfaceDefault),
                        contentScale = ContentScale.None,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
        // The button is as large as the avatar and aligned to the end of the outer Box. It is then
        // pushed right by 70% of its width, 35.dp at 50.dp. Offset does not change layout size, so
        // the button overlaps the avatar by 15.dp and reaches past the Box's bounds.
        Box(
            modifier = Modifier
                .size(buttonSize)
                .offset(x = buttonSize * 0.7f, y = 0.dp)
                .align(Alignment.CenterEnd)
                .testTag("${testTag}_PLUS_ICON"),
            contentAlignment = Alignment.Center
        ) {
            Canvas(modifier = Modifier.matchParentSize()) {
                // Here size is the DrawScope's pixel size, not the Dp parameter it shadows.
                val canvasRadius = this.size.minDimension / 2f
                // Dashes and gaps are each 15% of the radius, 7.5px at a 50px radius.
                val dashLength = canvasRadius * 0.15f
                val gapLength = canvasRadius * 0.15f

                val pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLength, gapLength), 0f)
                // The dp value is converted to pixels for the stroke width
                val strokeWidth = buttonStrokeWidth.toPx()
                // The stroke is centred on the circle's edge, so subtracting the full width keeps
                // the outer half inside the canvas. At 50.dp and density 2, canvasRadius is 50px
                // and circleRadius 45px.
                val circleRadius = canvasRadius - strokeWidth

                // The fill is drawn first, so the dashed stroke of the same radius paints over its
                // edge.
                drawCircle(
                    color = buttonSurfaceColor,
                    radius = circleRadius
                )

                drawCircle(
                    color = buttonBorderColor,
                    radius = circleRadius,
                    style = Stroke(width = strokeWidth, pathEffect = pathEffect)
                )

                // Each arm of the plus reaches 30% of the radius from the centre, 30px end to end
                // at a 50px radius, drawn with the same stroke width as the circle.
                val plusSize = canvasRadius * 0.3f
                drawLine(
                    color = plusIconColor,
                    start = Offset(center.x - plusSize, center.y),
                    end = Offset(center.x + plusSize, center.y),
                    strokeWidth = strokeWidth
                )
                // This is the vertical arm, mirroring the horizontal line above.
                drawLine(
                    color = plusIconColor,
                    start = Offset(center.x, center.y - plusSize),
                    end = Offset(center.x, center.y + plusSize),
                    strokeWidth = strokeWidth
                )
            }
        }
    }
}
