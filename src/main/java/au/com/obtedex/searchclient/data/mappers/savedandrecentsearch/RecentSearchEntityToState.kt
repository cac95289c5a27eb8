/*
 * Turns a RecentSearchEntity into the IdentifiableSearchState that is stored, the reverse of
 * IdentifiableSearchStateToRecentSearchEntity. Millisecond dates become ISO-8601 instant strings.
 * The search criteria mapping also receives the search's name, id and saved flag. Only
 * push-delivery preferences are kept.
 */
package au.com.obtedex.searchclient.data.mappers.savedandrecentsearch

import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.searchclient.businesslogic.entities.DeliveryType
import au.com.obtedex.searchclient.businesslogic.entities.RecentSearchEntity
import au.com.obtedex.searchclient.data.mappers.search.SearchCriteriaEntityToState

object RecentSearchEntityToState {

    fun map(data: RecentSearchEntity): IdentifiableSearchState = with(data) {
        IdentifiableSearchState(
            searchId = searchId,
            savedSearchName = savedSearchName,
            lastRunDate = lastRunDate?.let { java.time.Instant.ofEpochMilli(it).toString() },
            createdDate = createdDate?.let { java.time.Instant.ofEpochMilli(it).toString() },
            searchCriteria = searchCriteria?.let { SearchCriteriaEntityToState.map(it, data.savedSearchName, data.searchId, data.isSavedSearch) },
            allowsImmediatePropertyAlert = allowsImmediatePropertyAlert,
            preferences = preferences
                    .filter { it.deliveryType == DeliveryType.PUSH }
                    .map { SavedSearchPreferencesEntityToState.map(it) },
            isSavedSearch = isSavedSearch,
            newListingCount = newListingCount
        )
    }
}
