/*
 * Draws a sold-listing map pin as a rounded badge whose minimum size, border width and fill colour
 * animate when expanded changes, with a pin tip image below it only while expanded. Inside the
 * badge, an optional shortlist icon sits beside a text label produced by getSoldPinText. That
 * label is remembered per marker, so it is recomputed only when a different marker state is
 * passed, not when expanded changes.
 */
package au.com.obtedex.core.ui.mapmarker.mappins.shortlistmappins

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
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
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.mapmarker.MapMarkerHelper
import au.com.obtedex.core.ui.theme.LocalDomainColor

@Composable
fun ShortlistSoldPin(
    marker: MapMarkerState,
    expanded: Boolean = false,
) {
    // The latest expanded value keys the remember calls below, so the target states are rebuilt
    // whenever expanded flips and the animations then run from the old value to the new one.
    val expandedUpdated by rememberUpdatedState(expanded)

    // This is the badge's minimum width and height, not a corner radius: 24.dp when expanded and
    // 16.dp when collapsed, animated between the two.
    val radiusState = remember(expandedUpdated) { mutableStateOf(if (expandedUpdated) 24.dp else 16.dp) } // selected or not
    val radius: Dp by animateDpAsState(
        radiusState.value,
        label = "unsold map pin radius"
    )

    // The border thickens from 1.dp to 2.dp when expanded, and back again when collapsed.
    val borderWidthState = remember(expandedUpdated) { mutableStateOf(if (expandedUpdated) 2.dp else 1.dp) } // selected or not
    val borderWidthAnim: Dp by animateDpAsState(
        borderWidthState.value,
        label = "sold map pin border"
    )

    // Both shortlist branches pick the same colour, so the fill depends only on expanded: the
    // pressed tone when expanded and the default tone otherwise.
    val backColor = when (expandedUpdated) {
        true -> {
            when (marker.isShortListed) {
                true -> LocalDomainColor.current().accentFiveBasePressed // selected or shortlisted
                else -> LocalDomainColor.current().accentFiveBasePressed // selected or not shortlisted
            }
        }
        else -> {
            when (marker.isShortListed) {
                true -> LocalDomainColor.current().accentFiveBaseDefault // not selected or shortlisted
                else -> LocalDomainColor.current().accentFiveBaseDefault // not selected or not shortlisted
            }
        }
    }
    // A change in expanded fades the fill between the two tones instead of switching it at once.
    val backColorAnim: Color by animateColorAsState(
        backColor,
        label = "sold map pin background colour"
    )

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The outer box pads the badge by 1.dp and paints a fixed colour behind it with 5.dp
        // corners, one dp rounder than the badge's 4.dp, so that colour shows as a rim around the
        // bordered badge.
        Box(
            modifier = Modifier.padding(1.dp).background(
                color = Color(0x260C1018),
                shape = RoundedCornerShape(5.dp),
            ), contentAlignment = Alignment.TopStart
        ) {
            // outer
            Box(
                modifier = Modifier.padding(1.dp).border(
                    width = borderWidthAnim,
                    color = LocalDomainColor.current().neutralSurfaceDefault,
                    shape = RoundedCornerShape(4.dp)
                ).background(
                    color = backColorAnim,
                    shape = RoundedCornerShape(4.dp),
                ).defaultMinSize(minWidth = radius, minHeight = radius),
                contentAlignment = Alignment.TopStart,
            ) {
                // The label is stored as state keyed on marker. getSoldPinText runs once per
                // distinct marker, and the string template only passes its result through.
                val monthText = remember(marker) {
                    mutableStateOf("${getSoldPinText(marker)}")
                }
                // Horizontal padding depends on shortlist state and label length. A shortlisted
                // pin with an empty label gets 0.dp so the icon sits alone, and any other
                // shortlisted pin gets 6.dp. An unshortlisted pin gets 4.dp for labels of up to 2
                // characters, such as "12", and 6.dp for longer ones, such as "$1.2m".
                val hPadding = when (marker.isShortListed) {
                    true -> {
                        when {
                            monthText.value.isEmpty() -> 0.dp
                            else -> 6.dp
                        }
                    }
                    else -> {
                        when {
                            monthText.value.length > 2 -> 6.dp
                            else -> 4.dp
                        }
                    }
                }
                // inner
                Row(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(
                            start = hPadding,
                            end = hPadding,
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Shortlisted pins show a fixed 11.dp shortlist icon tinted with the accent
                    // colour.
                    if (marker.isShortListed) {
                        Image(
                            modifier = Modifier
                                .height(11.dp)
                                .width(11.dp),
                            painter = painterResource(R.drawable.ic_shortlist_filled),
                            contentDescription = "Shortlisted",
                            colorFilter = ColorFilter.tint(LocalDomainColor.current().accentFourTrimDefault)
                        )

                    }

                    // The 2.dp gap appears only when both the icon and a non-blank label are
                    // present.
                    if (marker.isShortListed && !monthText.value.isBlank()) {
                        Spacer(
                            modifier = Modifier.width(2.dp)
                        )
                    }

                    // Blank labels draw no text, which leaves the badge at its minimum size.
                    // Otherwise, a label change animates from the old string to the new one.
                    if (monthText.value.isNotBlank()) {
                        AnimatedContent(
                            targetState = monthText.value,
                            label = "sold map pin text animation",
                        ) {
                            // Font padding is turned off so the line height stays tight inside the
                            // small badge.
                            Text(
                                modifier = Modifier.align(Alignment.CenterVertically),
                                text = it,
                                color = LocalDomainColor.current().neutralSurfaceDefault,
                                textAlign = TextAlign.Start,
                                style = DomainTypography.compactMini.copy(
                                    platformStyle = PlatformTextStyle(
                                        includeFontPadding = false
                                    )
                                ),
                            )
                        }
                    }
                }
            }
        }

        // The tip is composed only while expanded, with the default enter and exit animations.
        AnimatedVisibility(
            visible = expandedUpdated,
            label = "sold viewing pin tip visibility animation",
        ) {
            Image(
                painter = painterResource(
                    id = when (marker.isShortListed) {
                        // Shortlisted pins use a separate tip drawable from unshortlisted ones.
                        true -> R.drawable.sold_shortlisted_viewing_tip
                        else -> R.drawable.sold_viewing_tip
                    }
                ),
                contentDescription = "unseen viewing pin tip",
                modifier = Modifier.offset {
                    // The tip is moved up by 6.dp, converted to pixels at the current density, so
                    // it overlaps the bottom edge of the badge above it.
                    IntOffset(x = 0, y = -6.dp.roundToPx())
                },
            )
        }
    }
}

/**
 * Picks the pin label. When not everything is sold or leased, the marker count is returned as is,
 * even if it is blank. When everything is sold or leased and a count exists, the count is shown,
 * for example "3". Without a count, the price is used: for example, priceLabel "$1.2m" yields
 * "$1.2m", or "$" when the icon is FURLED.
 */
fun getSoldPinText(data: MapMarkerState): String {
    when {
        data.allSoldOrLeased -> {
            when {
                data.markerCount.isBlank() -> {
                    when {
                        // A FURLED icon reduces the price to a bare "$", or to an empty label when
                        // there is no price at all, and that empty label drops the text from the
                        // badge.
                        data.soldIconState == MapMarkerHelper.SoldIconState.FURLED -> {
                            return if (data.priceLabel.isBlank()) "" else "$"
                        }

                        else -> {
                            return data.priceLabel
                        }
                    } // show sold price | $
                }

                else -> {
                    return data.markerCount // number of listings
                }
            }
        }

        else -> return data.markerCount // number of listings
    }
}
