package au.com.obtedex.core.ui.commoncomponents.buttonselector

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import au.com.obtedex.core.ui.state.FilterCriteriaButtonState
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.sharedtesttags.semantics.buttonBarTestTag

/**
 * Creates a component with a series of buttons as options to be selected from.
 *
 * Note, when interacting the left most button selects minimum index and rightmost button
 * selecting maximum index.
 *
 * @param filterItem containing a: selected min index and selected max index. This values represent
 * the selected items values from the list.
 *
 * @param selectedValues function returns the selected min and max values.
 *
 * @param firstValueReplacement optional parameter to replace the value displayed at first index.
 */
@Composable
fun ButtonRangeSelector(
    filterItem: FilterCriteriaButtonState,
    selectedValues: (Int, Int) -> Unit,
    firstValueReplacement: String? = null,
    selectRangeOnFirstButtonClick: Boolean = true,
    testTagPrefix: String = "",
) {
    val screenDensity = LocalDensity.current
    val domainColors = localDomainColor.current()
    val sliderValues = remember { mutableStateOf(filterItem.sliderValues) }
    val minValue = remember { mutableIntStateOf(-1) }
    val maxValue = remember { mutableIntStateOf(-1) }

    val buttonClickCount = remember { mutableIntStateOf(0) }
    // Re-syncs the local selection whenever a new filter state arrives. -1 in both min and max
    // means nothing is selected, so the click sequence starts over.
    LaunchedEffect(filterItem) {
        if (filterItem.selectedSliderMin == -1 &&
            filterItem.selectedSliderMax == -1
        ) {
            buttonClickCount.intValue = 0
        }
        minValue.intValue =
            if (filterItem.criteriaSet) {
                // With criteria set but no min chosen, the range starts at the first index. With 5
                // values and both ends -1, the selection becomes 0..4.
                if (filterItem.selectedSliderMin != -1) filterItem.selectedSliderMin else 0
            } else {
                -1
            }
        maxValue.intValue =
            if (filterItem.criteriaSet) {
                // A missing max means the range runs to the last index.
                if (filterItem.selectedSliderMax == -1) filterItem.sliderValues.lastIndex else filterItem.selectedSliderMax
            } else {
                -1
            }
        // A single selected point (or nothing at all, -1 == -1) counts as one click. The next
        // click then grows a range from it, and the one after that starts again.
        if (minValue.intValue == maxValue.intValue) {
            buttonClickCount.intValue = 1
        }
    }

    CompositionLocalProvider(
        localSegmentedButtonsProvider provides {
            SegmentedButtonProvider.get(
                screenDensity,
                domainColors,
            )
        },
    ) {
        Row(
            modifier =
                Modifier.fillMaxWidth()
                    .padding(
                        start = localDomainDimension.current().m,
                        end = localDomainDimension.current().m,
                    )
                    .buttonBarTestTag(
                        testTag = "${testTagPrefix}_SEGMENTED_BUTTON_ROW",
                        min = minValue.intValue,
                        max = maxValue.intValue,
                    ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            sliderValues.value.forEachIndexed { index, value ->
                val buttonText =
                    calculateButtonText(
                        index = index,
                        value = value,
                        isSelectorInDefaultState = minValue.intValue == -1 && maxValue.intValue == -1,
                        isLastItem = index == sliderValues.value.lastIndex,
                        firstValueReplacement = firstValueReplacement,
                    )
                val modifier =
                    Modifier.fillMaxWidth().weight(1f)
                val isFirstItem = index == 0
                val isLastItem = index == sliderValues.value.lastIndex
                var isBetweenMinAndMax = false
                var isMinReached = true
                val isMaxReached = index == maxValue.intValue
                val isJustBeforeMin = index == minValue.intValue - 1
                val isJustAfterMax = index == maxValue.intValue + 1

                // Both ends are left out here; they are flagged by isMinReached and isMaxReached.
                if (index > minValue.intValue && index < maxValue.intValue) {
                    isBetweenMinAndMax = true
                }
                if (index != minValue.intValue) {
                    isMinReached = false
                }
                FilterButtonComponent(
                    modifier = modifier,
                    isFirst = isFirstItem,
                    isLast = isLastItem,
                    isBetweenSelected = isBetweenMinAndMax,
                    isSelected = isMinReached || isMaxReached,
                    isNextSelected = isJustBeforeMin,
                    isPreviousSelected = isJustAfterMax,
                    data = buttonText,
                    onClick = {
                        val newValues =
                            determineSelectedMinAndMax(
                                index = index,
                                min = minValue.intValue,
                                max = maxValue.intValue,
                                sliderRange = sliderValues.value,
                                clickCount = buttonClickCount.intValue,
                                selectRangeOnFirstButtonClick = selectRangeOnFirstButtonClick,
                            )

                        if (newValues.first != -1 &&
                            newValues.second != -1
                        ) {
                            minValue.intValue = newValues.first
                            maxValue.intValue = newValues.second
                            // The callback gets indices into sliderValues, not the values stored
                            // at them.
                            selectedValues(minValue.intValue, maxValue.intValue)
                            buttonClickCount.intValue += 1
                        }
                    },
                    contentDescription = "${testTagPrefix}_FILTER_BUTTON_$index",
                )

                isBetweenMinAndMax = false
                isMinReached = true
            }
        }
    }
}

/**
 * Works out the next (min, max) index pair for a click. Both ends are -1 when nothing is selected.
 */
fun determineSelectedMinAndMax(
    index: Int,
    min: Int,
    max: Int,
    sliderRange: List<Int>,
    clickCount: Int,
    selectRangeOnFirstButtonClick: Boolean,
): Pair<Int, Int> {
    val unselected = -1
    return when {
        // Nothing selected, select range from the clicked point to the last item.
        min == unselected && max == unselected -> {
            // With selectRangeOnFirstButtonClick false, tapping the first button selects only that
            // button. Any other button still selects up to the last index.
            if (!selectRangeOnFirstButtonClick && index == 0) {
                index to index
            } else {
                // With 5 values and nothing selected, clicking index 2 gives (2, 4).
                index to sliderRange.lastIndex
            }
        }

        // Range has been selected, user selects a new point.
        // If click is smaller than min, then update min, set max as max.
        // If click is larger than max, then update max, set min as max.
        min == max && min != index -> {
            if (index < min) {
                index to max
            } else {
                min to index
            }
        }

        // A new range has been selected. On the first click after it, set range between the
        // point and the existing min; otherwise restart from the clicked point.
        min != max -> {
            // Right after a range is made, a click keeps min and pairs it with the clicked index,
            // and the old max is dropped. For min 1, max 3 and a click on 0, the result is (0, 1).
            // On later clicks the selection falls back to the clicked point alone.
            if (clickCount == 1) {
                if (index < min) {
                    index to min
                } else {
                    min to index
                }
            } else {
                index to index
            }
        }

        // The single selected point is clicked again.
        min == max -> index to index

        else -> unselected to unselected
    }
}

/**
 * Builds a button label. firstValueReplacement takes over index 0 in every state. Otherwise the
 * last item always gets "+", and so does every item while nothing is selected: value 3 then shows
 * "3+".
 */
fun calculateButtonText(
    index: Int,
    value: Int,
    isSelectorInDefaultState: Boolean,
    isLastItem: Boolean,
    firstValueReplacement: String?,
): String {
    val value =
        if (index == 0 && firstValueReplacement != null) {
            firstValueReplacement ?: ""
        } else {
            if (isSelectorInDefaultState || isLastItem) "$value+" else value
        }
    return "$value"
}
