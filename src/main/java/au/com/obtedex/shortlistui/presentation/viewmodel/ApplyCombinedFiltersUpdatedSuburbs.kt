/*
 * Chooses the suburb list for combined filters. While an inspection or suburb filter is selected,
 * the current UI state suburbs are kept; otherwise the list is rebuilt from the labelled listings.
 */
package au.com.obtedex.shortlistui.presentation.viewmodel

import au.com.obtedex.data.search.state.ShortlistedListingState
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterType

internal fun ShortlistViewModel.applyCombinedFiltersUpdatedSuburbs(
    selectedFilterList: List<ShortlistFilterType>,
    propertiesWithLabel: List<ShortlistedListingState>
) = when (selectedFilterList.any { it in listOf(ShortlistFilterType.INSPECTIONS, ShortlistFilterType.SUBURB) }) {
    true -> uiState.suburbs
    false -> shortlistHelper.getSuburbList(
        propertiesWithLabel,
        shortlistMigrationFeature.isShortlistAdvancedFiltersEnabled()
    )
}
