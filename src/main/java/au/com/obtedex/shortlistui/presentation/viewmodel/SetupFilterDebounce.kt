/*
 * Suspends while applyCombinedFilters runs with the selected filters, passed on unchanged.
 */
package au.com.obtedex.shortlistui.presentation.viewmodel

import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterType

private suspend fun ShortlistViewModel.setupFilterDebounce(
    selectedFilterList: List<ShortlistFilterType>
) {
    applyCombinedFilters(
        selectedFilterList = selectedFilterList
    )
}
