package au.com.obtedex.common.model.home

import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.util.Observable

/** Counts the new listings of each recent search shown on the home screen. */
interface SearchListingCountModel {
    /** Search id to its count of new listings. */
    val searchListingCountMapObservable: Observable<Map<String, Int>?>

    fun setSearchCriteriaList(searchCriteriaList: List<SearchCriteria>)

    fun refresh()
}
