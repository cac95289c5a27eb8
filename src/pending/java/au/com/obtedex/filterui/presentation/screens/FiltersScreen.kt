/*
 * Builds the bottom-sheet price filter: a range slider over a string-array price list, a label
 * that summarises the chosen range, and an Apply button. The slider handles are stored as indexes
 * into that array, and the displayed prices are read from it. FiltersScreen wraps the content in a
 * top-rounded Surface and turns its callbacks into SearchViewModel events. On Apply it sends these
 * in order: the submitted price range and slider indexes, the new pill label, then the
 * pill-criteria flag, and finally it dismisses the sheet.
 */
package au.com.obtedex.filterui.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import au.com.obtedex.androiddesigntoken.dimensions.DomainCompactDimensions
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.commoncomponents.FilterSlider
import au.com.obtedex.core.ui.commoncomponents.button.ButtonDomain
import au.com.obtedex.core.ui.helper.PriceHelper
import au.com.obtedex.core.ui.state.FilterCriteriaItemState
import au.com.obtedex.searchui.presentation.state.SearchScreenEvent
import au.com.obtedex.searchui.presentation.viewmodel.SearchViewModel

import kotlin.math.roundToInt

/**
 * The filterItem slider values must be valid indexes into the chosen price array, because both
 * rounded handles index it directly. Every array entry must parse as a number, because each is
 * passed through toLong and toInt; an entry that cannot be parsed throws NumberFormatException.
 */
@Composable
fun FiltersSliderContent(
    modifier: Modifier = Modifier,
    filterItem: FilterCriteriaItemState,
    onApplyBtnClick: (Boolean) -> Unit = {},
    onUpdatePriceRangeStateChange: (Int?, Int?, Int?, Int?) -> Unit = { _, _, _, _ -> },
    onFilterSliderLabelChange: (String) -> Unit,
) {
    Column(
        modifier = modifier
            .clip(
                RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp,
                )
            )
            .padding(
                start = DomainCompactDimensions.M,
                top = DomainCompactDimensions.Xs,
                end = DomainCompactDimensions.M,
                bottom = DomainCompactDimensions.Xs
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Any searchModeLabel other than exactly "Buy" selects the rent list.
        val priceArray = if (filterItem.searchModeLabel == "Buy") R.array.buy_price_list
        else R.array.rent_price_list
        // Both values are the last index of the array; for a 46-entry list this is 45F. One is the
        // reset target and the other is the slider's upper bound.
        val maximumSliderValueAtReset = stringArrayResource(priceArray).size.toFloat() - 1F
        val sliderPositionEnd = stringArrayResource(priceArray).size.toFloat() - 1F
        // A stored max of 0.0f is treated as "not set", so the upper handle starts at the array
        // end instead of collapsing onto the minimum.
        val sliderCurrentPosition =
            if (filterItem.currentSliderMax == 0.0f) sliderPositionEnd else filterItem.currentSliderMax
        // The remember call has no keys, so a later change to filterItem does not move the handles
        // after the first composition. Only the slider callbacks and reset update this state.
        var sliderPosition by remember { mutableStateOf(filterItem.currentSliderMin..sliderCurrentPosition) }
        val sliderMinValue = sliderPosition.start.roundToInt()
        val sliderMaxValue = sliderPosition.endInclusive.roundToInt()
        // Any filterType other than the three listed strings falls through to the parking label.
        val defaultSliderLabel: String =
            when (filterItem.filterType) {
                "Price" -> {
                    stringResource(id = R.string.price)
                }
                "Bed Count" -> {
                    stringResource(id = R.string.beds)
                }
                "Bath Count" -> {
                    stringResource(id = R.string.bathrooms)
                }
                else -> {
                    stringResource(id = R.string.parking)
                }
            }

        // These are the raw array strings at the rounded handle indexes. The buy labels format
        // them as currency with two decimals, while the rent labels insert them unformatted.
        val rentRangeSliderValueMax = stringArrayResource(priceArray)[sliderMaxValue]
        val rentRangeSliderValueMin = stringArrayResource(priceArray)[sliderMinValue]

        val rentSliderRangeMax = stringResource(
            id = R.string.filter_price_slider_max_value,
            PriceHelper.formatToCurrencyPrecisionAt(rentRangeSliderValueMax.toLong(), 2),
        )
        val buySliderRangeMax = stringResource(
            id = R.string.filter_price_slider_max_value_range,
            PriceHelper.formatToCurrencyPrecisionAt(rentRangeSliderValueMax.toLong(), 2),
        )
        val rentSliderRangeMin = stringResource(
            id = R.string.filter_price_slider_min_value_range,
            PriceHelper.formatToCurrencyPrecisionAt(rentRangeSliderValueMin.toLong(), 2),
        )
        val buySliderRangeMin = stringResource(
            id = R.string.filter_price_slider_min_value,
            PriceHelper.formatToCurrencyPrecisionAt(rentRangeSliderValueMin.toLong(), 2),
        )

        val buySingleMinValue = stringResource(
            id = R.string.filter_price_rent_slider_min_value,
            rentRangeSliderValueMin,
        )
        val buySingleMaxValue = stringResource(
            id = R.string.filter_price_rent_slider_max_value,
            rentRangeSliderValueMax,
        )
        val buyFromMinToMaxValue = stringResource(
            id = R.string.filter_price_rent_slider_min_max_in_range,
            rentRangeSliderValueMin, rentRangeSliderValueMax,
        )
        val buySingleLowerValue = stringResource(
            id = R.string.filter_price_rent_slider_min_max_value,
            rentRangeSliderValueMin,
        )

        // Buy label cases: if both handles are at 0, or the range covers the whole array, the
        // default label is shown. If only the lower handle has moved, the min-based text is shown;
        // if only the upper handle has moved, the max text is shown. If the handles meet above 0,
        // a single value is shown; otherwise "min - max" is built. For example, on a 46-entry
        // list, min 3 and max 45 selects buySliderRangeMin.
        val buyRangeSliderLabel = if ((sliderMinValue == 0 && sliderMaxValue == sliderPositionEnd.roundToInt()) ||
            (sliderMinValue == 0 && sliderMaxValue == sliderMinValue)
        ) {
            defaultSliderLabel
        } else if (sliderMinValue > 0 && sliderMaxValue == sliderPositionEnd.roundToInt()) {
            buySliderRangeMin
        } else if (sliderMinValue == 0 && sliderMaxValue < sliderPositionEnd.roundToInt()) {
            rentSliderRangeMax
        } else if (sliderMinValue > 0 && sliderMaxValue == sliderMinValue) {
            rentSliderRangeMin
        } else if (
            sliderMinValue >= 1 &&
            sliderMaxValue < sliderPositionEnd.roundToInt()
        ) {
            "$rentSliderRangeMin - $buySliderRangeMax"
        } else {
            defaultSliderLabel
        }
        // Rent label cases use the same full-range and both-at-zero tests. After those, any min ==
        // max gives the single lower value, and all remaining ranges use the combined min-to-max
        // string.
        val rentRangeSliderLabel = if ((sliderMinValue == 0 && sliderMaxValue == sliderPositionEnd.roundToInt()) ||
            (sliderMinValue == 0 && sliderMaxValue == sliderMinValue)
        ) {
            defaultSliderLabel
        } else if (sliderMinValue > 0 && sliderMaxValue == sliderPositionEnd.roundToInt()) {
            buySingleMinValue
        } else if (sliderMinValue == 0 && sliderMaxValue < sliderPositionEnd.roundToInt()) {
            buySingleMaxValue
        } else if (sliderMinValue == sliderMaxValue) {
            buySingleLowerValue
        } else {
            buyFromMinToMaxValue
        }
        // Only the Price filter gets a range text; the other filter types always show the default
        // label.
        val rangeSliderLabel = if (filterItem.filterType == "Price") {
            if (filterItem.searchModeLabel == "Buy") buyRangeSliderLabel else rentRangeSliderLabel
        } else if (filterItem.filterType == "Bed Count") {
            defaultSliderLabel
        } else {
            defaultSliderLabel
        }

        // Keyed on rangeSliderLabel, so this state is recreated with the newly computed label
        // whenever a handle move changes the label. It is the value passed to
        // onFilterSliderLabelChange on Apply.
        var currentSliderLabel by remember(rangeSliderLabel) { mutableStateOf(rangeSliderLabel) }
        // The Reset text is offered only while a non-default range is shown; otherwise the Any
        // text is shown.
        val resetLabel = if (rangeSliderLabel != defaultSliderLabel) {
            stringResource(id = R.string.filter_reset_label)
        } else {
            stringResource(id = R.string.filter_any_label)
        }
        // The criteria count as set once the label no longer shows the default text
        val isApplyButtonEnable = !rangeSliderLabel.contains(defaultSliderLabel)

        // onValueChangeFinished stores the final handle range, which triggers recomposition and
        // recomputes every label above. onClickReset returns the handles to 0..last index and
        // restores the default label, which is the full-range case.
        FilterSlider(
            filterItem = filterItem,
            startPosition = 0.0F,
            endInclusive = sliderPositionEnd,
            valueRange = sliderPosition,
            onValueChangeFinished = {
                sliderPosition = it
                currentSliderLabel = rangeSliderLabel
            },
            rangeSliderLabel = rangeSliderLabel,
            labelPrefix = defaultSliderLabel,
            resetLabel = resetLabel,
            labelVisibilityState = isApplyButtonEnable,
            onClickReset = {
                sliderPosition = 0.0F..maximumSliderValueAtReset // to reset the range
                currentSliderLabel = defaultSliderLabel
            },
        )
        // The range callback runs first, then the label callback, then onApplyBtnClick. A caller
        // that closes the sheet in onApplyBtnClick therefore receives the price and label updates
        // first. The button is always enabled, so Apply also sends the default full range.
        ButtonDomain(
            label = stringResource(id = R.string.button_apply),
            onClick = {
                onUpdatePriceRangeStateChange(
                    rentRangeSliderValueMin.toInt(),
                    rentRangeSliderValueMax.toInt(),
                    sliderMinValue,
                    sliderMaxValue,
                )
                onFilterSliderLabelChange(currentSliderLabel)
                onApplyBtnClick(isApplyButtonEnable)
            },
            modifier = Modifier.padding(
                top = DomainCompactDimensions.M,
                bottom = DomainCompactDimensions.Xxl,
            ),
            enabled = true,
        )
    }
}

/**
 * The filter content always uses the view model's priceFilterPill, so the slider here always works
 * on the price list for the current search mode.
 */
@Composable
fun FiltersScreen(
    modifier: Modifier = Modifier,
    searchViewModel: SearchViewModel = viewModel(),
    dismiss: () -> Unit = {},
) {
    Surface(
        modifier = modifier
            .clip(
                RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp,
                ),
            )
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // Before the events are sent, a minimum price of 0 becomes null, and a maximum price equal
        // to 15000000 becomes null. The lower index is raised to at least 0, and the upper index
        // is capped at 45; null indexes become 0 and 45. For example, (0, 15000000, 0, 45) submits
        // the price pair (null, null) and the slider range (0, 45). The pill-criteria event is
        // sent before dismiss() runs.
        FiltersSliderContent(
            filterItem = searchViewModel.uiState.priceFilterPill,
            onApplyBtnClick = {
                searchViewModel.setEvent(SearchScreenEvent.FilterPillCriteriaSet(it))
                dismiss()
            },
            onUpdatePriceRangeStateChange = { pricePickerState: Int?, sliderRangeHandle: Int?, sliderRangeHandleMin: Int?, sliderRangeHandleMax: Int? ->
                val pricePickerValue = if (pricePickerState != null && pricePickerState == 0) null else pricePickerState
                val sliderRangeHandleValue = if (sliderRangeHandle != null && sliderRangeHandle == 15000000) null else sliderRangeHandle
                val sliderRangeHandleMinValue = if (sliderRangeHandleMin != null && sliderRangeHandleMin > 0) sliderRangeHandleMin else 0
                val sliderRangeHandleMaxValue = if (sliderRangeHandleMax != null && sliderRangeHandleMax < 45) sliderRangeHandleMax else 45

                searchViewModel.setEvent(
                    SearchScreenEvent.PriceRangeSubmitted(
                        Pair(
                            pricePickerValue,
                            sliderRangeHandleValue,
                        ),
                    ),
                )
                searchViewModel.setEvent(
                    SearchScreenEvent.PriceCurrentSliderRange(
                        Pair(
                            sliderRangeHandleMinValue,
                            sliderRangeHandleMaxValue,
                        ),
                    ),
                )
            },
            onFilterSliderLabelChange = { rangeSliderLabel: String ->
                searchViewModel.setEvent(SearchScreenEvent.FilterPillStateUpdated(rangeSliderLabel))
            },
        )
    }
}
