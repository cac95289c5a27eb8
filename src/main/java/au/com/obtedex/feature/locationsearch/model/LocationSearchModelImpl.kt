/*
 * Holds the location search's state and fetches suggestions over GraphQL on an IO coroutine scope,
 * so subscribers hear results off the main thread. Non-blank text in suburb search starts a prefix
 * lookup whose results go to locationSuggestionsObservable. Blank text cancels that lookup and
 * empties those suggestions. In suburb search it then looks up the suburbs next to the last chosen
 * suburb and sends them to suburbSuggestionsObservable. Permission results pass straight to
 * permissionObservable.
 */
package au.com.obtedex.feature.locationsearch.model

import android.content.SharedPreferences
import au.com.obtedex.common.model.GraphQLApiService
import au.com.obtedex.common.model.savedsearch.SavedSearchModel
import au.com.obtedex.common.model.searchservice.SearchCriteriaHolderModel
import au.com.obtedex.common.model.searchservice.SearchLocationInfo
import au.com.obtedex.common.model.searchservice.SearchModel
import au.com.obtedex.network.SuggestLocationsQuery
import au.com.obtedex.network.SuggestionsQuery
import au.com.obtedex.network.type.LocationSuggestionType
import au.com.obtedex.network.type.SuggestedSuburbMode
import au.com.obtedex.persistence.compactsearch.RecentAddressDao
import au.com.obtedex.util.BehaviourSubject
import com.apollographql.apollo.api.Optional
import com.valdavio.domain.rest.AdapterApiService
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The location search's data. The locations it opens with are the current search's; once the
 * typed text is cleared, the suburbs next to the last chosen suburb are looked up on the server.
 */
class LocationSearchModelImpl(
    private val adapterApiService: AdapterApiService,
    private val gson: Gson,
    private val sharedPreferences: SharedPreferences,
    private val searchModel: SearchModel,
    private val savedSearchModel: SavedSearchModel,
    private val recentAddressDao: RecentAddressDao,
    private val graphQLApiService: GraphQLApiService,
    private val searchCriteriaHolderModel: SearchCriteriaHolderModel,
) : LocationSearchModel {

    /**
     * SupervisorJob keeps one failed or cancelled lookup from cancelling the scope, so later
     * lookups still start.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * The prefix lookup in flight; each new prefix or blank query cancels it first.
     */
    private var suggestJob: Job? = null

    override var searchType: SearchType = SearchType.SUBURB

    private var locations: List<SearchLocationInfo>? = null

    /**
     * A value set here wins; while it is null, each read falls back to the current search
     * criteria's locations.
     */
    override var currentLocations: List<SearchLocationInfo>?
        get() = locations ?: searchModel.searchCriteria?.locations
        set(value) {
            locations = value
        }

    override val locationSuggestionsObservable = BehaviourSubject<List<LocationSearch>>()

    override val suburbSuggestionsObservable = BehaviourSubject<List<LocationSearch>>()

    override val permissionObservable = BehaviourSubject<Pair<Int, IntArray?>?>()

    override fun setUserSearchQuery(query: String) {
        // Non-blank text is looked up only in suburb search and is ignored in any other type; the
        // neighbour lookup below runs only for blank text.
        if (query.isNotBlank()) {
            if (searchType == SearchType.SUBURB) suggestLocations(query.trim())
            return
        }
        // Blank text stops any prefix lookup and empties the suggestion list.
        suggestJob?.cancel()
        locationSuggestionsObservable.emit(emptyList())
        if (searchType != SearchType.SUBURB) return
        // Takes the last selected location that has a suburb; with none, no neighbour lookup runs.
        val suburb = currentLocations?.lastOrNull { it.suburbInfo?.suburb != null } ?: return
        // Joins suburb, state (short form first) and postcode, dropping nulls. Each part is
        // trimmed, lower-cased and has its spaces turned to hyphens: Bondi Beach, NSW, 2026 gives
        // bondi-beach-nsw-2026.
        val slug = listOfNotNull(suburb.suburbInfo?.suburb, suburb.stateShort ?: suburb.state, suburb.suburbInfo?.postcode)
            .joinToString("-") { it.trim().lowercase().replace(' ', '-') }
        // A listing type whose name contains RENT asks for rental neighbours; any other type, or
        // no criteria, asks for sale ones.
        val mode = if (searchModel.searchCriteria?.listingType?.name?.contains("RENT") == true) SuggestedSuburbMode.RENT else SuggestedSuburbMode.SALE
        // This job is not kept in suggestJob, so later typing does not cancel it.
        scope.launch {
            runCatching { graphQLApiService.query(SuggestionsQuery(suburbId = slug, mode = mode)) }
                .onSuccess { data ->
                    suburbSuggestionsObservable.emit(
                        data.suggestedSuburbs?.suggestions.orEmpty().map {
                            // The display name joins name, state and postcode with spaces,
                            // skipping nulls, e.g. Bondi NSW 2026.
                            SuggestedLocation(
                                displayName = listOfNotNull(it.name, it.state, it.postcode).joinToString(" "),
                                name = it.name.orEmpty(),
                                nameSlug = it.slug.orEmpty(),
                                postcode = it.postcode.orEmpty(),
                                state = it.state.orEmpty(),
                                suburb = it.name.orEmpty(),
                                category = LocationCategory.Suburb,
                            )
                        },
                    )
                }
                .onFailure { Timber.e(it, "Suburb suggestions for %s failed", slug) }
        }
    }

    override fun onRequestPermissionResult(requestCodeAndGrantResults: Pair<Int, IntArray>) {
        permissionObservable.emit(requestCodeAndGrantResults)
    }

    /** Asks the server for areas, regions, suburbs and projects whose names start with [prefix]. */
    private fun suggestLocations(prefix: String) {
        val types = listOf(LocationSuggestionType.AREA, LocationSuggestionType.REGION, LocationSuggestionType.SUBURB, LocationSuggestionType.PROJECT)
        suggestJob?.cancel()
        // isActive is checked once the answer arrives, so a lookup cancelled by newer text emits
        // nothing. A failure is only logged and leaves the last suggestions in place.
        suggestJob = scope.launch {
            runCatching { graphQLApiService.query(SuggestLocationsQuery(prefix, Optional.present(types))) }
                .onSuccess { data ->
                    if (isActive) locationSuggestionsObservable.emit(data.suggestLocations.orEmpty().mapNotNull { it?.toSuggestedLocation() })
                }
                .onFailure { Timber.e(it, "Location suggestions for %s failed", prefix) }
        }
    }

    /**
     * Uses the first fragment present, checking suburb, area, region, then project; a result of
     * none of these kinds gives null, and mapNotNull drops it. A project's name slug also becomes
     * its project id.
     */
    private fun SuggestLocationsQuery.SuggestLocation.toSuggestedLocation(): SuggestedLocation? {
        onSuburbSuggestion?.suburbSuggestionFragment?.let {
            return SuggestedLocation(areaName = it.area.orEmpty(), category = LocationCategory.Suburb, displayName = it.displayName, name = it.name,
                nameSlug = it.nameSlug, postcode = it.postcode, regionName = it.region.orEmpty(), state = it.state, suburb = it.name)
        }
        onAreaSuggestion?.areaSuggestionFragment?.let {
            return SuggestedLocation(areaName = it.name, category = LocationCategory.Area, displayName = it.displayName, name = it.name, nameSlug = it.nameSlug, state = it.state)
        }
        onRegionSuggestion?.regionSuggestionFragment?.let {
            return SuggestedLocation(regionName = it.name, category = LocationCategory.Region, displayName = it.displayName, name = it.name, nameSlug = it.nameSlug, state = it.state)
        }
        onProjectSuggestion?.projectSuggestionFragment?.let {
            return SuggestedLocation(category = LocationCategory.Project, displayName = it.displayName, name = it.name, nameSlug = it.nameSlug,
                postcode = it.postcode, state = it.state, suburb = it.suburb, projectId = it.nameSlug)
        }
        return null
    }
}
