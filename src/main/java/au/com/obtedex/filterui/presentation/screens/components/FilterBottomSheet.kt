/*
 * Shows one filter editor inside a bottom sheet or dialog, picked by the FilterBottomSheetType
 * passed in, and fills it with the current values from FilterPillsState. Each editor's cancel
 * action goes through a shared dismiss helper. Each apply action first hides the sheet, then
 * passes the chosen value to the matching apply callback. A remembered coroutine scope runs these
 * hides because SheetState.hide() suspends while the sheet animates away. The price, bedroom,
 * bathroom and parking cases all reuse SingleFilterScreen and report through one four-argument
 * callback.
 */
package au.com.obtedex.filterui.presentation.screens.components

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import au.com.obtedex.core.ui.helper.BottomSheetOrDialogContainer
import au.com.obtedex.core.ui.state.FilterTypes
import au.com.obtedex.data.search.type.SearchHighLevelPropertyType
import au.com.obtedex.data.search.type.SearchSoldDateRange
import au.com.obtedex.filterui.presentation.screens.individual.SingleFilterScreen
import au.com.obtedex.filterui.presentation.state.FilterBottomSheetType
import au.com.obtedex.searchui.presentation.screens.searchMode.SearchModeScreen
import au.com.obtedex.searchui.presentation.state.SearchListingStatusType
import au.com.obtedex.searchui.state.FilterPillsState
import kotlinx.coroutines.launch

/**
 * The caller decides which sheet is open. The same filterBottomSheetType is handed back on
 * dismissal so the caller can tell which sheet closed.
 */
@Composable
fun FilterBottomSheet(
    modifier: Modifier = Modifier,
    filterBottomSheetType: FilterBottomSheetType,
    filterPillsState: FilterPillsState,
    onBottomSheetDismissed: (FilterBottomSheetType) -> Unit = {},
    onApplySearchModeClicked: (SearchListingStatusType) -> Unit = {},
    onApplySoldDateRangeClicked: (SearchSoldDateRange) -> Unit = {},
    onApplySingleFilterClicked: (FilterTypes, Int, Int, Boolean) -> Unit = { _, _, _, _ -> },
    onApplyPropertyTypesClicked: (List<SearchHighLevelPropertyType>) -> Unit = {},
    criteriaSet: Boolean = false,
) {
    // The scope is tied to this composition, so any hide still running is cancelled if
    // FilterBottomSheet leaves the screen.
    val scope = rememberCoroutineScope()
    // Skipping the partial state means the sheet opens straight to full height and hides without
    // stopping halfway.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    // Hides the sheet before reporting the dismissal
    val onDismissBottomSheet = {
        scope.launch {
            // Runs hide() only while the sheet is still on screen, so an already hidden sheet goes
            // straight to the callback.
            if (sheetState.isVisible) {
                sheetState.hide()
            }
            // Called only after hide() returns, so the caller can drop the sheet once the
            // slide-out has finished. Calling it first would let the caller remove the sheet while
            // it is still animating.
            onBottomSheetDismissed(filterBottomSheetType)
        }
    }

    // Dismissals raised by the container report the type at once, without the hide step that the
    // in-screen cancel and apply actions go through.
    BottomSheetOrDialogContainer(
        modifier = modifier,
        sheetState = sheetState,
        onDismiss = { onBottomSheetDismissed(filterBottomSheetType) }
    ) {
        // Exactly one editor is composed per sheet type. NONE composes nothing, leaving the
        // container empty.
        when (filterBottomSheetType) {
            FilterBottomSheetType.SEARCH_MODE -> {
                // The current listing status seeds the selection, and SearchModeScreen reports the
                // newly chosen status through applySearchFilterMode.
                val listingStatus = filterPillsState.listingStatus

                SearchModeScreen(
                    listingStatusType = listingStatus,
                    cancelSelectionSearchFilterMode = { onDismissBottomSheet() },
                    applySearchFilterMode = {
                        scope.launch {
                            // Uses the same hide-then-report order as the dismiss helper, but
                            // reports the chosen value instead of the sheet type.
                            // onBottomSheetDismissed is not called on apply.
                            if (sheetState.isVisible) {
                                sheetState.hide()
                            }
                            onApplySearchModeClicked(it)
                        }
                    }
                )
            }
            FilterBottomSheetType.SOLD_DATE_RANGE -> {
                // A missing date range falls back to ALL, so the screen always has a selection.
                // For example, a search with no sold date filter opens with ALL selected.
                val soldDateRange = filterPillsState.soldDateRange ?: SearchSoldDateRange.ALL

                SoldDateRangeSelectionScreen(
                    soldDateRange = soldDateRange,
                    onCancel = { onDismissBottomSheet() },
                    onApply = {
                        scope.launch {
                            if (sheetState.isVisible) {
                                sheetState.hide()
                            }
                            onApplySoldDateRangeClicked(it)
                        }
                    },
                    tag = "SOLD_DATE_RANGE_SCREEN"
                )
            }
            FilterBottomSheetType.PROPERTY_TYPE -> {
                // The current list is passed unchanged. Apply reports the whole chosen list, not
                // the changes.
                val propertyTypes = filterPillsState.propertyTypes

                PropertyTypeSelectionScreen(
                    propertyTypes = propertyTypes,
                    onCancel = { onDismissBottomSheet() },
                    onApply = {
                        scope.launch {
                            if (sheetState.isVisible) {
                                sheetState.hide()
                            }
                            onApplyPropertyTypesClicked(it)
                        }
                    },
                )
            }
            FilterBottomSheetType.PRICE_RANGE -> {
                // Each SingleFilterScreen case receives the current listing status together with
                // its own pill, here the price pill.
                val propertyUnderContract = filterPillsState.listingStatus
                val priceFilterValues = filterPillsState.priceFilterPill

                SingleFilterScreen(
                    listingStatusType = propertyUnderContract,
                    filterItem = priceFilterValues,
                    applySingleFilterItem = { filterType: FilterTypes, minValue: Int, maxValue: Int, criteriaSet: Boolean ->
                        scope.launch {
                            if (sheetState.isVisible) {
                                sheetState.hide()
                            }
                            // The lambda's own criteriaSet parameter shadows the function
                            // parameter of the same name. So the value forwarded is the one
                            // SingleFilterScreen reports, not FilterBottomSheet's criteriaSet
                            // argument.
                            onApplySingleFilterClicked(
                                filterType,
                                minValue,
                                maxValue,
                                criteriaSet
                            )
                        }
                    },
                    cancelSingleFilterItem = { onDismissBottomSheet() }
                )
            }
            FilterBottomSheetType.BEDROOMS -> {
                val propertyUnderContract = filterPillsState.listingStatus
                // SingleFilterScreen supplies the FilterTypes value on apply. That lets this one
                // callback serve price, bedrooms, bathrooms and parking, with the caller telling
                // them apart by that argument.
                val bedroomFilterValues = filterPillsState.bedFilterPill

                SingleFilterScreen(
                    listingStatusType = propertyUnderContract,
                    filterItem = bedroomFilterValues,
                    applySingleFilterItem = { filterType: FilterTypes, minValue: Int, maxValue: Int, criteriaSet: Boolean ->
                        scope.launch {
                            if (sheetState.isVisible) {
                                sheetState.hide()
                            }
                            onApplySingleFilterClicked(
                                filterType,
                                minValue,
                                maxValue,
                                criteriaSet
                            )
                        }
                    },
                    cancelSingleFilterItem = { onDismissBottomSheet() }
                )
            }
            FilterBottomSheetType.BATHROOMS -> {
                val propertyUnderContract = filterPillsState.listingStatus
                // Same flow as bedrooms, seeded with the bathroom pill values.
                val bathroomFilterValues = filterPillsState.bathFilterPill

                SingleFilterScreen(
                    listingStatusType = propertyUnderContract,
                    filterItem = bathroomFilterValues,
                    applySingleFilterItem = { filterType: FilterTypes, minValue: Int, maxValue: Int, criteriaSet: Boolean ->
                        scope.launch {
                            if (sheetState.isVisible) {
                                sheetState.hide()
                            }
                            onApplySingleFilterClicked(
                                filterType,
                                minValue,
                                maxValue,
                                criteriaSet
                            )
                        }
                    },
                    cancelSingleFilterItem = { onDismissBottomSheet() }
                )
            }
            FilterBottomSheetType.PARKING -> {
                val propertyUnderContract = filterPillsState.listingStatus
                // Same flow as bedrooms, seeded with the parking pill values.
                val parkingFilterValues = filterPillsState.parkingFilterPill

                SingleFilterScreen(
                    listingStatusType = propertyUnderContract,
                    filterItem = parkingFilterValues,
                    applySingleFilterItem = { filterType: FilterTypes, minValue: Int, maxValue: Int, criteriaSet: Boolean ->
                        scope.launch {
                            if (sheetState.isVisible) {
                                sheetState.hide()
                            }
                            onApplySingleFilterClicked(
                                filterType,
                                minValue,
                                maxValue,
                                criteriaSet
                            )
                        }
                    },
                    cancelSingleFilterItem = { onDismissBottomSheet() }
                )
            }
            // No sheet selected, so nothing is drawn and no callback can fire from inside the
            // container.
            FilterBottomSheetType.NONE -> {}
        }
    }
}
