package au.com.obtedex.searchclient.data.repository

import au.com.obtedex.searchclient.data.model.LocalSearchFilterCriteria

/** The search filters kept on the device between searches. */
interface SearchCriteriaRepository {
    suspend fun getSearchCriteria(): LocalSearchFilterCriteria

    suspend fun saveSearchCriteria(searchCriteria: LocalSearchFilterCriteria)
}
