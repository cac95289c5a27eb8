/*
 * Shows a modal bottom sheet with a range slider and an apply button over the app's content. The
 * slider thumbs are indices into a price string array, picked by search mode. Each recomposition
 * turns those indices into prices and builds a display label: currency-formatted text for buy,
 * plain text for rent, and always the default label for non-price filters. Moving a thumb updates
 * remembered range state and sets a pending flag, which a SideEffect clears after reporting the
 * new label once. Apply sends the chosen prices, the item's stored label and a changed flag to the
 * caller.
 */
package au.com.obtedex.searchui.presentation.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

import au.com.obtedex.androiddesigntoken.dimensions.DomainCompactDimensions
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.commoncomponents.FilterSlider
import au.com.obtedex.core.ui.commoncomponents.button.ButtonDomain
import au.com.obtedex.core.ui.helper.PriceHelper
import au.com.obtedex.core.ui.state.FilterCriteriaItemState

/**
 * The caller controls visibility through sheetState, which starts hidden by default, and content
 * is drawn behind the sheet.
 */
@ExperimentalMaterialApi
@Composable
fun FilterModalBottomSheet(
    modifier: Modifier = Modifier,
    filterItem: FilterCriteriaItemState,
    onApplyBtnClick: (hasValuesChanged:Boolean) -> Unit = {_ ->
    },
    onUpdatePriceRangeStateChange: (Int, Int) -> Unit = { _,_ -> },
    onFilterSliderLabelChange: (String) -> Unit,
    onResetClick: (String,Float) -> Unit = {_,_ -> },
    onRangeSliderValueChange: (String) -> Unit,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
    content: @Composable () -> Unit,
) {

    // Any search mode other than exactly "Buy" uses the rent list. Entries are later parsed with
    // toLong and toInt, so each entry must be a numeric string.
    val priceLabelsArray = if (filterItem.searchModeLabel == "Buy") {
        R.array.buy_price_list
    } else {
        R.array.rent_price_list
    }
    // The value handed to onResetClick is one below the last index. For a 10-entry array it is 8,
    // while the range maximum is 9.
    val maximumSliderValueAtReset=(stringArrayResource(priceLabelsArray).size - 2).toFloat()

    // This is the last valid index, so each slider position maps to one array entry. A 10-entry
    // array gives 9.0.
    val maxOfValueRange= (stringArrayResource(priceLabelsArray).size - 1).toFloat()

    // A stored maximum of 0 means unset and opens the slider at the full range.
    val currentMax =
        if (filterItem.currentSliderMax == 0f) maxOfValueRange else filterItem.currentSliderMax

    // remember has no keys, so filterItem's range is read only on first composition. Later changes
    // to filterItem do not move the thumbs.
    val sliderValues = remember { mutableStateOf((filterItem.currentSliderMin..currentMax)) }
    // Set when the thumbs move, so the label is reported once it has been recomputed.
    val labelPending = remember { mutableStateOf(false) }
    // Rounded thumb positions are used directly as array indices and must stay within
    // 0..maxOfValueRange.
    val sliderStart = sliderValues.value.start.roundToInt()
    val sliderEnd = sliderValues.value.endInclusive.roundToInt()

    val minPrice = stringArrayResource(priceLabelsArray)[sliderStart]
    val maxPrice = stringArrayResource(priceLabelsArray)[sliderEnd]


    // Every filter type that is not Price, Bed Count or Bath Count falls through to the parking
    // label.
    var anyLabel : String =  when (filterItem.filterType) {
        "Price" -> stringResource(R.string.price)
        "Bed Count" -> stringResource(R.string.beds)
        "Bath Count" -> stringResource(R.string.bathrooms)
        else -> stringResource(R.string.parking)
    }
    // Buy texts format the price in currency with precision 2, while the rent texts below insert
    // the raw strings.
    val maxTextInSelectedRangeValue =  stringResource(R.string.filter_price_slider_max_value, PriceHelper.formatToCurrencyPrecisionAt(maxPrice.toLong(), 2))
    val minTextInSelectedRangeValue = stringResource(R.string.filter_price_slider_min_value, PriceHelper.formatToCurrencyPrecisionAt(minPrice.toLong(), 2))
    var rangeTextInSelectedRange: String = stringResource(R.string.filter_price_slider_min_value_range, PriceHelper.formatToCurrencyPrecisionAt(minPrice.toLong(), 2))
    val maxTextInSingleValue = stringResource(R.string.filter_price_slider_max_value_range, PriceHelper.formatToCurrencyPrecisionAt(maxPrice.toLong(), 2))
    val minPriceTextForRent = stringResource(R.string.filter_price_rent_slider_min_value, minPrice)
    val maxPriceTextForRent = stringResource(R.string.filter_price_rent_slider_max_value, maxPrice)
    val rangeTextForRent = stringResource(R.string.filter_price_rent_slider_min_max_in_range, minPrice, maxPrice)
    val singleValueTextForRent = stringResource(R.string.filter_price_rent_slider_min_max_value, minPrice)

    // TEXT SLIDER LABEL-IF THERE IS A CUSTOM RANGE
    rangeTextInSelectedRange = if(sliderStart==0 && sliderEnd ==maxOfValueRange.roundToInt()) {
        // With a maximum index of 9: 0..9 or 0..0 gives anyLabel, 3..9 gives the minimum text,
        // 0..5 gives the maximum text, 3..5 joins both, and 3..3 keeps the minimum-range text
        // unchanged.
        anyLabel
    } else if(sliderStart==0 && sliderEnd ==sliderStart){
        anyLabel
    } else if(sliderStart>0 && sliderEnd ==maxOfValueRange.roundToInt()){
        minTextInSelectedRangeValue
    } else if(sliderStart==0 && sliderEnd <maxOfValueRange.roundToInt()){
        maxTextInSelectedRangeValue
    } else if(sliderStart>0 && sliderEnd ==sliderStart){
        // SINGLE  VALUE LABEL
        rangeTextInSelectedRange
    } else if(sliderStart>0 && sliderEnd <maxOfValueRange.roundToInt()){
        // DOUBLE VALUE LABEL
        "$rangeTextInSelectedRange - $maxTextInSingleValue"
    } else {
        anyLabel
    }

    // TEXT SLIDER LABEL FOR RENT SEARCHES
    val singleValueLabelForRent =
        if (sliderStart == 0 && sliderEnd == maxOfValueRange.roundToInt()) {
            // Unlike the buy chain, equal thumbs above zero (3..3) use the single-value text, and
            // every other inner range (3..5) uses the combined rent text.
            anyLabel
        } else if (sliderStart == 0 && sliderEnd == sliderStart) {
            anyLabel
        } else if (sliderStart > 0 && sliderEnd == maxOfValueRange.roundToInt()) {
            minPriceTextForRent
        } else if (sliderStart == 0 && sliderEnd < maxOfValueRange.roundToInt()) {
            maxPriceTextForRent
        }else if (sliderStart == sliderEnd){
           singleValueTextForRent
       } else {
            rangeTextForRent
        }

    // After this step, a non-price filter always shows anyLabel. Its reset button then always
    // reads "any", and the changed flag below is false.
    if(filterItem.filterType == "Price") {
        rangeTextInSelectedRange =  when(filterItem.searchModeLabel){
                "Buy" ->  rangeTextInSelectedRange
                else -> singleValueLabelForRent
        }
    } else if(filterItem.filterType != "Price") {
        // Non-price filters always show the default label
        rangeTextInSelectedRange = anyLabel
    }

    //RESET LABEL TO BE DISPLAYED: IF ANY MODIFICATION THEN "RESET" ELSE "ANY"
    var btnResetLabel:String=  if(rangeTextInSelectedRange!=anyLabel) {
        // The button reads reset only when the label differs from the default.
        stringResource(R.string.filter_reset_label)
    } else {
        stringResource(R.string.filter_any_label)
    }

    //CHECK FOR ANY MODIFICATIONS
    val isRangeTextSelectedNotAny = !rangeTextInSelectedRange!!.contains(anyLabel!!)

    // SideEffect runs after each committed composition, so the callback sees the label built from
    // the new thumb positions. Clearing the flag before the call means a later recomposition does
    // not report the same label again.
    SideEffect {
        if (labelPending.value) {
            labelPending.value = false
            onRangeSliderValueChange(rangeTextInSelectedRange)
        }
    }

    val topCornerRadius=16.dp

    // The sheet is rounded only at its top corners, and its open or hidden state comes from
    // sheetState.
    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier.padding(start = DomainCompactDimensions.m, top = DomainCompactDimensions.xs, end = DomainCompactDimensions.m),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // onValueChange stores the new range and marks the label as pending. The reset
                // handler only forwards anyLabel and the reset value to the caller and does not
                // move the thumbs itself.
                FilterSlider(
                    filterItem= filterItem,
                    minOfValueRange = 0f,
                    valueRange = sliderValues.value,
                    maxOfValueRange=maxOfValueRange,
                    onValueChange = { range ->
                        sliderValues.value = range
                        labelPending.value = true
                    },
                    sliderValueLabel = rangeTextInSelectedRange,
                    anyLabel= anyLabel!!,
                    resetLabel = btnResetLabel,
                    isRangeTextSelectedNotAny=isRangeTextSelectedNotAny,
                    onButtonResetPressedHandler =  { onResetClick(anyLabel,maximumSliderValueAtReset)},
                )

                // Apply reports values in a fixed order: the selected prices as Int, then the
                // label stored on filterItem, then whether the current label differs from the
                // default.
                ButtonDomain(
                    text = stringResource(R.string.button_apply),
                    onButtonPressedHandler = {
                        onUpdatePriceRangeStateChange(minPrice.toInt(),maxPrice.toInt())
                        onFilterSliderLabelChange(filterItem.rangeSliderLabel)
                        onApplyBtnClick(isRangeTextSelectedNotAny)
                    },
                    modifier = Modifier.padding(top = DomainCompactDimensions.m),
                    enabled = true,
                )
            }
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            topStart = topCornerRadius,
            topEnd = topCornerRadius
        ),
        content = { content() }
    )
}
