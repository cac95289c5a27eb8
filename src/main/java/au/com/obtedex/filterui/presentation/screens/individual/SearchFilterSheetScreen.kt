package au.com.obtedex.filterui.presentation.screens.individual

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import au.com.obtedex.core.ui.state.FilterCriteriaButtonState
import au.com.obtedex.core.ui.state.FilterCriteriaItemState
import au.com.obtedex.core.ui.state.FilterCriteriaSliderState
import au.com.obtedex.core.ui.state.FilterCriteriaState
import au.com.obtedex.core.ui.state.FilterTypes
import au.com.obtedex.searchui.presentation.state.SearchListingStatusType
import au.com.obtedex.searchui.presentation.state.SearchScreenEvent
import au.com.obtedex.searchui.presentation.viewmodel.SearchViewModel

/**
 * The single-filter sheet of the search results: the filter of the pill the person tapped, for the search
 * mode shown. Apply searches again within the chosen values; Cancel, or the sheet closed any other way,
 * leaves the search as it was.
 */
@Composable
fun FiltersScreen(
    viewModel: SearchViewModel,
    modifier: Modifier = Modifier,
) {
    val state = viewModel.uiState
    val filter = remember(state.selectedFilterPill) { state.selectedFilterPill.toFilterCriteriaState() }
    DisposableEffect(viewModel) {
        onDispose {
            if (viewModel.uiState.showIndividualFilter) viewModel.setEvent(SearchScreenEvent.IndividualFilterDismissed)
        }
    }
    SingleFilterScreen(
        modifier = modifier,
        listingStatus = SearchListingStatusType.valueOf(state.selectedSearchMode.name),
        state = filter,
        onFilterChanged = { filterType, min, max, criteriaSet ->
            // The top of a slider is no upper bound.
            val openMax = if (filter is FilterCriteriaSliderState && max == filter.sliderValues.lastIndex) -1 else max
            viewModel.setEvent(SearchScreenEvent.IndividualFilterApplied(filterType, min, openMax, criteriaSet))
        },
        onCancel = { viewModel.setEvent(SearchScreenEvent.IndividualFilterDismissed) },
    )
}

/** Beds, baths and parking are chosen with buttons, the others on a slider; -1 leaves an end open. */
private fun FilterCriteriaItemState.toFilterCriteriaState(): FilterCriteriaState = when (filterType) {
    FilterTypes.BED_COUNT, FilterTypes.BATH_COUNT, FilterTypes.PARKING ->
        FilterCriteriaButtonState(filterType, sliderValues, if (criteriaSet) selectedSliderMin else -1, selectedSliderMax, criteriaSet)
    else -> FilterCriteriaSliderState(
        filterType, sliderValues, selectedSliderMin,
        if (selectedSliderMax == -1) sliderValues.lastIndex else selectedSliderMax, criteriaSet,
    )
}
