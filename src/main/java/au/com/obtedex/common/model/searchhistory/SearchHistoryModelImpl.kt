/*
 * Listens for search results and records the locations of each search as one line of history in a
 * string preference.
 */
package au.com.obtedex.common.model.searchhistory

import au.com.obtedex.common.model.searchservice.SearchModel
import au.com.obtedex.common.model.searchservice.SearchResult
import au.com.obtedex.util.Observer
import com.valdavio.domain.data.api.StringPreference
import javax.inject.Inject

/**
 * Each time a search answers, stores the suburbs it ran for in [searchHistoryPreference], one
 * search a line, keeping the last [MAX_SEARCHES].
 */
class SearchHistoryModelImpl @Inject constructor(
    private val searchModel: SearchModel,
    private val searchHistoryPreference: StringPreference
) : SearchHistoryModel {

    private val searchResultObserver = Observer<SearchResult> { result, _, _ ->
        val locations = searchModel.searchCriteria?.locations?.mapNotNull { it.displayName ?: it.name }
        // A null result or a search with no named locations leaves the history unchanged.
        if (result != null && !locations.isNullOrEmpty()) {
            val line = locations.joinToString(", ")
            // Removes blank lines and any earlier copy of this line, so running a search again
            // moves it to the end instead of storing it twice.
            val history = searchHistoryPreference.get()?.lines()?.filter { it.isNotEmpty() && it != line }.orEmpty()
            // With ten lines already stored, adding an eleventh keeps the newest ten and drops the
            // oldest, which is at the top.
            searchHistoryPreference.set((history + line).takeLast(MAX_SEARCHES).joinToString("\n"))
        }
    }

    init {
        searchModel.observables.searchResultObservable.add(searchResultObserver)
    }

    private companion object {
        const val MAX_SEARCHES = 10
    }
}
