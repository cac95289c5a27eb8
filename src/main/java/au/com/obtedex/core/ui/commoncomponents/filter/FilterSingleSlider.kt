/*
 * Draws a labelled slider whose positions are indices into filterItem.sliderValues and shows the
 * value at the current index as text. The index is kept as local float state and the label is
 * derived from it. One effect resets both when a new filterItem arrives, and another relabels
 * after each drag step. The caller gets the rounded index only when a drag finishes, not on every
 * move.
 */
package au.com.obtedex.core.ui.commoncomponents.filter

import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.commoncomponents.divider.DividerDomain
import au.com.obtedex.core.ui.state.FilterCriteriaSliderState
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import kotlin.math.roundToInt

/**
 * filterItem.sliderValues must be non-empty and selectedSingleSliderValue must be a valid index
 * into it, because both are used to index the list directly during the first composition.
 */
@Composable
fun FilterSingleSlider(
    filterItem: FilterCriteriaSliderState,
    modifier: Modifier = Modifier,
    onSliderValueChange: (Int) -> Unit,
    sliderLabel: String,
    @DrawableRes iconId: Int,
    showDivider: Boolean? = true,
    testTag: String = "",
) {
    // Colour of the stop indicator drawn at the end of the track
    val interactiveMediumDefault = LocalDomainColor.current.interactiveMediumDefault

    // The slider works on list positions, not on the values themselves. This state is remembered
    // without a key, so it survives recomposition but is not reset by a new filterItem on its own;
    // the effect below does that.
    val currentSliderIndex = remember { mutableFloatStateOf(filterItem.selectedSingleSliderValue.toFloat()) }
    // The shown text is the list value at the index, passed through toInt() before toString(), so
    // a fractional value such as 25.7 would show as "25".
    val currentLabel = remember { mutableStateOf(filterItem.sliderValues[currentSliderIndex.floatValue.toInt()].toInt().toString()) }

    // Keyed on filterItem, so a state object that is not equal to the previous one overwrites the
    // locally remembered index and label with the caller's selection.
    LaunchedEffect(filterItem) {
        currentSliderIndex.floatValue = filterItem.selectedSingleSliderValue.toFloat()
        currentLabel.value = filterItem.sliderValues[filterItem.selectedSingleSliderValue].toInt().toString()
    }

    // This runs again each time the float index changes during a drag. roundToInt maps a position
    // between stops to the nearest index, for example 1.6 to 2.
    LaunchedEffect(currentSliderIndex.floatValue) {
        currentLabel.value = filterItem.sliderValues[currentSliderIndex.floatValue.roundToInt()].toInt().toString()
    }

    // Child elements reuse this base tag with the suffixes _ICON, _LABEL, _SELECTED_VALUE and
    // _SLIDER.
    Column(
        modifier = modifier
            .testTag(testTag),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = LocalDomainDimension.current.s,
                    bottom = LocalDomainDimension.current.s,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = iconId),
                contentDescription = "section icon",
                tint = LocalDomainColor.current.neutralHeavyDefault,
                modifier = Modifier
                    .testTag(testTag + "_ICON"),
            )

            Text(
                text = sliderLabel,
                color = LocalDomainColor.current.neutralHeavyDefault,
                style = LocalDomainTypography.current.bodyBold,
                maxLines = 1,
                modifier = Modifier
                    .padding(start = LocalDomainDimension.current.m)
                    .testTag(testTag + "_LABEL"),
            )

            // The weighted spacer takes up the leftover width, which pushes the selected value
            // text to the right end of the row.
            Spacer(modifier = Modifier.weight(1f))

            // This reads currentLabel, so the value updates live while dragging, before the caller
            // is told about the change.
            Text(
                text = currentLabel.value,
                color = LocalDomainColor.current.neutralHeavyDefault,
                style = LocalDomainTypography.current.bodyBold,
                modifier = Modifier
                    .wrapContentWidth(Alignment.End)
                    .height(LocalDomainDimension.current.l)
                    .padding(2.dp, 0.dp)
                    .testTag(testTag + "_SELECTED_VALUE"),
            )
        }

        // onValueChange only updates local state. onValueChangeFinished reports the rounded index
        // once per gesture. With steps set to size − 2, every index is a stop. For example, 5
        // values give a range of 0..4 and 3 inner steps, so the stops are 0, 1, 2, 3 and 4. For
        // one or two values, the steps value is held at 0.
        Slider(
            value = currentSliderIndex.floatValue,
            onValueChange = { currentSliderIndex.floatValue = it },
            modifier = Modifier
                .testTag(testTag + "_SLIDER"),
            onValueChangeFinished = {
                onSliderValueChange.invoke(currentSliderIndex.floatValue.roundToInt())
            },
            colors = SliderDefaults.colors(
                thumbColor = LocalDomainColor.current.interactiveBaseDefault,
                activeTrackColor = LocalDomainColor.current.interactiveSubduedDefault,
                activeTickColor = LocalDomainColor.current.interactiveMediumDefault,
                inactiveTrackColor = LocalDomainColor.current.interactiveSubduedDefault,
                inactiveTickColor = LocalDomainColor.current.interactiveMediumDefault,
            ),
            steps = (filterItem.sliderValues.size - 2).coerceAtLeast(0),
            thumb = {
                SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() })
            },
            track = {
                SliderDefaults.Track(
                    sliderState = it,
                    modifier = Modifier.height(4.dp),
                    colors = SliderDefaults.colors().copy(
                        thumbColor = LocalDomainColor.current.interactiveBaseDefault,
                        activeTrackColor = LocalDomainColor.current.interactiveSubduedDefault,
                        activeTickColor = LocalDomainColor.current.interactiveMediumDefault,
                        inactiveTrackColor = LocalDomainColor.current.interactiveSubduedDefault,
                        inactiveTickColor = LocalDomainColor.current.interactiveMediumDefault,
                    ),
                    drawStopIndicator = { offset ->
                        drawCircle(
                            color = interactiveMediumDefault,
                            radius = 4.dp.toPx() / 2f,
                            center = offset,
                        )
                    },
                    thumbTrackGapSize = 4.dp,
                )
            },
            valueRange = 0f..(filterItem.sliderValues.lastIndex).toFloat(),
        )

        // showDivider is nullable, and null is treated like false here: only an explicit true
        // draws the divider.
        if (showDivider == true) {
            DividerDomain()
        }
    }
}
