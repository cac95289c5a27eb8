/*
 * Keeps saved searches in memory, in a database table and in a subject that observers watch.
 * updateSavedSearch() runs a coroutine that may first publish the table's rows, then fetches the
 * server list, replaces the table with it and publishes it; each call cancels the one before.
 * publish() alone changes the in-memory list the query methods read, and comparing each server
 * list with the previous one marks the first new or changed search.
 */
package au.com.obtedex.common.model

import au.com.lanrero.persistenceclient.data.localdatasource.savedsearch.dao.SavedSearchDao
import au.com.lanrero.persistenceclient.data.localdatasource.savedsearch.entity.SavedSearch
import au.com.obtedex.common.api.CoroutineApiService
import au.com.obtedex.common.model.savedsearch.SavedSearchModel
import au.com.obtedex.common.model.searchservice.Location
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.common.model.searchservice.SearchCriteriaImpl
import au.com.obtedex.common.model.searchservice.SearchLocationInfo
import au.com.obtedex.common.model.searchservice.SearchLocationInfoImpl
import au.com.obtedex.common.model.searchservice.SearchModel
import au.com.obtedex.common.model.searchservice.SearchServiceHelper
import au.com.obtedex.common.model.searchservice.SearchServiceRequestBody
import au.com.obtedex.common.model.searchservice.SuburbInfoImpl
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.data.notification.state.Preference
import au.com.obtedex.data.notification.state.PreferenceType
import au.com.obtedex.feature.notification.settings.details.NotificationFrequency
import au.com.obtedex.feature.notification.settings.details.SavedSearchPreference
import au.com.obtedex.util.BehaviourSubject
import au.com.obtedex.util.Observable
import com.valdavio.domain.rest.AdapterApiService
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The member's (or, signed out, this install's) saved searches: kept in the local database and
 * refreshed from the server by [updateSavedSearch]. [savedSearchObservable] gives first the
 * searches by when they last ran (newest first) and second the saved searches as the server lists
 * them.
 */
class SavedSearchModelImpl @Inject constructor(
    private val adapterApiService: AdapterApiService,
    private val searchResultModel: SearchModel,
    private val accountModel: DomainAccountModel,
    private val installIdModel: DomainInstallIdModel,
    private val savedSearchDao: SavedSearchDao,
    private val coroutineApiService: CoroutineApiService,
    private val coroutineScope: CoroutineScope
) : ModelImpl(), SavedSearchModel {

    private val savedSearchSubject = BehaviourSubject<Pair<List<SavedSearchPreference>, List<SavedSearchPreference>>>()

    @Volatile
    private var savedSearches: List<SavedSearch> = emptyList()

    /** Whether [savedSearches] came from the server at least once (so a later load can tell what changed). */
    @Volatile
    private var loadedFromServer = false

    /**
     * The running refresh; the next updateSavedSearch() or deleteAllSavedSearchesFromDb() cancels
     * it.
     */
    private var job: Job? = null

    override val savedSearchObservable: Observable<Pair<List<SavedSearchPreference>, List<SavedSearchPreference>>> =
        savedSearchSubject

    /**
     * Set only when a refresh after an earlier server load finds a new or changed search; a
     * refresh with no change keeps the old id.
     */
    @Volatile
    override var recentlyAddedUpdatedSavedSearchId: String? = null
        private set

    override fun updateSavedSearch() {
        job?.cancel()
        setModelState(ModelState.LOADING)
        job = coroutineScope.launch {
            // Before the first server load, with nothing held, the cached rows are published so
            // observers have something while the network answers.
            if (!loadedFromServer && savedSearches.isEmpty()) {
                publish(savedSearchDao.getAllSavedSearches())
            }
            try {
                // Signed out, or with no account loaded, a null account id is passed along with
                // the install id.
                val accountId = if (accountModel.isLoggedIn) accountModel.domainAccount?.accountId?.toString() else null
                val fresh = coroutineApiService.getSavedSearches(accountId, installIdModel.installId)
                // Skipped on the first server load, when every row would look new. Example: the
                // last list held id 5 named "Home"; the fresh list holds id 5 named "Home 2", then
                // a new id 9, so "5" is kept, being the first row that no old row matches by id
                // and sameAs().
                if (loadedFromServer) {
                    fresh.firstOrNull { row -> savedSearches.none { it.savedSearchId == row.savedSearchId && it.sameAs(row) } }?.savedSearchId?.let {
                        recentlyAddedUpdatedSavedSearchId = it.toString()
                    }
                }
                // Deleting first makes the table hold the server list, so searches removed on the
                // server do not return from the cache.
                savedSearchDao.deleteAllSavedSearches()
                savedSearchDao.insertSavedSearches(fresh)
                loadedFromServer = true
                publish(fresh)
                setModelState(ModelState.LOADED)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Saved searches failed to load")
                setModelState(ModelState.ERROR)
            }
        }
    }

    /**
     * With a saved search id only the id counts; without one, searchKey() compares the filters, so
     * the same search under another name still matches.
     */
    override fun criteriaIsInSavedSearch(searchCriteria: SearchCriteria): Boolean {
        val saved = savedSearches
        searchCriteria.savedSearchId?.let { id -> return saved.any { it.savedSearchId == id } }
        val key = searchKey(searchCriteria)
        return saved.any { searchKey(it.toSearchCriteria()) == key }
    }

    /**
     * Takes the first PropertyAlerts preference, keeps delivery entries not marked inactive (null
     * counts as active) and their first non-null frequency; any missing step gives null.
     */
    override fun getPropertyAlertFrequency(savedSearchId: Long): NotificationFrequency? {
        val frequency = savedSearches.firstOrNull { it.savedSearchId == savedSearchId }
            ?.preferences?.firstOrNull { it.preferenceType == PreferenceType.PropertyAlerts }
            ?.delivery?.filter { it.isActive != false }?.firstNotNullOfOrNull { it.frequency }
            ?: return null
        // Mapped onto FREQUENCIES by apiKey, ignoring case; a key that none of them has gives
        // null.
        return FREQUENCIES.firstOrNull { it.apiKey.equals(frequency.apiKey, ignoreCase = true) }
    }

    override fun getAlertPreferences(savedSearchId: Long): List<Preference> =
        savedSearches.firstOrNull { it.savedSearchId == savedSearchId }?.preferences.orEmpty()

    /**
     * Stopping the refresh and clearing loadedFromServer means the next load marks nothing as new;
     * observers get empty lists at once, while the table is cleared later on the scope.
     */
    override fun deleteAllSavedSearchesFromDb() {
        job?.cancel()
        loadedFromServer = false
        recentlyAddedUpdatedSavedSearchId = null
        publish(emptyList())
        coroutineScope.launch { savedSearchDao.deleteAllSavedSearches() }
    }

    /**
     * Sorted by lastRunDate, else createdDate, else an empty string, compared as strings; a row
     * with neither date sorts last, and ties keep list order.
     */
    private fun publish(rows: List<SavedSearch>) {
        savedSearches = rows
        val recent = rows.sortedByDescending { it.lastRunDate ?: it.createdDate.orEmpty() }
        savedSearchSubject.emit(
            recent.map { SavedSearchPreference(it.toSearchCriteria()) } to rows.map { SavedSearchPreference(it.toSearchCriteria()) }
        )
    }

    /** Whether two rows hold the same search and alerts (a later run alone changes neither). */
    private fun SavedSearch.sameAs(other: SavedSearch): Boolean =
        savedSearchName == other.savedSearchName && preferences == other.preferences &&
            savedSearchRequest?.comparable() == other.savedSearchRequest?.comparable()

    /**
     * lastRunDate is dropped so a run alone is no change; the type lists are compared by element,
     * outside the copy.
     */
    private fun SearchServiceRequestBody.comparable(): List<Any?> =
        listOf(copy(propertyTypes = null, exclusionTypes = null, lastRunDate = null), propertyTypes?.toList(), exclusionTypes?.toList())

    private fun SavedSearch.toSearchCriteria(): SearchCriteria {
        val request = savedSearchRequest
        return SearchCriteriaImpl(
            listingType = SearchServiceHelper.getListingCategory(request?.searchMode) ?: Listing.ListingType.FOR_SELL,
            propertyTypes = request?.propertyTypes?.toSet(),
            priceRange = range(request?.priceMin, request?.priceMax),
            beds = range(request?.bedroomsMin, request?.bedroomsMax),
            baths = range(request?.bathroomsMin, request?.bathroomsMax),
            parking = range(request?.carspacesMin, request?.carspacesMax),
            landSize = range(request?.landAreaMin, request?.landAreaMax),
            exclusionTypes = request?.exclusionTypes?.toSet(),
            keywords = request?.keywords,
            soldDate = request?.soldDate,
            sortType = request?.sort,
            locations = request?.locations?.map { it.toLocationInfo() },
            boundingPolygon = request?.boundingPolygon,
            savedSearchName = savedSearchName ?: request?.savedSearchName,
            savedSearchId = savedSearchId,
            savedSearchUUID = savedSearchUUID,
            lastRunDate = lastRunDate
        )
    }

    /**
     * Example: suburb "Carlton", state "VIC", postcode "3053" gives category SUBURB, name
     * "Carlton" and display "Carlton VIC 3053"; a state-only "VIC" without postcode displays
     * "VIC", the state not repeated.
     */
    private fun Location.toLocationInfo(): SearchLocationInfo {
        val category = when {
            suburb != null -> SearchLocationInfo.LocationCategory.SUBURB
            area != null -> SearchLocationInfo.LocationCategory.AREA
            region != null -> SearchLocationInfo.LocationCategory.REGION
            else -> SearchLocationInfo.LocationCategory.STATE
        }
        val name = suburb ?: area ?: region ?: stateShort
        return SearchLocationInfoImpl(
            area = area,
            category = category,
            displayName = listOfNotNull(name, stateShort.takeIf { it != name }, postcode).joinToString(" "),
            region = region,
            name = name,
            stateShort = stateShort,
            suburbInfo = suburb?.let { SuburbInfoImpl(postcode = postcode, suburb = it) }
        )
    }

    /** What makes two searches the same search, whatever their name, ids or run dates. */
    private fun searchKey(criteria: SearchCriteria): List<Any?> = listOf(
        criteria.listingType,
        criteria.propertyTypes.orEmpty(),
        criteria.priceRange?.let { range(it.first, it.second) },
        criteria.bedroomRange?.let { range(it.first, it.second) },
        criteria.bathroomRange?.let { range(it.first, it.second) },
        criteria.carSpaceRange?.let { range(it.first, it.second) },
        criteria.landAreaRange?.let { range(it.first, it.second) },
        criteria.exclusionTypes.orEmpty(),
        criteria.keywords.orEmpty().map { it.lowercase() }.toSet(),
        criteria.locations.orEmpty().map {
            // Lower-cased suburb (else name) and state plus postcode, gathered in a set, so case,
            // order and repeats do not alter the key.
            listOf((it.suburbInfo?.suburb ?: it.name)?.lowercase(), it.suburbInfo?.postcode, it.stateShort?.lowercase())
        }.toSet()
    )

    /**
     * Both ends null gives null, so an empty range and a missing one match in searchKey(); (null,
     * 3) stays null to 3.
     */
    private fun range(min: Int?, max: Int?): Pair<Int?, Int?>? = if (min == null && max == null) null else min to max

    private companion object {
        val FREQUENCIES = listOf(
            NotificationFrequency.Immediate,
            NotificationFrequency.Daily,
            NotificationFrequency.Weekly,
            NotificationFrequency.Never
        )
    }
}
