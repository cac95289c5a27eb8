package au.com.obtedex.common.model.searchservice

import au.com.obtedex.common.model.Model
import au.com.obtedex.util.Observable

/**
 * Runs listing searches. Setting [searchCriteria] or [savedSearchCriteria] starts a search; its
 * results arrive through [observables].
 */
interface SearchModel : Model {
    var searchCriteria: SearchCriteria?
    var savedSearchCriteria: SavedSearchCriteria?
    val observables: Observables

    interface Observables {
        val searchResultObservable: Observable<SearchResult>
        val agencySearchResultObservable: Observable<List<SearchResultListing>>
        val savedSearchCriteriaObservable: Observable<SavedSearchCriteria>
    }
}
