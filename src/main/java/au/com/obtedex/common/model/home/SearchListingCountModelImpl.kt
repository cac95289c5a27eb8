/*
 * Turns the held list of search criteria into new-listing count requests and publishes the
 * server's map of search id to count through countSubject. setSearchCriteriaList replaces the list
 * and refreshes at once. Each refresh cancels the request still running, so only the latest list's
 * answer is emitted. An empty request list emits an empty map without calling the server.
 */
package au.com.obtedex.common.model.home

import au.com.obtedex.common.api.CoroutineApiService
import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.common.model.DomainInstallIdModel
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.util.BehaviourSubject
import au.com.obtedex.util.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Asks the server how many listings each recent search has gained since it last ran, for the
 * signed-in member or, when signed out, for this install. A failed request keeps the last counts.
 */
class SearchListingCountModelImpl @Inject constructor(
    private val apiService: CoroutineApiService,
    private val coroutineScope: CoroutineScope,
    private val accountModel: DomainAccountModel,
    private val installIdModel: DomainInstallIdModel
) : SearchListingCountModel {

    private val countSubject = BehaviourSubject<Map<String, Int>?>()
    /**
     * Replaced only by setSearchCriteriaList; it starts empty, so a refresh before that call emits
     * an empty map.
     */
    private var searchCriteriaList: List<SearchCriteria> = emptyList()
    private var job: Job? = null

    override val searchListingCountMapObservable: Observable<Map<String, Int>?> = countSubject

    override fun setSearchCriteriaList(searchCriteriaList: List<SearchCriteria>) {
        this.searchCriteriaList = searchCriteriaList
        refresh()
    }

    override fun refresh() {
        // A criteria's id is its savedSearchUUID, else its numeric savedSearchId as text, and
        // criteria with neither are dropped: three criteria where one has no id give two requests.
        val searches = searchCriteriaList.mapNotNull { criteria ->
            (criteria.savedSearchUUID ?: criteria.savedSearchId?.toString())?.let { NewListingCountRequest(it, criteria.lastRunDate) }
        }
        // Cancelling before the empty check means that clearing the list also stops an earlier
        // request from emitting its counts after the empty map.
        job?.cancel()
        if (searches.isEmpty()) {
            countSubject.emit(emptyMap())
            return
        }
        job = coroutineScope.launch {
            try {
                // When signed out or without an account, accountId is null and the counts are
                // asked for the install id alone.
                val accountId = if (accountModel.isLoggedIn) accountModel.domainAccount?.accountId?.toString() else null
                countSubject.emit(
                    apiService.getNewListingCounts(searches, accountId, installIdModel.installId)
                )
            } catch (e: Exception) {
                // The error is only logged; countSubject keeps the counts it last emitted.
                Timber.e(e)
            }
        }
    }
}
