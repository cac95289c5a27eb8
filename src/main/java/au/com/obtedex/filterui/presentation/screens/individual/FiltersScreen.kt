/*
 * Shows the editing panel for one search filter and reports the result only when the user applies
 * it. SingleFilterScreen links system back to cancel and passes a non-null state to
 * FiltersSliderContent. FiltersSliderContent keeps its own editable copy of the
 * FilterCriteriaState and draws a range slider or a button selector, depending on the state's
 * concrete type. Each edit replaces that copy with a data-class copy and refreshes the label. The
 * caller only hears about changes through Apply, which sends the copy's selected min, max and
 * criteriaSet, or through Cancel.
 */
package au.com.obtedex.filterui.presentation.screens.individual

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.commoncomponents.buttons.DialogOutlinedButtonDomain
import au.com.obtedex.core.ui.commoncomponents.buttonselector.ButtonSelector
import au.com.obtedex.core.ui.commoncomponents.filter.FilterRangeSlider
import au.com.obtedex.core.ui.helper.isButtonNavigationEnabled
import au.com.obtedex.core.ui.state.FilterCriteriaButtonState
import au.com.obtedex.core.ui.state.FilterCriteriaButtonStateHelper
import au.com.obtedex.core.ui.state.FilterCriteriaSliderState
import au.com.obtedex.core.ui.state.FilterCriteriaState
import au.com.obtedex.core.ui.state.FilterTypes
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.searchui.presentation.state.SearchListingStatusType
import au.com.obtedex.searchui.util.SearchUiHelper
import kotlin.math.roundToInt

/**
 * With a null state, only the back handler is set up and no filter content is drawn; the modifier
 * parameter is not passed down to the content.
 */
@Composable
fun SingleFilterScreen(
    modifier: Modifier = Modifier,
    listingStatus: SearchListingStatusType,
    state: FilterCriteriaState?,
    onFilterChanged: (FilterTypes, Int, Int, Boolean) -> Unit = { _, _, _, _ -> },
    onCancel: () -> Unit = {},
) {
    // The button-navigation check is read twice: once at composition to enable the handler, and
    // again inside the callback so it is current when back is pressed.
    val context = LocalContext.current
    // Handle Back navigation
    BackHandler(enabled = context.isButtonNavigationEnabled()) {
        // Cancel only when button navigation is enabled
        if (context.isButtonNavigationEnabled()) {
            onCancel()
        }
    }
    // The filter type comes from the state passed in, not the edited copy; copies made below never
    // change filterType, so both always agree.
    state?.run {
        FiltersSliderContent(
            listingStatus = listingStatus,
            filterItem = state,
            onCancel = onCancel,
            onApply = { minValue, maxValue, isButtonApplied ->
                onFilterChanged(
                    state.filterType,
                    minValue,
                    maxValue,
                    isButtonApplied
                )
            },
        )
    }
}


/**
 * The panel works on a local copy of the filter and never changes filterItem itself. Slider or
 * button edits stay local until Apply passes them to onApply, so Cancel leaves the caller's state
 * untouched.
 */
@Composable
fun FiltersSliderContent(
    modifier: Modifier = Modifier,
    listingStatus: SearchListingStatusType,
    filterItem: FilterCriteriaState,
    onCancel:() -> Unit = {},
    onApply: (Int, Int, Boolean) -> Unit = { _, _, _ -> },
) {
    val context = LocalContext.current
    // Starts empty, so the first frame shows no label until the effect below has run once.
    var sliderLabel by remember { mutableStateOf("") }
    // remember has no key, so the first filterItem seeds the copy for this composition; a
    // different filterItem passed in on a later recomposition does not replace it.
    var filterItemRef by remember { mutableStateOf(filterItem) }
    // Keyed on the data-class copy, so the label is recomputed whenever an edit produces a value
    // that is not equal to the previous one, and again after a reset.
    LaunchedEffect(filterItemRef) {
        // This overload takes the whole state and builds the label from its stored selection.
        sliderLabel = SearchUiHelper.getFilterDisplayLabel(
                                                context,
            listingStatus,
            filterItemRef,
        )
    }
    // Main layout for filter content
    Column(
        modifier = modifier
            .padding(bottom = LocalDomainDimension.current().xs)
            .background(LocalDomainColor.current().neutralSurfaceDefault),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon depends only on the filter type; any type not listed falls back to the parking
        // car icon.
        val resIcon = when (filterItemRef.filterType) {
            FilterTypes.PRICE -> R.drawable.sales_outline
            FilterTypes.BED_COUNT -> R.drawable.bed_outline
            FilterTypes.BATH_COUNT -> R.drawable.bath_outline
            FilterTypes.PARKING -> R.drawable.car_outline
            else -> R.drawable.car_outline
        }
                // Only slider and button states get a selector; for any other subtype this area
                // stays empty, but the action buttons below still render.
                when (filterItemRef) {
                    is FilterCriteriaSliderState -> {
                        // Slider positions are float indices into sliderValues and are rounded to
                        // ints before storing. The reset button shows unless the range spans every
                        // index. For example, with 10 values (lastIndex 9), a drag to 0.4..9.3
                        // rounds to 0..9 and hides reset, while 2.0..9.0 shows it.
                        // onValueRangeChange refreshes the label straight from the passed min and
                        // max, so the text follows the drag without waiting for the effect.
                        FilterRangeSlider(
                            sliderState = filterItemRef as FilterCriteriaSliderState,
                            onValueChange = { selectedRange ->
                                // this is for when user actually selects the slider / keypad
                                filterItemRef = (filterItemRef as FilterCriteriaSliderState).copy(
                                    selectedSliderMin = selectedRange.start.roundToInt(),
                                    selectedSliderMax = selectedRange.endInclusive.roundToInt(),
                                    isResetButtonVisible = selectedRange.start.roundToInt() != 0 || selectedRange.endInclusive.roundToInt() != filterItemRef.sliderValues.lastIndex
                                )
                            },
                            labelSelectionText = sliderLabel,
                            labelImage = resIcon,
                            onResetSlider = {
                                // Reset slider to default values
                                filterItemRef = (filterItemRef as FilterCriteriaSliderState).copy(
                                    selectedSliderMin = 0,
                                    selectedSliderMax = filterItemRef.sliderValues.lastIndex,
                                    isResetButtonVisible = false
                                )
                            },
                            onValueRangeChange = { min, max ->
                                // Refresh the label for the new range
                                sliderLabel = SearchUiHelper.getFilterDisplayLabel(
                                                                        context,
                                    listingStatus,
                                    sliderValues = filterItemRef.sliderValues,
                                    minValue = min,
                                    maxValue = max,
                                    filterCriteria = filterItemRef.filterType,
                                    isTablet = false
                                )
                            },
                            testTag = "FILTER_RANGE_SLIDER"
                        )
                    }

                    is FilterCriteriaButtonState -> {
                        // BED_COUNT and PARKING pass false for isButtonListVisible; every other
                        // button-based type passes true.
                        val isVisible = when(filterItemRef.filterType) {
                            FilterTypes.BED_COUNT,FilterTypes.PARKING -> false
                            else -> true
                        }
                        // BED_COUNT uses the studio string, PARKING the none string, and all other
                        // types pass null as noneText.
                        val noneText = if (filterItemRef.filterType == FilterTypes.BED_COUNT) {
                            stringResource(R.string.studio)
                        }
                        else if (filterItemRef.filterType == FilterTypes.PARKING) {
                            stringResource(R.string.none)
                        }
                        else null
                        // Each button change stores the new min and max. It also recomputes
                        // criteriaSet from the pair using the helper, and Apply later passes on
                        // that flag. The label callback formats the given pair in the same way as
                        // the slider, with isTablet set to false.
                        ButtonSelector(
                            filterState = filterItemRef as FilterCriteriaButtonState,
                            labelImage = resIcon,
                            onFilterButtonStatusChange = { selectedMin, selectedMax ->
                                filterItemRef = (filterItemRef as FilterCriteriaButtonState).copy(
                                    selectedButtonMin = selectedMin,
                                    selectedButtonMax = selectedMax,
                                    criteriaSet = FilterCriteriaButtonStateHelper.isFilterButtonCriteriaSet(
                                        selectedMin,
                                        selectedMax
                                    )
                                )
                            },
                            getButtonLabelText = { selectedMin, selectedMax ->
                                // Helper method to determine button label text
                                SearchUiHelper.getFilterDisplayLabel(
                                    context,
                                    listingStatus,
                                    sliderValues = filterItemRef.sliderValues,
                                    minValue = selectedMin,
                                    maxValue = selectedMax,
                                    filterCriteria = filterItemRef.filterType,
                                    isTablet = false
                                )
                            },
                            isButtonListVisible = isVisible,
                            noneText = noneText,
                            testTag = "BUTTON_COUNT_SELECTOR"
                        )
                    }
                }
        // For showing button option
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Compact width shows only a full-width Apply button with equal padding on every side;
            // other widths show Cancel and Apply as two equal-weight halves.
            if(DomainWindowWidthSizeClassProvider.isCompactWidth()){
                // Apply sends the edited copy's selectedSliderMin, selectedSliderMax and
                // criteriaSet. SingleFilterScreen then adds the filter type before calling
                // onFilterChanged.
                ButtonDomain(
                    modifier = Modifier.fillMaxWidth()
                        .padding(
                            start = LocalDomainDimension.current().m,
                            top = LocalDomainDimension.current().m,
                            end = LocalDomainDimension.current().m,
                            bottom = LocalDomainDimension.current().m
                        )
                        .testTag("INDIVIDUAL_FILTER_APPLY_BUTTON"),
                    text = stringResource(id = au.com.obtedex.searchui.R.string.apply),
                    imageVector = au.com.obtedex.searchui.R.drawable.ic_check_24,
                    onClick = {
                        onApply(
                            filterItemRef.selectedSliderMin,
                            filterItemRef.selectedSliderMax,
                            filterItemRef.criteriaSet
                        )
                    }
                )
            }
            else{
                // Cancel only calls onCancel and does not undo the local copy; that copy lasts
                // only as long as this composable stays in the composition.
                DialogOutlinedButtonDomain(
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = LocalDomainDimension.current().m,
                            top = LocalDomainDimension.current().s,
                            end = LocalDomainDimension.current().xs,
                            bottom = LocalDomainDimension.current().xs
                        ),
                    text = stringResource(au.com.obtedex.searchui.R.string.cancel),
                    onClick = { onCancel() }
                )
                // This Apply sends the same values as the compact one but uses a different test
                // tag, so tests can tell the two layouts apart.
                ButtonDomain(
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = LocalDomainDimension.current().xs,
                            top = LocalDomainDimension.current().s,
                            end = LocalDomainDimension.current().m,
                            bottom = LocalDomainDimension.current().xxs
                        )
                        .testTag("FILTER_APPLY_BUTTON"),
                    text = stringResource(id = au.com.obtedex.searchui.R.string.apply),
                    imageVector = au.com.obtedex.searchui.R.drawable.ic_check_24,
                    onClick = {
                        onApply(
                            filterItemRef.selectedSliderMin,
                            filterItemRef.selectedSliderMax,
                            filterItemRef.criteriaSet
                        )
                    }
                )
            }
        }
    }
}
