/*
 * Converts network search-request and saved-search fragments into the app's search state types.
 * The request-level mapToState builds a SearchCriteriaState. For this it calls the Location and
 * Point extensions on each boundary and polygon point, and hands enum, range, schedule and sort
 * conversion to other mappers. The Preference extension relies on the preference-type and
 * frequency extensions defined beside it. The object holds no state, so the functions can be
 * called in any order.
 */
package au.com.obtedex.searchclient.data.mappers.search

import au.com.obtedex.data.alert.type.PropertyAlertFrequencyType
import au.com.obtedex.data.map.GeoLocationState
import au.com.obtedex.data.recentsearch.state.SavedSearchPreferencesState
import au.com.obtedex.data.recentsearch.type.PreferenceStateType
import au.com.obtedex.data.search.state.LocationState
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.data.search.type.PropertySizeType
import au.com.obtedex.network.fragment.SavedSearch
import au.com.obtedex.network.fragment.SearchRequestFragment
import au.com.obtedex.network.type.SavedSearchDeliveryFrequency
import au.com.obtedex.network.type.SavedSearchPreferenceType
import au.com.obtedex.network.type.SearchListingsType
import au.com.obtedex.searchclient.data.mappers.AreaUnitsMapper
import au.com.obtedex.searchclient.data.mappers.RecentSearchResultMapper
import au.com.obtedex.searchclient.data.mappers.SearchListingsAttributeMapper
import au.com.obtedex.searchclient.data.mappers.SearchListingsHighLevelPropertyTypesMapper
import au.com.obtedex.searchclient.data.mappers.SearchListingsPropertyFeatureMapper
import au.com.obtedex.searchclient.data.mappers.SearchListingsScheduleRangeMapper
import au.com.obtedex.searchclient.data.mappers.SearchListingsSoldDateRangeMapper
import au.com.obtedex.searchclient.data.mappers.SearchListingsTypeMapper

object IdentifiableSearchMapper {

    /**
     * The location's state is stored by its name, and stays null when the fragment has none. All
     * other location fields are passed through unchanged.
     */
    internal fun SearchRequestFragment.Location.mapToState(): LocationState =
        LocationState(
            area = area,
            region = region,
            state = state?.name,
            suburb = suburb,
            postCode = postcode,
            includeSurroundingSuburbs = includeSurroundingSuburbs

        )

    /**
     * Copies a polygon point's latitude and longitude into geo-location state.
     */
    internal fun SearchRequestFragment.Point.mapToState(): GeoLocationState =
        GeoLocationState(latitude = latitude, longitude = longitude)

    /**
     * Builds the criteria from the fragment's fields and the caller's id, display name and saved
     * flag. Each min/max pair may have either end null; for example, minBedrooms 2 with no maximum
     * gives (2, null). A missing land-area unit defaults to SQUARE_METERS, and a missing listing
     * type defaults to Sale before mapping. Absent lists stay null, and mapNotNull drops any entry
     * its mapper returns null for. Missing exclude flags become false. Map bounds come only from
     * the geo-window box, and bound points come only from its polygon.
     */
    internal fun SearchRequestFragment.mapToState(searchId: String?, displayName: String?, isSavedSearch: Boolean): SearchCriteriaState = SearchCriteriaState(
        searchName = displayName,
        priceRange = Pair(
                minPrice,
                maxPrice
        ),
        bathroomRange = Pair(
                minBathrooms?.toInt(),
                maxBathrooms?.toInt()
        ),
        bedroomRange = Pair(
                minBedrooms?.toInt(),
                maxBedrooms?.toInt()
        ),
        carSpaceRange = Pair(
                minCarspaces,
                maxCarspaces
        ),
        landSizeRange = Pair(
                minLandArea,
                maxLandArea
        ),
        landSizeType = landAreaUnit?.let { AreaUnitsMapper.map(it) } ?: PropertySizeType.SQUARE_METERS,
        searchType = SearchListingsTypeMapper.map(listingType ?: SearchListingsType.Sale),

        boundaries = locations?.map { it.mapToState() },
        mapBoundPoints = geoWindow?.polygon?.points?.map { it.mapToState() },
        mapBounds = geoWindow?.box?.let { RecentSearchResultMapper.mapToState(it) },
        propertyTypes = highLevelPropertyTypes?.mapNotNull { SearchListingsHighLevelPropertyTypesMapper.map(it) },
        attributes = listingAttributes?.mapNotNull { SearchListingsAttributeMapper.map(it) },
        excludeDepositTaken = excludeDepositTaken ?: false,
        excludePriceWithheld = excludePriceWithheld ?: false,
        keywords = keywords,
        sort = RecentSearchResultMapper.getSearchSortType(sort),
        isSavedSearch = isSavedSearch,
        soldDateRange = SearchListingsSoldDateRangeMapper.map(soldDateRange),
        savedSearchId = searchId,
        idRecentSearch = isSavedSearch,
        schoolCatchments = schoolCatchments?.map { RecentSearchResultMapper.getSchoolCatchmentState(it) },
        propertyFeatures = propertyFeatures?.mapNotNull { SearchListingsPropertyFeatureMapper.map(it) },
        inspectionSchedule = SearchListingsScheduleRangeMapper.map(inspectionSchedule),
        auctionSchedule = SearchListingsScheduleRangeMapper.map(auctionSchedule)

    )

    /**
     * Copies the active flag as it is. Preference type and frequency are mapped only when present
     * and are otherwise left null.
     */
    internal fun SavedSearch.Preference.mapToState(): SavedSearchPreferencesState =
            SavedSearchPreferencesState(
                isActive = this.isActive,
                preferenceType = preferenceType?.mapToState(),
                frequency = frequency?.mapToState()
            )

    /**
     * Any value other than HOME_ALERTS or PREMARKET_LISTINGS falls back to HOME_ALERTS.
     */
    internal fun SavedSearchPreferenceType.mapToState(): PreferenceStateType =
            when (this) {
                SavedSearchPreferenceType.HOME_ALERTS -> PreferenceStateType.HOME_ALERTS
                SavedSearchPreferenceType.PREMARKET_LISTINGS -> PreferenceStateType.PREMARKET_LISTINGS
                else -> PreferenceStateType.HOME_ALERTS
            }

    /**
     * DAILY, IMMEDIATE and NEVER map directly, and every other value falls back to DAILY.
     */
    internal fun SavedSearchDeliveryFrequency.mapToState(): PropertyAlertFrequencyType =
            when (this) {
                SavedSearchDeliveryFrequency.DAILY -> PropertyAlertFrequencyType.DAILY
                SavedSearchDeliveryFrequency.IMMEDIATE -> PropertyAlertFrequencyType.IMMEDIATE
                SavedSearchDeliveryFrequency.NEVER -> PropertyAlertFrequencyType.NEVER
                else -> PropertyAlertFrequencyType.DAILY
            }


}
