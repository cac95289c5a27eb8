/*
 * Records each opened listing with the time it was opened, as a JSON map in a string preference
 * capped at MAX_VISITED entries. Opening a listing's details reaches addVisitedPropertyId through
 * the observer registered in init. Every write goes through store, which also merges the map into
 * the viewed listings store on a coroutine when the reinvented search is on. refresh reads the
 * preference and turns the ids into recently viewed listings through the adapter API.
 */
package au.com.obtedex.common.model.visitedmodel

import au.com.obtedex.common.api.CoroutineApiService
import au.com.obtedex.common.domain.interfaces.AdInfoImpl
import au.com.obtedex.common.domain.interfaces.InMarketPropertyDetails
import au.com.obtedex.common.model.searchservice.SearchResultListing
import au.com.obtedex.data.feature.ReinventSearchFeature
import au.com.obtedex.feature.featureflag.DisplayPriceRangeFeature
import au.com.obtedex.feature.home.DomainHomeFeature
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel
import au.com.obtedex.searchclient.businesslogic.usecases.GetViewedListingsUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.SaveViewedListingsUseCase
import au.com.obtedex.searchclient.data.model.LocalViewedListings
import au.com.obtedex.util.BehaviourSubject
import au.com.obtedex.util.Observable
import au.com.obtedex.util.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valdavio.domain.data.api.StringPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * The listings the user opened, newest first: each id with when it was opened, kept in a
 * preference (and, with the reinvented search, in the viewed listings store that search reads).
 * [refresh] loads those listings from the adapter API.
 */
class VisitedPropertiesModelImpl @Inject constructor(
    private val visitedPropertiesIdPreference: StringPreference,
    private val gson: Gson,
    private val selectedPropertyModel: SelectedPropertyModel,
    private val apiService: CoroutineApiService,
    private val coroutineScope: CoroutineScope,
    private val homeFeature: DomainHomeFeature,
    private val displayPriceRangeFeature: DisplayPriceRangeFeature,
    private val reinventSearchFeature: ReinventSearchFeature,
    private val getViewedListingsUseCase: GetViewedListingsUseCase,
    private val saveViewedListingsUseCase: SaveViewedListingsUseCase
) : VisitedPropertiesModel {

    private val recentlyViewedSubject = BehaviourSubject<List<RecentlyViewedProperty>?>()

    override val observables = object : VisitedPropertiesModel.Observables {
        override val recentlyViewedPropertyObservable: Observable<List<RecentlyViewedProperty>?> = recentlyViewedSubject
    }

    /** Opening a listing's details records it as visited. */
    private val selectedPropertyObserver = Observer<InMarketPropertyDetails?> { details, _, _ ->
        details?.let { addVisitedPropertyId(it.id) }
    }

    /**
     * Registered at construction, so visits are recorded as soon as the model exists; this class
     * never removes the observer.
     */
    init {
        selectedPropertyModel.propertyDetailsObservable.add(selectedPropertyObserver)
    }

    override fun addVisitedPropertyId(id: Long) {
        // The new visit goes first in a fresh insertion-ordered map, which keeps the newest-first
        // order that the stored map relies on.
        val visits = linkedMapOf(id to System.currentTimeMillis())
        // A repeated id is dropped from the old entries so that it moves to the front. With a cap
        // of 20, the new visit plus at most 19 older ones are stored: if 20 are stored and a new
        // id arrives, the oldest is dropped and 20 remain.
        storedVisits().filterKeys { it != id }.entries.take(MAX_VISITED - 1).forEach { visits[it.key] = it.value }
        store(visits)
    }

    override fun removeIdFromList(id: Long) {
        store(storedVisits().filterKeys { it != id }, id)
        // Updates a list already emitted without a new request; if nothing has been emitted yet,
        // nothing is emitted.
        recentlyViewedSubject.value?.let { list -> recentlyViewedSubject.emit(list.filter { it.searchResultListing.listing.id != id }) }
    }

    override fun refresh() {
        val visits = storedVisits()
        // No stored visits means no request: an empty list is emitted straight away.
        if (visits.isEmpty()) {
            recentlyViewedSubject.emit(emptyList())
            return
        }
        coroutineScope.launch {
            try {
                val listings = apiService.searchPropertiesByIds(
                    SearchPropertiesByIdsRequest(visits.keys.toList()),
                    displayPriceRangeFeature.isDisplayPriceRangeEnabled()
                )
                recentlyViewedSubject.emit(listings.map {
                    // Keeps the order the API returns; a listing whose id is not in the stored map
                    // gets a time of 0.
                    RecentlyViewedProperty(SearchResultListing(it, AdInfoImpl(false, null)), visits[it.id] ?: 0L)
                })
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /** Listing id to when it was opened, newest first. */
    private fun storedVisits(): Map<Long, Long> =
        visitedPropertiesIdPreference.get()?.let {
            // A stored value that can't be parsed counts as no visits instead of throwing.
            runCatching<Map<Long, Long>?> { gson.fromJson(it, VISITS_TYPE) }.getOrNull()
        } ?: emptyMap()

    private fun store(visits: Map<Long, Long>, removedId: Long? = null) {
        visitedPropertiesIdPreference.set(gson.toJson(visits, VISITS_TYPE))
        if (reinventSearchFeature.isReinventSearchFeatureEnabled()) {
            coroutineScope.launch {
                val viewed = getViewedListingsUseCase().viewedPropertyIdMap.toMutableMap()
                // The store keys ids as strings. The removed id is dropped first, then each kept
                // visit overwrites its entry, so entries that are in the store but not in visits
                // stay there.
                removedId?.let { viewed.remove(it.toString()) }
                visits.forEach { (id, time) -> viewed[id.toString()] = time }
                saveViewedListingsUseCase(LocalViewedListings(viewed))
            }
        }
    }

    private companion object {
        /** How many visited listings are kept. */
        const val MAX_VISITED = 20
        /**
         * A LinkedHashMap type, so Gson reads the entries back in their stored newest-first order.
         */
        val VISITS_TYPE = object : TypeToken<LinkedHashMap<Long, Long>>() {}.type
    }
}
