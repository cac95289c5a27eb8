/*
 * Renders a map pin from a MapMarkerState as a rounded box with an optional shortlist icon and
 * count text, plus a tip image that appears only while the pin is selected. The selected flag sets
 * three targets: corner radius, border width and fill colour. Each target is animated, and the
 * nested boxes read all three, so selecting or deselecting a pin tweens its shape, outline and
 * fill together. How far the content is inset depends on the shortlist flag, the length of the
 * count text and whether the pin is selected.
 */
package au.com.obtedex.core.ui.mapmarker.mappins.shortlistmappins

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.theme.LocalDomainColor

@Composable
internal fun ShortlistUnsoldPin(
    marker: MapMarkerState,
    isSelected: Boolean = false,
) {
    // Read through delegation, so the remember keys and branches below always see the latest
    // isSelected value passed in.
    val updatedIsSelected by rememberUpdatedState(isSelected)
    // Keyed on selection, so a fresh target is created each time selection flips: 12.dp when
    // selected, 8.dp otherwise.
    val shapeRadius = remember(updatedIsSelected) {
        mutableStateOf(
            if (updatedIsSelected)
                12.dp
            else
                8.dp,
        )
    }
    // Tweens from the previous radius to the new target. The result drives both boxes' corner
    // shapes and the inner box's minimum size.
    val shapeRadiusAnimatedState = animateDpAsState(
        targetValue = shapeRadius.value,
        label = "unsold map pin radius",
    )

    // Border target is 2.dp when selected and 1.dp otherwise, animated in the same way as the
    // radius.
    val borderWidth = remember(updatedIsSelected) {
        mutableStateOf(
            if (updatedIsSelected)
                2.dp
            else
                1.dp,
        )
    }
    val borderWidthAnimatedState = animateDpAsState(
        targetValue = borderWidth.value,
        label = "unsold map pin border",
    )
    // Selected and shortlisted gives interactiveBaseSelected, and selected but not shortlisted
    // gives interactiveBasePressed. An unselected pin gets interactiveBaseDefault whether or not
    // it was viewed.
    val backgroundColor = when {
        updatedIsSelected -> if (marker.isShortListed) {
            LocalDomainColor.current.interactiveBaseSelected
        } else {
            LocalDomainColor.current.interactiveBasePressed
        }
        marker.viewed -> LocalDomainColor.current.interactiveBaseDefault
        else -> LocalDomainColor.current.interactiveBaseDefault
    }
    val backgroundColorAnimation = animateColorAsState(
        targetValue = backgroundColor,
        label = "unsold map pin background colour",
    )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Padding comes before background, so this fixed translucent fill is inset by 1dp. It uses
        // the animated radius so its corners track the inner box.
        Box(
            modifier = Modifier
                .padding(1.dp)
                .background(
                    color = Color(0x260C1018),
                    shape = RoundedCornerShape(size = shapeRadiusAnimatedState.value),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The inner padding has no top edge, so the outer fill shows only as a rim on the
            // left, right and bottom. defaultMinSize is twice the radius: 8dp gives at least
            // 16x16, and 12dp gives 24x24. A pin with little or no content is therefore round.
            Box(
                modifier = Modifier
                    .padding(
                        start = 1.dp,
                        top = 0.dp,
                        end = 1.dp,
                        bottom = 1.dp,
                    )
                    .border(
                        width = borderWidthAnimatedState.value,
                        color = LocalDomainColor.current.neutralSurfaceDefault,
                        shape = RoundedCornerShape(size = shapeRadiusAnimatedState.value),
                    )
                    .background(
                        color = backgroundColorAnimation.value,
                        shape = RoundedCornerShape(size = shapeRadiusAnimatedState.value),
                    )
                    .defaultMinSize(
                        minWidth = (shapeRadiusAnimatedState.value) * 2,
                        minHeight = (shapeRadiusAnimatedState.value) * 2,
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // Shortlisted with an empty count gets 0dp, and shortlisted with a count gets 6dp.
                // Otherwise a count longer than two characters gets 6dp: "123" gives 6dp, while
                // "12" gives 4dp.
                val paddingHorizontal =
                    if (marker.isShortListed) {
                        if (marker.markerCount.isEmpty()) {
                            0.dp
                        } else {
                            6.dp
                        }
                    } else {
                        if (marker.markerCount.length > 2) {
                            6.dp
                        } else {
                            4.dp
                        }
                    }

                // Selection widens the inset by 4dp on each side. For example, an unshortlisted,
                // selected "12" gets 8dp.
                val paddingHorizontal2 =
                    if (updatedIsSelected) {
                        paddingHorizontal + 4.dp
                    } else {
                        paddingHorizontal
                    }
                Row(
                    modifier = Modifier.align(alignment = Alignment.Center).padding(
                        start = paddingHorizontal2,
                        end = paddingHorizontal2,
                    ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Fixed 11dp icon, tinted with the accent colour so it contrasts with the
                    // fill.
                    if (marker.isShortListed) {
                        Image(
                            painter = painterResource(R.drawable.ic_shortlist_filled),
                            contentDescription = "Shortlisted",
                            modifier = Modifier
                                .height(11.dp)
                                .width(width = 11.dp),
                            colorFilter = ColorFilter.tint(
                                color = LocalDomainColor.current.accentFourTrimDefault,
                            ),
                        )
                    }

                    // The gap is added only when both the icon and the text are drawn.
                    if (marker.isShortListed &&
                        marker.markerCount.isNotBlank()
                    ) {
                        Spacer(modifier = Modifier.width(2.dp))
                    }

                    // This uses isNotBlank, while the padding check above uses isEmpty. A count of
                    // only spaces on a shortlisted pin therefore gets 6dp padding but no text.
                    if (marker.markerCount.isNotBlank()) {
                        Text(
                            text = marker.markerCount,
                            modifier = Modifier.align(alignment = Alignment.CenterVertically),
                            color = LocalDomainColor.current.neutralSurfaceDefault,
                            textAlign = TextAlign.Start,
                            style = DomainTypography.compactMini,
                        )
                    }
                }
            }
        }
        // Uses AnimatedVisibility's default enter and exit transitions. While hidden, it takes no
        // space below the box.
        AnimatedVisibility(
            visible = updatedIsSelected,
            label = "unseen viewing pin tip visibility animation",
        ) {
            // The tip drawable is picked by the shortlist flag so that it matches the fill chosen
            // above.
            Image(
                painter = painterResource(
                    id = if (marker.isShortListed) {
                        R.drawable.unsold_shortlisted_viewing_tip
                    } else {
                        R.drawable.unsold_viewing_tip
                    },
                ),
                contentDescription = "unseen viewing pin tip",
                modifier = Modifier.offset {
                    // Converts 6dp to pixels inside the offset lambda and shifts the tip up by
                    // that amount, so it overlaps the bottom of the box. The offset does not
                    // change the Column's measured height.
                    IntOffset(
                        x = 0,
                        y = -6.dp.roundToPx(),
                    )
                },
            )
        }
    }
}
