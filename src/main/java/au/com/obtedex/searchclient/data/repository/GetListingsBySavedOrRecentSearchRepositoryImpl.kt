/*
 * Calls the data source on the IO dispatcher and maps the server's typed response branches into
 * entities. The public method chooses between the success and error branches; private extensions
 * map the results page into listings and suburb details, and the saved or recent search into a
 * RecentSearchEntity. Dates arrive as ISO strings and go through toDate, which gives null when
 * parsing fails.
 */
package au.com.obtedex.searchclient.data.repository

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.businesslogic.entity.ErrorEntity
import au.com.obtedex.businesslogic.entity.GeoLocationEntity
import au.com.obtedex.businesslogic.helper.DateTimeHelper
import au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery
import au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment
import au.com.obtedex.network.type.SavedSearchType
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.entities.RecentSearchEntity
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchPreferencesEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingsBySavedOrRecentSearchEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchResponseEntity
import au.com.obtedex.searchclient.businesslogic.entities.suburb.SuburbDetailsEntity
import au.com.obtedex.searchclient.businesslogic.entities.suburb.SuburbInsightsInfoEntity
import au.com.obtedex.searchclient.businesslogic.entities.suburb.SuburbShapeEntity
import au.com.obtedex.searchclient.data.mappers.RecentSearchResultMapper
import au.com.obtedex.searchclient.data.mappers.SavedSearchResultMapper
import au.com.obtedex.searchclient.data.mappers.SearchResultMapper
import au.com.obtedex.searchclient.data.mappers.SearchResultMapper.mapToEntity
import au.com.obtedex.searchclient.data.remote.GetListingsBySavedOrRecentSearchDataSource
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * The listings of a saved or recent search from the server, on the IO dispatcher: the results page
 * and the search they were run for. The server's user-facing error becomes the results' error.
 */
class GetListingsBySavedOrRecentSearchRepositoryImpl @Inject constructor(
    private val dispatcher: DispatcherProvider,
    private val dataSource: GetListingsBySavedOrRecentSearchDataSource,
) : GetListingsBySavedOrRecentSearchRepository {

    /**
     * A null searchId is sent as an empty string; every other argument goes to the data source
     * unchanged.
     */
    override suspend fun getListingsBySavedOrRecentSearch(
        searchType: SavedSearchType,
        searchId: String?,
        includeTopSpot: Boolean,
        lastRunDate: String?,
        ignoreLastRunDate: Boolean,
        shouldSortNewest: Boolean,
    ): ResultWrapper<SearchListingsBySavedOrRecentSearchEntity> = withContext(dispatcher.ioDispatcher) {
        // The Error branch passes the data source's exception on as is; an error carried inside
        // the response data still comes back as Success.
        when (val result = dataSource.getListings(searchType, searchId.orEmpty(), includeTopSpot, lastRunDate, ignoreLastRunDate, shouldSortNewest)) {
            is ResultWrapper.Success -> {
                val response = result.data.searchListingsBySavedSearchV3
                // Each on-branch is non-null only when the response is of that type, and all are
                // null when the field itself is null.
                val success = response?.onSearchListingsBySavedSearchResultSuccess
                val error = response?.onErrorWithUserMessage?.errorWithUserMessageFragment
                // The success page is preferred; otherwise the error becomes a results entity
                // holding only that error; with neither, searchResults is null. recentSearch comes
                // only from the success branch, so it is null whenever the error branch applies.
                ResultWrapper.Success(
                    SearchListingsBySavedOrRecentSearchEntity(
                        searchResults = success?.searchResults?.searchListingsResultsSuccessFragment?.toEntity()
                            ?: error?.let { SearchResponseEntity(error = ErrorEntity(it.message, it.userMessage)) },
                        recentSearch = success?.savedSearch?.toEntity(),
                    ),
                )
            }
            is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
        }
    }

    /**
     * A null results or suburb list becomes an empty one, and result kinds not matched below are
     * dropped.
     */
    private fun SearchListingsResultsSuccessFragment.toEntity() = SearchResponseEntity(
        listings = searchResults.orEmpty().mapNotNull {
            // Tries listing, project, featured agency and top-spot agency in turn, and the first
            // that maps wins. A top-spot agency contributes only its first listing, marked as top
            // spot and given the agency's hasMoreListings; one with no listings yields null and is
            // dropped. A page holding a listing, a top spot with three listings and an unknown
            // kind gives two entities.
            it.onSearchListingsResultListing?.searchListingsResultListingFragment?.mapToEntity()
                ?: it.onSearchListingsResultProject?.searchListingsResultProjectFragment?.mapToEntity()
                ?: it.onFeaturedAgency?.agency?.agencyDetailsFragment?.mapToEntity()
                ?: it.onTopSpotAgency?.topSpotListings?.firstOrNull()?.searchListingsResultListingFragment?.mapToEntity()
                    ?.copy(isTopSpot = true, hasMoreListings = it.onTopSpotAgency.hasMoreListings)
        },
        suburbDetails = suburbDetails.orEmpty().map { detail ->
            val info = detail.suburbInsight?.suburbInsightsInfoFragment
            // One entity per suburb detail even without an insight, in which case suburbInsight is
            // null.
            SuburbDetailsEntity(
                numberOfListings = detail.numberOfListings,
                suburbInsight = info?.let {
                    // The shape entity is built even when the server sends no shape, with both of
                    // its fields null.
                    SuburbInsightsInfoEntity(
                        suburbSlug = it.suburbSlug,
                        suburbShape = SuburbShapeEntity(
                            referenceGeolocation = it.suburbShape?.center?.let { c -> GeoLocationEntity(latitude = c.latitude, longitude = c.longitude) },
                            boundaryGeoEntity = it.suburbShape?.boundaryGeoJson?.let { json -> SearchResultMapper.createBoundaryGeoEntity(json) },
                        ),
                        suburbName = it.suburbName,
                        state = it.state,
                        postcode = it.postcode,
                    )
                },
            )
        },
        totalResults = totalResults,
        trackingMetadata = metadata.trackingMetadata,
        showImmediateManagePropertyAlert = allowsImmediatePropertyAlert,
    )

    /**
     * A saved search wins over a recent one, and neither gives null. Only the saved branch maps
     * preferences, sets isSavedSearch and passes its id to the criteria mapper; the recent branch
     * passes null and leaves the other two at the entity's defaults. A missing immediate-alert
     * flag reads as false in both.
     */
    private fun GetListingsBySavedOrRecentSearchQuery.SavedSearch.toEntity(): RecentSearchEntity? =
        onSavedSearchResult?.savedSearch?.let { saved ->
            RecentSearchEntity(
                searchId = saved.searchId,
                savedSearchName = saved.savedSearchName,
                lastRunDate = saved.lastRunDate?.isoDateWithTimeZone?.toDate(),
                createdDate = saved.createdDate?.isoDateWithTimeZone?.toDate(),
                searchCriteria = saved.searchRequest?.searchRequestFragment?.let { RecentSearchResultMapper.mapToEntity(it, saved.searchId) },
                allowsImmediatePropertyAlert = saved.allowsImmediatePropertyAlert ?: false,
                preferences = saved.preferences.orEmpty().map {
                    // Enum fields the server leaves out stay null, and isActive is true only for
                    // an explicit true, so a null counts as inactive.
                    SavedSearchPreferencesEntity(
                        deliveryType = it.deliveryType?.let { type -> SavedSearchResultMapper.mapToEntity(type) },
                        frequency = it.frequency?.let { frequency -> SavedSearchResultMapper.mapToEntity(frequency) },
                        isActive = it.isActive == true,
                        preferenceType = it.preferenceType?.let { type -> SavedSearchResultMapper.mapToEntity(type) },
                    )
                },
                isSavedSearch = true,
            )
        } ?: onRecentSearchResult?.recentSearch?.let { recent ->
            RecentSearchEntity(
                searchId = recent.searchId,
                savedSearchName = recent.savedSearchName,
                lastRunDate = recent.lastRunDate?.isoDateWithTimeZone?.toDate(),
                createdDate = recent.createdDate?.isoDateWithTimeZone?.toDate(),
                searchCriteria = recent.searchRequest?.searchRequestFragment?.let { RecentSearchResultMapper.mapToEntity(it, null) },
                allowsImmediatePropertyAlert = recent.allowsImmediatePropertyAlert ?: false,
            )
        }

    /**
     * Any exception from parsing gives null, so one malformed date blanks that field instead of
     * failing the whole mapping.
     */
    private fun String.toDate(): Long? = try {
        DateTimeHelper.isoDateWithTimeZoneToDate(this)
    } catch (e: Exception) {
        null
    }
}
