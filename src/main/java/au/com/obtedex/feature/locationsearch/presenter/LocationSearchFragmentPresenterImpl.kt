/*
 * Builds the location search list from the shared view state and redraws it when suggestions,
 * saved searches, search text or the school message flag change. Observers are attached in
 * onResume and detached in onPause, so the list follows changes only while resumed; onResume also
 * redraws once to catch up. Observers may be called off the main thread. Each one stores any new
 * data first and then posts the redraw to the main thread.
 */
package au.com.obtedex.feature.locationsearch.presenter

import au.com.obtedex.common.model.savedsearch.SavedSearchModel
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.feature.locationsearch.LocationSearchFeature
import au.com.obtedex.feature.locationsearch.LocationSearchLogger
import au.com.obtedex.feature.locationsearch.model.LocationSearch
import au.com.obtedex.feature.locationsearch.model.LocationSearchHelper
import au.com.obtedex.feature.locationsearch.model.LocationSearchModel
import au.com.obtedex.feature.locationsearch.model.SearchType
import au.com.obtedex.feature.locationsearch.view.LocationSearchFragmentViewDelegator
import au.com.obtedex.feature.locationsearch.view.LocationSearchMetadata
import au.com.obtedex.feature.locationsearch.view.LocationSearchViewState
import au.com.obtedex.feature.locationsearch.viewmodel.HeaderViewModel
import au.com.obtedex.feature.locationsearch.viewmodel.SchoolMessageViewModel
import au.com.obtedex.feature.notification.settings.details.SavedSearchPreference
import au.com.obtedex.util.Observable
import au.com.obtedex.util.Observer
import au.com.obtedex.util.disregard
import au.com.obtedex.util.observe
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Fills the location search list. While the search box is empty it shows the school search
 * message (in suburb search, until hidden) and the recent searches; once text is typed it shows the
 * locations the model suggests for it, with the typed part set apart.
 */
class LocationSearchFragmentPresenterImpl @Inject constructor(
    private val locationSearchModel: LocationSearchModel,
    private val savedSearchModel: SavedSearchModel,
    private val locationSearchViewState: LocationSearchViewState,
    private val fragmentViewDelegator: LocationSearchFragmentViewDelegator,
    private val logger: LocationSearchLogger,
    private val locationSearchFeature: LocationSearchFeature
) : LocationSearchFragmentPresenter {

    /**
     * Criteria of the saved searches in the observable's first list; empty until that observable
     * reports.
     */
    private var recentSearches: List<SearchCriteria> = emptyList()

    override fun onViewCreated() {
        // Draws at once from the current state; observers are not attached until onResume.
        showItems()
    }

    override fun onResume() {
        locationSuggestionsObserver.observe(locationSearchModel.locationSuggestionsObservable)
        recentSearchesObserver.observe(savedSearchModel.savedSearchObservable)
        refreshObserver.observe(locationSearchViewState.observables.searchTextObservable)
        schoolMessageObserver.observe(locationSearchViewState.observables.showSchoolMessageObservable)
        showItems()
    }

    override fun onPause() {
        locationSuggestionsObserver.disregard(locationSearchModel.locationSuggestionsObservable)
        recentSearchesObserver.disregard(savedSearchModel.savedSearchObservable)
        refreshObserver.disregard(locationSearchViewState.observables.searchTextObservable)
        schoolMessageObserver.disregard(locationSearchViewState.observables.showSchoolMessageObservable)
    }

    override fun onDestroyView() {
        fragmentViewDelegator.clearItems()
    }

    private fun showItems() {
        // With empty text, the rows are the optional school message, then a header and one row per
        // recent search. With typed text, there is one row per stored suggestion, with searchText
        // set apart. For example, empty text with no recent searches and the message hidden yields
        // no rows.
        val items = mutableListOf<Any>()
        val searchText = locationSearchViewState.searchText
        if (searchText.isEmpty()) {
            if (locationSearchViewState.showSchoolMessage && locationSearchViewState.searchType == SearchType.SUBURB) {
                items.add(SchoolMessageViewModel)
            }
            if (recentSearches.isNotEmpty()) {
                items.add(HeaderViewModel(LocationSearchMetadata.RECENT_SEARCHES_TITLE))
                recentSearches.mapTo(items) { LocationSearchHelper.createViewModelForRecentSearch(it) }
            }
        } else {
            locationSearchViewState.locationSuggestions.mapTo(items) {
                LocationSearchHelper.createViewModelForLocationSuggestion(it, searchText)
            }
        }
        // Setting this flag emits on the view state's showLocationListObservable.
        locationSearchViewState.showLocationList = items.isNotEmpty()
        logger.traceItemsShown(items.size)
        fragmentViewDelegator.showItems(items)
    }

    /** The model answers off the main thread; the list is redrawn on it. */
    private fun showItemsOnMainThread() {
        // scheduleDirect posts to the main looper even when already on the main thread, so the
        // redraw runs after the current call returns.
        AndroidSchedulers.mainThread().scheduleDirect { showItems() }
    }

    private val locationSuggestionsObserver = object : Observer<List<LocationSearch>> {
        override fun observed(newValue: List<LocationSearch>?, oldValue: List<LocationSearch>?, observable: Observable<List<LocationSearch>>) {
            // Stored before the redraw so showItems reads the newest list; null becomes empty.
            locationSearchViewState.locationSuggestions = newValue.orEmpty()
            showItemsOnMainThread()
        }
    }

    private val recentSearchesObserver = object : Observer<Pair<List<SavedSearchPreference>, List<SavedSearchPreference>>> {
        override fun observed(
            newValue: Pair<List<SavedSearchPreference>, List<SavedSearchPreference>>?,
            oldValue: Pair<List<SavedSearchPreference>, List<SavedSearchPreference>>?,
            observable: Observable<Pair<List<SavedSearchPreference>, List<SavedSearchPreference>>>
        ) {
            // The first list holds the searches by when they last ran, newest first.
            recentSearches = newValue?.first.orEmpty().map { it.searchCriteria }
            showItemsOnMainThread()
        }
    }

    private val refreshObserver = object : Observer<String> {
        override fun observed(newValue: String?, oldValue: String?, observable: Observable<String>) {
            // Redraws only when the text actually changes; a repeated value does nothing.
            if (newValue != oldValue) showItemsOnMainThread()
        }
    }

    private val schoolMessageObserver = object : Observer<Boolean> {
        override fun observed(newValue: Boolean?, oldValue: Boolean?, observable: Observable<Boolean>) {
            // Same rule as for the text: only a changed flag redraws.
            if (newValue != oldValue) showItemsOnMainThread()
        }
    }
}
