/*
 * Drives the location tab of the search screen. View creation and query changes go to the
 * presenter, which calls back the view methods, and those forward to LocationSearchAdapter card
 * operations. The screen closes in one of two ways. A listing ID is stored in the shared
 * selected-property model before RESULT_OK is set with an empty intent. A tapped location replaces
 * the locations in the saved search criteria.
 */
package com.valdavio.domain.ui.search.location

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.firebaseabtesting.AbTestManager

import com.valdavio.domain.DomainApplication
import com.valdavio.domain.di.DaggerSearchComponent
import com.valdavio.domain.di.SearchModule
import com.valdavio.domain.managers.SharedPreferenceMgr
import com.valdavio.domain.pojo.QuickSearchLocation
import com.valdavio.domain.pojo.SuburbSearchMatches
import com.valdavio.domain.pojo.SearchCriteria
import com.valdavio.domain.ui.search.BaseSearchFragment
import com.valdavio.domain.ui.search.SearchTabTypes
import com.valdavio.domain.ui.search.base.BaseSearchAdapter

import javax.inject.Inject

class LocationSearchFragment :
    BaseSearchFragment<LocationSearchContract.LocationSearchView, LocationSearchContract.LocationSearchPresenter>(),
    LocationSearchContract.LocationSearchView {

    private var mAdapter = LocationSearchAdapter()

    @Inject
    lateinit var abTestManager: AbTestManager

    override fun getAdapter(): BaseSearchAdapter<*> {
        return mAdapter
    }

    override fun createPresenter(): LocationSearchContract.LocationSearchPresenter {
        // The search component is built on the app component and injects this fragment before the
        // presenter is returned, so abTestManager is set once createPresenter has run.
        val component = DaggerSearchComponent.builder().appComponent(
            DomainApplication.mainComponent
        )
            .searchModule(
                SearchModule()
            ).build()
        component.inject(this)
        return component.locationSearchPresenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after the base setup, so the presenter starts only once the view exists.
        presenter.onViewCreated()
    }

    override fun onSearchQueryChanged(query: String) {
        presenter.onSearchQueryChanged(query)
    }

    override fun getSearchType(): SearchTabTypes {
        return SearchTabTypes.SUBURB
    }

    override fun updateRecentSearches(recentSearches: List<SearchCriteria>) {
        mAdapter.updateRecentSearches(recentSearches)
    }

    override fun onListingSearch(listingId: Int) {
        deliverListingIdSearchRequest(listingId)
    }

    /**
     * The listing ID travels through the shared model and not through intent extras, which is why
     * the intent stays empty.
     */
    private fun deliverListingIdSearchRequest(listingId: Int) {
        val intent = Intent()
        DIComponents.modelsComponent
            .selectedPropertyModel().selectedPropertyId = listingId.toLong()
        // If the fragment is no longer attached, no result is set and nothing finishes, but the
        // model has already been updated.
        activity?.apply {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * A tapped location is searched: it becomes the last search, which the older search screens read (and this
     * page shows as the recent search), and the result is set as the screen closes.
     */
    fun onLocationSelected(location: QuickSearchLocation) {
        val criteria = SharedPreferenceMgr.getSearchCriteria(requireContext())
        // Only the location list is replaced with the single tapped location; the other fields of
        // the saved criteria are kept.
        criteria.quickSearchLocationList = listOf(location)
        SharedPreferenceMgr.saveSearchCriteria(requireContext(), criteria)
        activity?.apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun showSuggestionCard() {
        mAdapter.showSuggestionCardOnly()
    }

    override fun hideSuggestionCard() {
        mAdapter.hideSuggestionCard()
    }

    override fun showEmptyState() {
        mAdapter.showEmptyStateCards()
    }

    override fun updateSuggestedLocations(suggestionList: List<SuburbSearchMatches>, searchQuery: String) {
        mAdapter.updateSuggestedList(suggestionList, searchQuery)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
