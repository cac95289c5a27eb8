/*
 * Renders one filter section: a header row with an icon picked from the filter type's label, a
 * title and a tappable control label, then a range slider and a thin divider. The caller owns the
 * slider state. It passes the current range in and receives each change through
 * onRangeSliderValueChange, so the thumbs only move when the caller feeds the new range back. The
 * control label also acts as a reset button, enabled only when its text differs from the
 * filter_any_label string.
 */
package au.com.obtedex.core.ui.commoncomponents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RangeSlider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import au.com.obtedex.androiddesigntoken.color.DomainLightColors
import au.com.obtedex.androiddesigntoken.dimensions.DomainCompactDimensions
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.state.FilterCriteriaItemState

/**
 * The slider bounds are minOfValueRange..maxOfValueRange. With steps 0 the slider is continuous.
 * With a positive count it adds that many stops between the ends, so a range of 0 to 5 with steps
 * 4 snaps to 0, 1, 2, 3, 4 and 5.
 */
@Composable
fun FilterSlider(
    filterItem: FilterCriteriaItemState,
    modifier: Modifier = Modifier,
    minOfValueRange: Float,
    maxOfValueRange: Float,
    sliderContentDescription: String = "",
    currentSliderValues: ClosedFloatingPointRange<Float>,
    onRangeSliderValueChange: (ClosedFloatingPointRange<Float>) -> Unit,
    rangeSliderLabel: String,
    defaultLabel: String,
    filterControlTextLabel: String,
    onResetClick: () -> Unit = {},
    steps: Int = 0
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = DomainCompactDimensions.L,
                    bottom = DomainCompactDimensions.S
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The match is on exact label text, so any other spelling or casing of a label gets
            // ic_car.
            val customIcon: Painter =
                when (filterItem.filterType.label) {
                    "Price" -> painterResource(R.drawable.ic_price)
                    "Bed Count" -> painterResource(R.drawable.ic_bed_filter)
                    "Bath Count" -> painterResource(R.drawable.ic_bath_filter)
                    "Parking" -> painterResource(R.drawable.ic_parking_filter)
                    else -> painterResource(R.drawable.ic_car)
                }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = customIcon,
                    contentDescription = "section icon",
                    tint = DomainLightColors.neutralHeavyDefault
                )

                // ifBlank uses defaultLabel when rangeSliderLabel is empty or only whitespace.
                // maxLines 1 keeps a long title to a single line.
                Text(
                    text = rangeSliderLabel.ifBlank { defaultLabel },
                    style = MaterialTheme.typography.subtitle2,
                    color = DomainLightColors.neutralHeavyDefault,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    modifier = Modifier
                        .height(DomainCompactDimensions.L)
                        .padding(start = 18.dp)
                )
            }

            // Matching the shown label against the localized filter_any_label string marks the
            // filter as untouched. In that case the text is greyed and its click is disabled. Any
            // other text, such as a chosen range, is clickable and calls onResetClick.
            val resetLabel = stringResource(id = R.string.filter_any_label)
            val isTextClickable = resetLabel != filterControlTextLabel

            Text(
                text = filterControlTextLabel,
                style = MaterialTheme.typography.subtitle2,
                color = if (resetLabel == filterControlTextLabel) {
                    // This branch is the same condition under which isTextClickable is false, so
                    // the disabled colour always goes with a disabled click.
                    DomainLightColors.interactiveBaseDisabled
                } else {
                    DomainLightColors.interactiveMediumDefault
                },
                modifier = Modifier
                    .wrapContentWidth(Alignment.End)
                    .height(DomainCompactDimensions.L)
                    .padding(horizontal = 2.dp)
                    .clickable(
                        enabled = isTextClickable,
                        onClick = { onResetClick() }
                    )
            )
        }

        // The slider keeps no value of its own and shows currentSliderValues as given.
        // onValueChange is called repeatedly while a thumb is dragged, not only on release.
        RangeSlider(
            modifier = Modifier
                .padding(bottom = DomainCompactDimensions.L)
                .semantics {
                    // With the default empty description, the slider node carries an empty content
                    // description.
                    contentDescription = sliderContentDescription
                },
            value = currentSliderValues,
            onValueChange = { onRangeSliderValueChange(it) },
            valueRange = minOfValueRange..maxOfValueRange,
            steps = steps,
            colors = SliderDefaults.colors(
                thumbColor = DomainLightColors.interactiveBaseDefault,
                activeTrackColor = DomainLightColors.interactiveBaseDefault,
                inactiveTrackColor = DomainLightColors.interactiveSubduedDefault,
                activeTickColor = DomainLightColors.interactiveTrimDefault
            )
        )

        // The half-dp divider closes the section below the slider's bottom padding.
        Divider(
            color = DomainLightColors.neutralTrimDefault,
            thickness = 0.5.dp
        )
    }
}
