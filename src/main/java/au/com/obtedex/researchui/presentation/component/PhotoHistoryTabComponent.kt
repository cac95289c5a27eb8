/*
 * Draws a two-segment toggle in which the left segment holds the photos label and the right one
 * the floor plans label. The caller's single `isPhotosSelected` flag decides which segment is
 * highlighted. Clicking a segment only calls that segment's callback, so the caller must change
 * the flag for the highlight to move. Each segment is a weighted `Box` that wraps a
 * `PhotoHistorySelector`, which draws a tick and the label. All test tags are built from one
 * prefix.
 */
package au.com.obtedex.researchui.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.researchui.R

/**
 * Exactly one segment is highlighted at a time. When `isPhotosSelected` is true the left one is,
 * and when false the right one is. Tapping the segment that is already selected still calls its
 * callback.
 */
@Composable
fun PhotoHistoryTabComponent(
    modifier: Modifier = Modifier,
    isPhotosSelected: Boolean,
    onPhotosClick: () -> Unit = {},
    onFloorPlansClick: () -> Unit = {},
    testTagPrefix: String = "PHOTO_HISTORY",
) {
    // The fixed 40.dp height and the rounded 1.dp border frame both segments. The children use
    // `fillMaxHeight`, so `Alignment.Top` has no visible effect.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .height(40.dp)
                .border(
                    width = 1.dp,
                    color = LocalDomainColor.current().interactiveTrimDefault,
                    shape = RoundedCornerShape(LocalDomainBorder.current.outer),
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // `weight(1f)` on both boxes splits the width evenly, whatever the label lengths.
        Box(
            modifier =
                Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .then(
                        if (isPhotosSelected) {
                            // The highlight takes a shape rounded only on the left corners. This
                            // keeps it inside the outer border's curve while leaving a square edge
                            // at the middle seam.
                            Modifier.background(
                                color = LocalDomainColor.current().interactiveSubduedDefault,
                                shape =
                                    RoundedCornerShape(
                                        topStart = LocalDomainBorder.current.outer,
                                        topEnd = 0.dp,
                                        bottomEnd = 0.dp,
                                        bottomStart = LocalDomainBorder.current.outer,
                                    ),
                            )
                        } else {
                            // When the segment is not selected, an empty `Modifier` keeps the
                            // chain unchanged, so no background is drawn.
                            Modifier
                        },
                    ).clip(
                        RoundedCornerShape(
                            topStart = LocalDomainBorder.current.outer,
                            topEnd = 0.dp,
                            bottomEnd = 0.dp,
                            bottomStart = LocalDomainBorder.current.outer,
                        ),
                    ).clickable { onPhotosClick() }
                    .testTag("${testTagPrefix}_IMAGES_TAB_ROOT"),
            contentAlignment = Alignment.Center,
        ) {
            // With the default prefix, the tags become `PHOTO_HISTORY_IMAGES_TAB_ROOT` for the box
            // and `PHOTO_HISTORY_IMAGES_TAB_SELECTOR_ICON` and `_TEXT` inside it.
            PhotoHistorySelector(
                isSelected = isPhotosSelected,
                textRes = R.string.photo_history_tab_photos,
                testTagPrefix = "${testTagPrefix}_IMAGES_TAB_SELECTOR",
            )
        }
        // This mirrors the left box. The highlight condition is inverted, and the rounding moves
        // to the right corners.
        Box(
            modifier =
                Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .then(
                        if (!isPhotosSelected) {
                            // The right-side rounding matches the outer border's top-end and
                            // bottom-end curve.
                            Modifier.background(
                                color = LocalDomainColor.current().interactiveSubduedDefault,
                                shape =
                                    RoundedCornerShape(
                                        topStart = 0.dp,
                                        topEnd = LocalDomainBorder.current.outer,
                                        bottomEnd = LocalDomainBorder.current.outer,
                                        bottomStart = 0.dp,
                                    ),
                            )
                        } else {
                            // When photos are selected, the floor plans box stays transparent, so
                            // the row's own background shows through.
                            Modifier
                        },
                    ).clip(
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = LocalDomainBorder.current.outer,
                            bottomEnd = LocalDomainBorder.current.outer,
                            bottomStart = 0.dp,
                        ),
                    ).clickable { onFloorPlansClick() }
                    .testTag("${testTagPrefix}_FLOOR_PLANS_TAB_ROOT"),
            contentAlignment = Alignment.Center,
        ) {
            // `!isPhotosSelected` keeps the tick on the same segment as the highlight.
            PhotoHistorySelector(
                isSelected = !isPhotosSelected,
                textRes = R.string.photo_history_tab_floor_plans,
                testTagPrefix = "${testTagPrefix}_FLOOR_PLANS_TAB_SELECTOR",
            )
        }
    }
}

/**
 * Draws a label, with a tick before it when selected. `textRes` must be a string resource ID,
 * because it is passed straight to `stringResource`.
 */
@Composable
fun PhotoHistorySelector(
    isSelected: Boolean,
    textRes: Int,
    testTagPrefix: String = "PHOTO_HISTORY_SELECTOR",
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When not selected, neither the icon nor the spacer is composed. The label then sits
        // alone and is centred by the parent box.
        if (isSelected) {
            // The empty `contentDescription` gives the tick no separate spoken label, so
            // accessibility services rely on the text that follows.
            Icon(
                painter = painterResource(R.drawable.tick_outline),
                contentDescription = "",
                modifier = Modifier.testTag("${testTagPrefix}_ICON"),
                tint = LocalDomainColor.current().interactiveMediumDefault,
            )
            // The spacer exists only alongside the icon, giving a gap of the `xxs` dimension
            // between tick and text.
            Spacer(modifier = Modifier.width(LocalDomainDimension.current().xxs))
        }
        // The text uses the same `interactiveMediumDefault` colour as the tick, whether or not the
        // segment is selected.
        Text(
            text = stringResource(textRes),
            modifier = Modifier.testTag("${testTagPrefix}_TEXT"),
            color = LocalDomainColor.current().interactiveMediumDefault,
            style = LocalDomainTypography.current().caption,
        )
    }
}
