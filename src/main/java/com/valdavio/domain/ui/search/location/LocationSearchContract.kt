/*
 * Defines the contract between the suburb page's view and its presenter. The presenter is told
 * when the view is created and each time the query text changes, and it answers through the view's
 * methods.
 */
package com.valdavio.domain.ui.search.location

import com.valdavio.domain.pojo.SearchCriteria
import com.valdavio.domain.pojo.SuburbSearchMatches
import com.valdavio.domain.ui.mvp.MvpPresenter
import com.valdavio.domain.ui.mvp.MvpView

/** The suburb page of the full-screen search: its view and its presenter. */
interface LocationSearchContract {

    interface LocationSearchView : MvpView {
        fun updateRecentSearches(recentSearches: List<SearchCriteria>)

        fun onListingSearch(listingId: Int)

        fun showSuggestionCard()

        fun hideSuggestionCard()

        fun showEmptyState()

        /**
         * The presenter passes its current query here, with the suburbs to show under it.
         */
        fun updateSuggestedLocations(suggestionList: List<SuburbSearchMatches>, searchQuery: String)
    }

    interface LocationSearchPresenter : MvpPresenter<LocationSearchView> {
        fun onViewCreated()

        /**
         * Called on each text change; blank text clears the page instead of searching.
         */
        fun onSearchQueryChanged(query: String)
    }
}
