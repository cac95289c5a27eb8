/*
 * Draws a filter section: a header row with an icon, a label and an Any/Reset text button, then a
 * Material 3 range slider whose positions are the indices of filterItem.sliderValues, then an
 * optional divider. Local state (min, max, selected range and the default flag) is seeded from the
 * FilterCriteriaSliderState and resynced whenever a different state object arrives. During a drag
 * the component keeps the range itself and passes it outward through callbacks. description
 * receives rounded indices on every change and on each resync, while onRangeSliderValueChange
 * receives the float range once a drag finishes. onReset only notifies the caller, so the header
 * changes only after the caller supplies a new state. A second overload forwards differently named
 * parameters to the first and leaves the divider, content description and scroll callback at their
 * defaults.
 */
package au.com.obtedex.core.ui.commoncomponents.filter

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.commoncomponents.divider.DividerDomain
import au.com.obtedex.core.ui.state.FilterCriteriaSliderState
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.core.ui.theme.localDomainTypography
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Positions on the slider are indices into filterItem.sliderValues, not the values themselves. A
 * selectedSliderMax of -1 stands for "up to the last value".
 */
@Composable
fun FilterRangeSlider(
    filterItem: FilterCriteriaSliderState,
    modifier: Modifier = Modifier,
    contentDescription: String = "",
    onRangeSliderValueChange: (ClosedFloatingPointRange<Float>) -> Unit,
    rangeSliderLabel: String,
    iconId: Int,
    onReset: () -> Unit = {},
    showDivider: Boolean? = true,
    onHorizontalScrollChanged: (Boolean) -> Unit = {},
    description: (Int, Int) -> Unit,
    testTag: String = ""
) {
    // Changes only inside the LaunchedEffect below, never during a drag, so the Any/Reset header
    // reflects the last state supplied by the caller.
    var isInDefaultState by remember { mutableStateOf(true) }

    var rangeSliderMin by remember { mutableIntStateOf(filterItem.selectedSliderMin) }
    var rangeSliderMax by remember {
        // On first composition a max of -1 becomes 0 here. The LaunchedEffect then runs and
        // replaces it with the last index.
        mutableIntStateOf(if (filterItem.selectedSliderMax == -1) 0 else filterItem.selectedSliderMax.toInt())
    }
    // The slider reads its thumb positions from this value, and onValueChange writes it back. The
    // result is controlled state that survives recomposition.
    var selectedRange by remember {
        mutableStateOf(
            rangeSliderMin.toFloat()..rangeSliderMax.toFloat()
        )
    }

    // The same source is passed to the RangeSlider and to the start thumb, so the thumb draws the
    // press and drag state of its own handle.
    val startInteractionSource = remember {
        MutableInteractionSource()
    }

    val endInteractionSource = remember {
        MutableInteractionSource()
    }

    // Read here in composable scope because drawStopIndicator runs in a DrawScope, where
    // CompositionLocal values cannot be read.
    val neutralTrimColor = localDomainColor.current.neutralTrimDefault

    // Keyed on filterItem, so it reruns whenever the caller passes a state that is not equal to
    // the previous one. Example: with 5 values, min 0 and max -1, the result is max 4, default
    // true, range 0f..4f and description(0, -1). Note that description gets the raw max, which can
    // be -1.
    LaunchedEffect(filterItem) {
        rangeSliderMin = filterItem.selectedSliderMin
        rangeSliderMax = if (filterItem.selectedSliderMax == -1) filterItem.sliderValues.lastIndex else filterItem.selectedSliderMax.toInt()
        isInDefaultState = rangeSliderMin == 0 && (filterItem.selectedSliderMax == filterItem.sliderValues.lastIndex || filterItem.selectedSliderMax == -1)
        selectedRange = rangeSliderMin.toFloat()..rangeSliderMax.toFloat()
        description(filterItem.selectedSliderMin, filterItem.selectedSliderMax)
    }

    Column(
        modifier = modifier.testTag(testTag),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = localDomainDimension.current.m,
                    top = localDomainDimension.current.s,
                    end = localDomainDimension.current.xxs
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painterResource(id = iconId),
                "section icon",
                modifier = Modifier.testTag("${testTag}_ICON"),
                tint = localDomainColor.current.neutralHeavyDefault
            )

            Text(
                modifier = Modifier
                    .padding(start = localDomainDimension.current.m)
                    .testTag("${testTag}_LABEL"),
                text = rangeSliderLabel,
                color = localDomainColor.current.neutralHeavyDefault,
                maxLines = 1,
                style = localDomainTypography.current.body
            )

            // The weighted spacer takes all the free width, which pushes the button to the end of
            // the row.
            Spacer(modifier = Modifier.weight(1f))

            // Disabled in the default state. Clicking it does not touch the local state; the reset
            // shows only after a new filterItem reaches the LaunchedEffect.
            TextButton(
                onClick = {
                    onReset()
                },
                enabled = !isInDefaultState,
                contentPadding = PaddingValues(0.dp)
            ) {
                val selectedValue =
                    if (isInDefaultState) stringResource(R.string.filter_any_label)
                else stringResource(R.string.filter_reset_label)

                val style =
                    if (isInDefaultState) localDomainTypography.current.body
                else localDomainTypography.current.bodyBold

                val color = if (isInDefaultState) localDomainColor.current.neutralBaseDefault
                else localDomainColor.current.interactiveMediumDefault

                Text(
                    modifier = Modifier.testTag("${testTag}_SELECTED_VALUE"),
                    text = selectedValue,
                    color = color,
                    style = style
                )
            }
        }

        // With an empty list, lastIndex is -1, which would give an inverted valueRange of 0f..-1f,
        // so no slider is drawn at all.
        if (filterItem.sliderValues.isNotEmpty()) {
            val contentDescriptionModifier = Modifier
                .padding(
                    start = 24.dp,
                    end = 24.dp,
                    bottom = localDomainDimension.current.xs
                ).semantics(
                    mergeDescendants = false
                ) {
                    // Corresponding content description for the components
                    this.contentDescription = contentDescription
                    // Indicates whether the associated test tags are used as resource id
                    testTagsAsResourceId = true
                }

            // This shadows the modifier parameter, which is applied only to the outer Column. The
            // drag detector reports whether each movement is mostly horizontal. For example, a
            // drag of (6, 2) reports true and a drag of (1, 5) reports false. The flag resets to
            // false when the drag ends or is cancelled.
            val modifier = contentDescriptionModifier
                .offset(y = (-4).dp)
                .pointerInput(Unit) {
                    detectDragGestures(
                        onDragStart = { onHorizontalScrollChanged(true) },
                        onDragEnd = { onHorizontalScrollChanged(false) },
                        onDragCancel = { onHorizontalScrollChanged(false) },
                        onDrag = { _, dragAmount ->
                            onHorizontalScrollChanged(abs(dragAmount.x) > abs(dragAmount.y))
                        }
                    )
                }
                .testTag("${testTag}_RANGE_SLIDER")

            // With more than 10 values, the ticks on the active track take the track's own color
            // and blend in. With 11 values the ticks use interactiveBaseDefault; with 10 they use
            // interactiveTrimDefault.
            val sliderTrackColor = if (filterItem.sliderValues.size > 10)
                localDomainColor.current.interactiveBaseDefault
            else localDomainColor.current.interactiveTrimDefault

            // These colors apply to the slider itself. The custom track below builds its own copy,
            // which adds inactiveTickColor.
            val rangeSliderColors = SliderDefaults.colors(
                thumbColor = localDomainColor.current.interactiveBaseDefault,
                activeTrackColor = localDomainColor.current.interactiveBaseDefault,
                activeTickColor = sliderTrackColor,
                inactiveTrackColor = localDomainColor.current.interactiveSubduedDefault
            )

            // steps is size minus 2, so the thumbs stop once per index. For example, 5 values give
            // valueRange 0..4 and 3 inner steps, which is stops 0 to 4. A single value gives steps
            // 0 (coerced up from -1) and the range 0..0. onValueChange rounds for description, so
            // a range of 1.4..3.6 reports (1, 4). onValueChangeFinished passes the unrounded float
            // range.
            RangeSlider(
                value = selectedRange,
                onValueChange = { slidervalues ->

                    selectedRange = slidervalues.start..slidervalues.endInclusive
                    val selection = Pair(
                        selectedRange.start.roundToInt(),
                        selectedRange.endInclusive.roundToInt()
                    )
                    description(selection.first, selection.second)
                },
                modifier = modifier,
                valueRange = 0f..filterItem.sliderValues.lastIndex.toFloat(),
                steps = (filterItem.sliderValues.size - 2).coerceAtLeast(0),
                onValueChangeFinished = {
                    onRangeSliderValueChange(selectedRange)
                },
                colors = rangeSliderColors,
                startInteractionSource = startInteractionSource,
                endInteractionSource = endInteractionSource,
                startThumb = {
                    SliderDefaults.Thumb(interactionSource = startInteractionSource)
                },
                endThumb = {
                    SliderDefaults.Thumb(interactionSource = endInteractionSource)
                },
                track = { state ->
                    SliderDefaults.Track(
                        rangeSliderState = state,
                        modifier = Modifier.height(4.dp),
                        colors = SliderDefaults.colors().copy(
                            thumbColor = localDomainColor.current.interactiveBaseDefault,
                            activeTrackColor = localDomainColor.current.interactiveBaseDefault,
                            activeTickColor = sliderTrackColor,
                            inactiveTrackColor = localDomainColor.current.interactiveSubduedDefault,
                            inactiveTickColor = localDomainColor.current.neutralTrimDefault
                        ),
                        drawStopIndicator = { offset ->
                            drawCircle(
                                color = neutralTrimColor,
                                radius = 4.dp.toPx() / 2,
                                center = offset
                            )
                        }
                    )
                }
            )
        }

        // show divider only if showDivider param is true
        if (showDivider == true) {
            // showDivider is nullable, and only an explicit true draws the divider; null is
            // treated the same as false.
            DividerDomain()
        }
    }

}

/**
 * The same slider under the names the single-filter sheet uses: [sliderState], [onValueChange] for a
 * drag, [labelSelectionText] and [labelImage] for the heading, [onResetSlider], and [onValueRangeChange]
 * told each selected (min, max).
 */
@Composable
fun FilterRangeSlider(
    sliderState: FilterCriteriaSliderState,
    onValueChange: (ClosedFloatingPointRange<Float>) -> Unit,
    labelSelectionText: String,
    labelImage: Int,
    onResetSlider: () -> Unit,
    onValueRangeChange: (Int, Int) -> Unit,
    modifier: Modifier = Modifier,
    testTag: String = "",
) = FilterRangeSlider(
    filterItem = sliderState,
    modifier = modifier,
    onRangeSliderValueChange = onValueChange,
    rangeSliderLabel = labelSelectionText,
    iconId = labelImage,
    onReset = onResetSlider,
    description = onValueRangeChange,
    testTag = testTag,
)
