package au.com.obtedex.searchui.typeahead

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.obtedex.filterui.presentation.state.FilterBottomSheetType
import au.com.obtedex.searchui.R
import au.com.obtedex.searchui.presentation.state.FilterRangeLists
import au.com.obtedex.searchui.presentation.state.MapSearchSubType

/**
 * Maps every callback from TypeAheadScreenContent to one TypeAheadScreenEvent on the view model.
 * The default viewModel() is scoped to the nearest ViewModelStoreOwner, so the same instance is
 * kept across recompositions. onDismiss defaults to a no-op, so back does nothing unless a handler
 * is passed.
 */
@Composable
fun TypeAheadScreen(
    modifier: Modifier = Modifier,
    searchSubType: MapSearchSubType,
    viewModel: TypeAheadViewModel = viewModel(),
    onDismiss: () -> Unit = {}
) {
    // Read here because composition locals cannot be read inside the LaunchedEffect coroutine.
    val context = LocalContext.current
    // Keyed on Unit, so LoadData is sent once when the screen enters composition, not on every
    // recomposition. A later change to searchSubType is not sent again unless the screen leaves
    // and re-enters composition.
    LaunchedEffect(Unit) {
        // Each range list is read from its integer array resource and copied into a List in
        // resource order.
        viewModel.setEvent(
            TypeAheadScreenEvent.LoadData(
                searchSubType = searchSubType,
                filterRangeLists = FilterRangeLists(
                    buyPriceList = context.resources.getIntArray(R.array.buy_price_list).toList(),
                    rentPriceList = context.resources.getIntArray(R.array.rent_price_list).toList(),
                    bedCountList = context.resources.getIntArray(R.array.bed_count_list).toList(),
                    bathroomCountList = context.resources.getIntArray(R.array.bathroom_count_list)
                        .toList(),
                    parkingCountList = context.resources.getIntArray(R.array.parking_count_list)
                        .toList(),
                    propertySizeMetresList = context.resources.getIntArray(R.array.property_size_metres_list)
                        .toList(),
                    propertySizeAcresList = context.resources.getIntArray(R.array.property_size_acres_list)
                        .toList(),
                    propertySizeHectaresList = context.resources.getIntArray(R.array.property_size_hectares_list)
                        .toList(),
                )
            )
        )
    }

    val uiState = viewModel.uiState
    // The filter "clicked" callbacks clear focus before asking for a bottom sheet, so no input
    // keeps focus while the sheet is open. The "applied" callbacks leave focus alone.
    val focusManager: FocusManager = LocalFocusManager.current

    // Back goes straight to onDismiss without sending an event, so the view model is not told
    // about it.
    TypeAheadScreenContent(
        modifier = modifier,
        uiState = uiState,
        onClearQueryClicked = { viewModel.setEvent(TypeAheadScreenEvent.ClearQuery) },
        onQueryChanged = { query ->
            viewModel.setEvent(
                TypeAheadScreenEvent.GetLocationSuggestion(
                    query
                )
            )
        },
        onBack = onDismiss,
        onItemSelected = { item ->
            viewModel.setEvent(TypeAheadScreenEvent.ItemSelected(item))
        },
        onItemRemoved = { event ->
            viewModel.setEvent(TypeAheadScreenEvent.ItemRemoved(event))
        },
        onSearchClicked = { viewModel.setEvent(TypeAheadScreenEvent.SearchClicked) },
        onAddSuggestedSuburb = { event ->
            viewModel.setEvent(TypeAheadScreenEvent.AddSuggestedSuburb(event))
        },
        onCurrentLocationClicked = { viewModel.setEvent(TypeAheadScreenEvent.OnCurrentLocationClicked) },
        onRecentItemClicked = { item ->
            viewModel.setEvent(TypeAheadScreenEvent.RecentItemClicked(item))
        },
        onDismissBottomSheet = { filterType ->
            viewModel.setEvent(TypeAheadScreenEvent.DismissFilterBottomSheet(filterType))
        },
        onSearchModeClicked = {
            focusManager.clearFocus()
            viewModel.setEvent(
                TypeAheadScreenEvent.ShowFilterBottomSheet(
                    type = FilterBottomSheetType.SEARCH_MODE
                )
            )
        },
        onSearchModeApplied = {
            viewModel.setEvent(
                TypeAheadScreenEvent.SearchModeApplied(
                    searchMode = it
                )
            )
        },
        onSoldDateRangeClicked = {
            focusManager.clearFocus()
            viewModel.setEvent(
                TypeAheadScreenEvent.ShowFilterBottomSheet(
                    type = FilterBottomSheetType.SOLD_DATE_RANGE
                )
            )
        },
        onDateRangeApplied = {
            viewModel.setEvent(
                TypeAheadScreenEvent.SoldDateRangeApplied(
                    selectedSoldDateRange = it
                )
            )
        },
        onPriceRangeClicked = {
            focusManager.clearFocus()
            viewModel.setEvent(
                TypeAheadScreenEvent.ShowFilterBottomSheet(
                    type = FilterBottomSheetType.PRICE_RANGE
                )
            )
        },
        onBedroomsClicked = {
            focusManager.clearFocus()
            viewModel.setEvent(
                TypeAheadScreenEvent.ShowFilterBottomSheet(
                    type = FilterBottomSheetType.BEDROOMS
                )
            )
        },
        onBathroomsClicked = {
            focusManager.clearFocus()
            viewModel.setEvent(
                TypeAheadScreenEvent.ShowFilterBottomSheet(
                    type = FilterBottomSheetType.BATHROOMS
                )
            )
        },
        onParkingClicked = {
            focusManager.clearFocus()
            viewModel.setEvent(
                TypeAheadScreenEvent.ShowFilterBottomSheet(
                    type = FilterBottomSheetType.PARKING
                )
            )
        },
        onPropertyTypeClicked = {
            focusManager.clearFocus()
            viewModel.setEvent(
                TypeAheadScreenEvent.ShowFilterBottomSheet(
                    type = FilterBottomSheetType.PROPERTY_TYPE
                )
            )
        },
        onIndividualFilterApplied = { filterType, min, max, isReset ->
            viewModel.setEvent(
                TypeAheadScreenEvent.IndividualFilterApplied(
                    filterType = filterType,
                    min = min,
                    max = max,
                    isReset = isReset
                )
            )
        },
        onPropertyListApplied = {
            viewModel.setEvent(
                TypeAheadScreenEvent.PropertyListApplied(
                    rangeSelectionData = it
                )
            )
        }
    )
}
