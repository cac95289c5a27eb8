/*
 * Builds a RecentSearchEntity from a stored IdentifiableSearchState, the reverse of
 * RecentSearchEntityToState. Date strings go through DateTimeHelper, search criteria through
 * SearchCriteriaStateToEntity, and each preference through SavedSearchPreferencesStateToEntity,
 * which marks every preference as push delivery.
 */
package au.com.obtedex.searchclient.data.mappers.savedandrecentsearch

import au.com.obtedex.businesslogic.helper.DateTimeHelper
import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.searchclient.businesslogic.entities.RecentSearchEntity
import au.com.obtedex.searchclient.data.mappers.search.SearchCriteriaStateToEntity

object IdentifiableSearchStateToRecentSearchEntity {

    fun map(data: IdentifiableSearchState): RecentSearchEntity = with(data) {
        RecentSearchEntity(
            searchId = searchId,
            savedSearchName = savedSearchName,
            lastRunDate = lastRunDate?.let { DateTimeHelper.isoDateWithTimeZoneToDate(it) },
            createdDate = createdDate?.let { DateTimeHelper.isoDateWithTimeZoneToDate(it) },
            searchCriteria = searchCriteria?.let { SearchCriteriaStateToEntity.map(it) },
            allowsImmediatePropertyAlert = allowsImmediatePropertyAlert,
            preferences = preferences.map { SavedSearchPreferencesStateToEntity.map(it) },
            isSavedSearch = isSavedSearch,
            newListingCount = newListingCount
        )
    }
}
