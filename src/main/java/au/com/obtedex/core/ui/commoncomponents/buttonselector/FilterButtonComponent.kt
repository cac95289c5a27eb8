/*
 * Renders one segment of a segmented filter row as an outlined Material 3 button, with a fill,
 * corner shape and hand-drawn outline that follow the segment's position and its own and its
 * neighbours' selection flags. Paints, pixel sizes and colours come from
 * LocalSegmentedButtonsProvider, so that provider must be present higher in the composition. Two
 * draw modifiers work together through FilterCanvas: one paints the outline over the button
 * content, and the other adds edges beneath the content next to a selected neighbour. The caller
 * computes every flag for each segment, and the component holds no state of its own.
 */
package au.com.obtedex.core.ui.commoncomponents.buttonselector

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainTypography

@SuppressLint("ComposeM3StronglyTypedModifierInComposable")
@Composable
fun FilterButtonComponent(
    modifier: Modifier = Modifier,
    isFirst: Boolean = false,
    isLast: Boolean = false,
    isBetweenSelected: Boolean = false,
    isSelected: Boolean = false,
    isNextSelected: Boolean = false,
    isPreviousSelected: Boolean = false,
    isSingle: Boolean = false,
    data: String,
    onClick: () -> Unit = {},
    contentDescription: String = "",
) {
    val commonSegmentedButton = LocalSegmentedButtonsProvider.current

    // Branch order sets precedence. For example, isLast=true, isSelected=true,
    // isNextSelected=false falls into the second branch, so the last segment gets rounded left
    // corners rather than right ones. Only a segment that is both selected and followed by a
    // selected one is rounded on all four corners.
    val shape = if (isSelected && isNextSelected) {
        RoundedCornerShape(12.dp)
    } else if (isFirst || isSelected) {
        RoundedCornerShape(
            topStart = 12.dp,
            bottomStart = 12.dp,
            topEnd = 0.dp,
            bottomEnd = 0.dp,
        )
    } else if (isLast || isNextSelected) {
        RoundedCornerShape(
            topStart = 0.dp,
            bottomStart = 0.dp,
            topEnd = 12.dp,
            bottomEnd = 12.dp,
        )
    } else {
        // A middle segment with none of the flags gets square corners, so it joins flush with its
        // neighbours.
        RoundedCornerShape(0.dp)
    }

    // Draws the segment outline over the button content, depending on the selection state
    val logicalUnselectedInBetweenDrawable = Modifier.drawWithContent {
        // The content is drawn first so that the strokes below land above the container fill and
        // the label.
        drawContent()
        val canvas = FilterCanvas(
            size,
            commonSegmentedButton.fivePx,
            commonSegmentedButton.halfPx,
            commonSegmentedButton.radius,
            canvas = drawContext.canvas,
        )
        // The branches at this line and the next two are mutually exclusive. The isBetweenSelected
        // branch is checked on its own, so it can add more strokes on top of one of them.
        if (isSelected && isNextSelected) {
            with(canvas) {
                leftSelectedHalfCircle(commonSegmentedButton.selectedBorderPaint)
                rightSelectedHalfCircle(commonSegmentedButton.selectedBorderPaint)
            }
        }
        if (isSelected && !isNextSelected) {
            with(canvas) {
                leftSelectedHalfCircle(commonSegmentedButton.selectedBorderPaint)
                rightHalfRectangle(commonSegmentedButton.selectedBorderPaint)
                // The closing right edge uses selectedButtonPaint, while the rounded end and the
                // half rectangle use selectedBorderPaint.
                rightBorder(commonSegmentedButton.selectedButtonPaint)
            }
        }
        if (!isSelected && isNextSelected) {
            with(canvas) {
                rightSelectedHalfCircle(commonSegmentedButton.selectedBorderPaint)
                leftHalfRectangle(commonSegmentedButton.selectedBorderPaint)
                leftBorder(commonSegmentedButton.selectedButtonPaint)
            }
        }
        if (isBetweenSelected) {
            with(canvas) {
                topBorder(commonSegmentedButton.selectedBorderPaint)
                bottomBorder(commonSegmentedButton.selectedBorderPaint)
                // Inside the selected range, the side edges use the in-between background paint
                // instead of a border paint.
                leftBorder(commonSegmentedButton.inBetweenSelectedBackgroundPaint)
                rightBorder(commonSegmentedButton.inBetweenSelectedBackgroundPaint)
            }
        }
        // The plain outline is drawn only when no selection-related flag is set. The segment's
        // position then picks which outline pieces to draw.
        if (!isSelected && !isNextSelected && !isBetweenSelected) {
            when {
                isFirst -> {
                    with(canvas) {
                        leftSelectedHalfCircle(commonSegmentedButton.borderPaint)
                        if (isPreviousSelected) {
                            topRightBorder(commonSegmentedButton.borderPaint)
                            bottomRightBorder(commonSegmentedButton.borderPaint)
                        } else {
                            topRightBorder(commonSegmentedButton.borderPaint)
                            bottomRightBorder(commonSegmentedButton.borderPaint)
                        }
                    }
                }

                isLast -> {
                    with(canvas) {
                        rightSelectedHalfCircle(commonSegmentedButton.borderPaint)
                        // A single last segment gets only short top and bottom left strokes
                        // instead of the left half rectangle.
                        if (isSingle) {
                            topLeftBorder(commonSegmentedButton.borderPaint)
                            bottomLeftBorder(commonSegmentedButton.borderPaint)
                        } else {
                            leftHalfRectangle(commonSegmentedButton.borderPaint)
                        }
                    }
                }

                else -> {
                    when {
                        isPreviousSelected -> {
                            with(canvas) {
                                leftHalfRectangle(commonSegmentedButton.borderPaint)
                                topRightBorder(commonSegmentedButton.borderPaint)
                                bottomRightBorder(commonSegmentedButton.borderPaint)
                            }
                        }

                        // In this branch a middle segment gets only its top and bottom edges.
                        isSingle -> {
                            with(canvas) {
                                topBorder(commonSegmentedButton.borderPaint)
                                bottomBorder(commonSegmentedButton.borderPaint)
                            }
                        }

                        else -> {
                            with(canvas) {
                                leftHalfRectangle(commonSegmentedButton.borderPaint)
                                topRightBorder(commonSegmentedButton.borderPaint)
                                bottomRightBorder(commonSegmentedButton.borderPaint)
                            }
                        }
                    }
                }
            }
        }
    }

    // drawBehind paints before the content, so these strokes sit under the container fill. No
    // radius is passed here, so FilterCanvas falls back to its own default.
    val logicalDrawable = Modifier.drawBehind {
        val canvas = FilterCanvas(
            size = size,
            fivePx = commonSegmentedButton.fivePx,
            halfPx = commonSegmentedButton.halfPx,
            canvas = drawContext.canvas,
        )

        // A selected segment that is not first adds left-side strokes where it meets the segment
        // before it.
        if (isSelected && !isFirst) {
            with(canvas) {
                topLeftBorder(commonSegmentedButton.borderPaint)
                bottomLeftBorder(commonSegmentedButton.borderPaint)
            }
        }
        // When the next segment is selected and this one is not last, strokes are added on the
        // right edge that they share.
        if (isNextSelected && !isLast) {
            with(canvas) {
                topRightBorder(commonSegmentedButton.borderPaint)
                bottomRightBorder(commonSegmentedButton.borderPaint)
            }
        }
    }

    // The framework border is 1dp and uses the background colour. The visible outline comes from
    // the two draw modifiers above.
    val border = BorderStroke(
        1.dp,
        commonSegmentedButton.backgroundColour,
    )

    // Selection outranks range membership, so a segment that is selected or followed by a selected
    // one takes the selected fill even if isBetweenSelected is true.
    val backgroundColour = when {
        isSelected || isNextSelected -> {
            commonSegmentedButton.selectedBackgroundColour
        }

        isBetweenSelected -> {
            LocalDomainColor.current.interactiveSubduedDefault
        }

        else -> {
            commonSegmentedButton.backgroundColour
        }
    }

    val textColour = commonSegmentedButton.textColour

    // With zero content padding and a fixed 40dp height, every segment is the same height. The
    // outline drawer is chained before the behind drawer, and both apply after the test tag.
    OutlinedButton(
        onClick = onClick,
        border = border,
        shape = shape,
        contentPadding = PaddingValues(0.dp),
        colors = ButtonDefaults.outlinedButtonColors()
            .copy(containerColor = backgroundColour),
        modifier = modifier
            .testTag(contentDescription)
            .height(40.dp)
            .then(logicalUnselectedInBetweenDrawable)
            .then(logicalDrawable),
    ) {
        // The label's test tag is the button tag with "_TEXT" appended. For example, "Filter_1"
        // becomes "Filter_1_TEXT", so tests can find the button and its text separately.
        Text(
            text = data,
            textAlign = TextAlign.Center,
            color = textColour,
            style = LocalDomainTypography.current.caption,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.testTag(contentDescription + "_TEXT"),
        )
    }
}
