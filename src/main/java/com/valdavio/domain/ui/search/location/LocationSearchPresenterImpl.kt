/*
 * onSearchQueryChanged stores the text and, unless it is blank, sets the model to suburb search
 * and passes the text on. The model reports back to suggestionsObserver, which keeps only suburb
 * SuggestedLocations, converts them to QuickSearchLocation and posts them to the main thread.
 * There showSuggestions checks the view and query again before touching the card. Results only
 * arrive between bindView, which registers the observer, and unbindView, which removes it.
 */
package com.valdavio.domain.ui.search.location

import android.content.Context
import android.os.Handler
import android.os.Looper
import au.com.obtedex.feature.locationsearch.model.LocationCategory
import au.com.obtedex.feature.locationsearch.model.LocationSearch
import au.com.obtedex.feature.locationsearch.model.LocationSearchModel
import au.com.obtedex.feature.locationsearch.model.SearchType
import au.com.obtedex.feature.locationsearch.model.SuggestedLocation
import au.com.obtedex.util.Observer
import com.valdavio.domain.managers.SharedPreferenceMgr
import com.valdavio.domain.pojo.QuickSearchLocation
import com.valdavio.domain.pojo.SuburbSearchMatches

/**
 * Suggests the suburbs whose names start with the typed text, from the location search model, and shows the
 * last search's locations as the recent search while nothing is typed.
 */
class LocationSearchPresenterImpl(
    private val context: Context,
    private val locationSearchModel: LocationSearchModel,
) : LocationSearchContract.LocationSearchPresenter {

    /**
     * Results reach the view only through this handler; onDestroy drops any that are still queued.
     */
    private val mainThread = Handler(Looper.getMainLooper())
    private var view: LocationSearchContract.LocationSearchView? = null
    /**
     * Read when a posted result runs, so the result is shown under the text current at that
     * moment.
     */
    private var query = ""

    private val suggestionsObserver = Observer<List<LocationSearch>> { suggestions, _, _ ->
        val suburbs = suggestions.orEmpty().filterIsInstance<SuggestedLocation>()
            .filter { it.category == LocationCategory.Suburb }
            .map { it.toQuickSearchLocation() }
        mainThread.post { showSuggestions(suburbs) }
    }

    override fun bindView(mvpView: LocationSearchContract.LocationSearchView) {
        view = mvpView
        // Paired with the removal in unbindView; no results reach this presenter before binding.
        locationSearchModel.locationSuggestionsObservable.add(suggestionsObserver)
    }

    override fun unbindView() {
        locationSearchModel.locationSuggestionsObservable.remove(suggestionsObserver)
        view = null
    }

    override fun onDestroy() {
        // Clears queued results only; the observer stays registered unless unbindView has run.
        mainThread.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated() {
        val lastSearch = SharedPreferenceMgr.getSearchCriteria(context)
        // A saved search with no locations counts as none, so the view gets an empty list both
        // then and when nothing is saved.
        view?.updateRecentSearches(listOfNotNull(lastSearch?.takeIf { it.quickSearchLocationList.isNotEmpty() }))
    }

    override fun onSearchQueryChanged(query: String) {
        this.query = query
        // Blank text is never sent to the model. Results already on their way are dropped by the
        // blank check in showSuggestions.
        if (query.isBlank()) {
            view?.hideSuggestionCard()
            view?.showEmptyState()
            return
        }
        locationSearchModel.searchType = SearchType.SUBURB
        locationSearchModel.setUserSearchQuery(query)
    }

    private fun showSuggestions(suburbs: List<SuburbSearchMatches>) {
        val view = view ?: return
        // Without this check, a late result for earlier text would bring the card back over the
        // empty state.
        if (query.isBlank()) return
        view.updateSuggestedLocations(suburbs, query)
        // The card keeps its last rows when given none, so text that matches nothing takes the card away.
        if (suburbs.isEmpty()) view.hideSuggestionCard() else view.showSuggestionCard()
    }

    /**
     * displayName becomes the searchable string; fields not set here keep QuickSearchLocation's
     * defaults.
     */
    private fun SuggestedLocation.toQuickSearchLocation() = QuickSearchLocation().also {
        it.suburb = suburb
        it.state = state
        it.postcode = postcode
        it.area = areaName
        it.region = regionName
        it.searchableString = displayName
    }
}
