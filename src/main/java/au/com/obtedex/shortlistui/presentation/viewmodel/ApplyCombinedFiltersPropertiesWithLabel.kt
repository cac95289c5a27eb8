/*
 * Builds the listing list for combined filters. When inspections are among the selected filters,
 * the shortlist helper relabels the listings by inspection level using the secondary filter pills;
 * otherwise the listings pass through unchanged.
 */
package au.com.obtedex.shortlistui.presentation.viewmodel

import au.com.obtedex.data.search.state.ShortlistedListingState
import au.com.obtedex.shortlistui.presentation.service.ShortlistedListingResponse
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterType

internal suspend fun ShortlistViewModel.applyCombinedFiltersPropertiesWithLabel(
    selectedFilterList: List<ShortlistFilterType>,
    listingTypeFilter: ShortlistedListingResponse,
): List<ShortlistedListingState> {
    return if (selectedFilterList.contains(ShortlistFilterType.INSPECTIONS)) {
        // Only the helper result's propertyList is returned, and its other fields are dropped.
        shortlistHelper.updatePropertyLabelsPerInspectionLevelPriority(
            listingTypeFilter.propertyList,
            listingTypeFilter.secondaryFilterPills
        ).propertyList
    } else {
        listingTypeFilter.propertyList
    }
}
