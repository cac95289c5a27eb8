/*
 * Converts the results of the recent-searches GraphQL query into business-logic entities. The
 * public list overload walks each result and hands it to a private overload that checks for the
 * recent-search variant first, then the saved-search variant. Each variant becomes a
 * RecentSearchEntity, and both pass their search request fragment to the shared internal criteria
 * mapper. That mapper turns min/max fields into pairs, with -1 for an absent bound. It also maps
 * lists, network enums and the geo window, dropping enum values it does not recognise or falling
 * back to a default. The object holds no state, and preference enums are delegated to
 * SavedSearchResultMapper.
 */
package au.com.obtedex.searchclient.data.mappers

import au.com.obtedex.businesslogic.entity.GeoLocationEntity
import au.com.obtedex.businesslogic.entity.MapBoundsEntity
import au.com.obtedex.businesslogic.entity.SchoolCatchmentEntity
import au.com.obtedex.network.RecentSearchesQuery
import au.com.obtedex.network.fragment.SearchRequestFragment
import au.com.obtedex.network.type.SearchListingsAttribute
import au.com.obtedex.network.type.SearchListingsHighLevelPropertyTypes
import au.com.obtedex.network.type.SearchListingsPropertyFeature
import au.com.obtedex.network.type.SearchListingsSoldDateRange
import au.com.obtedex.network.type.SearchListingsSortDirection
import au.com.obtedex.network.type.SearchListingsSortKey
import au.com.obtedex.network.type.SearchListingsType
import au.com.obtedex.searchclient.businesslogic.entities.RecentSearchEntity
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchPreferencesEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchHighLevelPropertyType
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingAttribute
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingPropertyFeature
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingType
import au.com.obtedex.searchclient.businesslogic.entities.SearchLocationInfoEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchSoldDateRange
import au.com.obtedex.searchclient.businesslogic.entities.SearchSortType

/**
 * Has no fields, so every overload depends only on its arguments.
 */
object RecentSearchResultMapper {
    /**
     * Entry point for a whole query response. Input order is kept, but results matching neither
     * variant are skipped, so the output can be shorter: [recent, unrecognised, saved] yields two
     * entities.
     */
    fun mapToEntity(recentSearches: List<RecentSearchesQuery.RecentSearch>): List<RecentSearchEntity> {
        // Filled only with results that mapped to non-null entities.
        val list = mutableListOf<RecentSearchEntity>()

        recentSearches.forEach { recentSearch ->
            mapToEntity(recentSearch)?.apply {
                list.add(this)
            }
        }

        return list
    }

    /**
     * Because the recent-variant branch always returns non-null when that fragment exists, the
     * saved variant is checked only when the recent fragment is absent. The result is null when
     * neither fragment is present.
     */
    private fun mapToEntity(recentSearches: RecentSearchesQuery.RecentSearch): RecentSearchEntity? {
        return recentSearches.asRecentSearchResult?.let {
            mapToEntity(it)
        } ?: recentSearches.asSavedSearchResult?.let {
            mapToEntity(it)
        }
    }

    /**
     * Builds an entity for a plain recent search. A missing alert flag counts as false, and
     * isHomeScreenSaved is always false. Preferences are not passed, so the entity's default
     * applies.
     */
    private fun mapToEntity(recentSearchResult: RecentSearchesQuery.AsRecentSearchResult): RecentSearchEntity {
        return RecentSearchEntity(
            allowsImmediatePropertyAlert = recentSearchResult.allowsImmediatePropertyAlert ?: false,
            searchId = recentSearchResult.searchId,
            searchCriteria = recentSearchResult.searchRequest?.fragments?.searchRequestFragment?.let {
                // Null saved-search id: criteria from a recent search are not linked to any saved
                // search.
                mapToEntity(it, null)
            },
            savedSearchName = recentSearchResult.savedSearchName,
            isHomeScreenSaved = false
        )
    }

    /**
     * Builds an entity for a saved search and marks it isHomeScreenSaved. Unlike the recent
     * variant, absent preferences become an empty list rather than the default.
     */
    private fun mapToEntity(savedSearchResult: RecentSearchesQuery.AsSavedSearchResult): RecentSearchEntity {
        return RecentSearchEntity(
            allowsImmediatePropertyAlert = savedSearchResult.allowsImmediatePropertyAlert ?: false,
            searchId = savedSearchResult.searchId,
            savedSearchName = savedSearchResult.savedSearchName,
            preferences = savedSearchResult.preferences?.let {
                // One preference entity per network preference, in the same order, with none
                // filtered.
                val preferences = mutableListOf<SavedSearchPreferencesEntity>()
                it.forEach { preference ->
                    preferences.add(mapToEntity(preference))
                }
                preferences
            } ?: emptyList(),
            searchCriteria = savedSearchResult.searchRequest?.fragments?.searchRequestFragment?.let {
                // The saved search's own id goes into the criteria as savedSearchId, so the
                // criteria carry the link back to this saved search.
                mapToEntity(it, savedSearchResult.searchId)
            },
            isHomeScreenSaved = true
        )
    }

    /**
     * Each enum field is converted only when present, and an absent network value stays null.
     * isActive is copied unchanged.
     */
    private fun mapToEntity(preference: RecentSearchesQuery.Preference): SavedSearchPreferencesEntity {
        return SavedSearchPreferencesEntity(
            deliveryType = preference.deliveryType?.let {
                SavedSearchResultMapper.mapToEntity(it)
            },
            frequency = preference.frequency?.let {
                SavedSearchResultMapper.mapToEntity(it)
            },
            isActive = preference.isActive,
            preferenceType = preference.preferenceType?.let {
                SavedSearchResultMapper.mapToEntity(it)
            }
        )
    }

    /**
     * Builds search criteria from a request fragment. Every range is Pair(min, max), and a missing
     * bound becomes -1. For example, minBedrooms 2 with no maxBedrooms gives Pair(2, -1), and no
     * price at all gives Pair(-1, -1). Bathroom and bedroom bounds go through toInt(); the other
     * bounds are used as they come.
     */
    internal fun mapToEntity(searchRequestFragment: SearchRequestFragment, searchId: String?): SearchCriteriaEntity {
        return SearchCriteriaEntity(
            bathroomRange = Pair(searchRequestFragment.minBathrooms?.toInt() ?: -1, searchRequestFragment.maxBathrooms?.toInt() ?: -1),
            bedroomRange = Pair(searchRequestFragment.minBedrooms?.toInt() ?: -1, searchRequestFragment.maxBedrooms?.toInt() ?: -1),
            carSpaceRange = Pair(searchRequestFragment.minCarspaces ?: -1, searchRequestFragment.maxCarspaces ?: -1),
            landAreaRange = Pair(searchRequestFragment.minLandArea ?: -1, searchRequestFragment.maxLandArea ?: -1),
            priceRange = Pair(searchRequestFragment.minPrice ?: -1, searchRequestFragment.maxPrice ?: -1),
            locations = searchRequestFragment.locations?.let {
                // An absent locations list stays null rather than becoming empty, so callers can
                // tell "not set" from "none".
                val list = arrayListOf<SearchLocationInfoEntity>()
                it.forEach { location ->
                    list.add(mapToEntity(location))
                }
                list
            },
            listingType = getListingType(searchRequestFragment.listingType),
            keywords = searchRequestFragment.keywords,
            sortType = getSearchSortType(searchRequestFragment.sort),
            propertyFeatures = searchRequestFragment.propertyFeatures?.let {
                // Features with no client equivalent come back null and are skipped. For example,
                // [GAS, an unmapped feature] becomes [GAS].
                val list = arrayListOf<SearchListingPropertyFeature>()
                it.forEach { propertyFeature ->
                    getSearchPropertyFeature(propertyFeature)?.apply {
                        list.add(this)
                    }
                }
                list
            },
            listingAttributes = searchRequestFragment.listingAttributes?.let {
                // Same filtering as property features: unrecognised attributes are dropped, not
                // failed on.
                val list = arrayListOf<SearchListingAttribute>()
                it.forEach { attribute ->
                    getSearchListingAttribute(attribute)?.apply {
                        list.add(this)
                    }
                }
                list
            },
            excludeDepositTaken = searchRequestFragment.excludeDepositTaken ?: false,
            highLevelPropertyTypes = searchRequestFragment.highLevelPropertyTypes?.let {
                // Unmapped high-level types are dropped. The result can be an empty list even when
                // the input was not.
                val list = arrayListOf<SearchHighLevelPropertyType>()
                it.forEach { type ->
                    getHighLevelPropertyType(type)?.apply {
                        list.add(this)
                    }
                }
                list
            },
            schoolCatchments = searchRequestFragment.schoolCatchments?.let {
                // Every catchment is kept; there is no filtering here.
                val list = arrayListOf<SchoolCatchmentEntity>()
                it.forEach { schoolCatchment ->
                    list.add(getSchoolCatchment(schoolCatchment))
                }
                list
            },
            landAreaUnit = searchRequestFragment.landAreaUnit,
            boundingPolygon = searchRequestFragment.geoWindow?.polygon?.points?.let {
                // Built only when geoWindow, its polygon and the polygon's points are all present;
                // otherwise the value is null.
                val list = arrayListOf<GeoLocationEntity>()
                it.forEach { point ->
                    list.add(mapToEntity(point))
                }
                list
            },
            soldDateRange = getSearchSoldDateRange(searchRequestFragment.soldDateRange),
            mapBounds = searchRequestFragment.geoWindow?.box?.let { mapToEntity(it) },
            savedSearchId = searchId
        )
    }

    /**
     * Copies location fields one-to-one. The state is stored as its name string rather than the
     * network type.
     */
    private fun mapToEntity(location: SearchRequestFragment.Location): SearchLocationInfoEntity {
        return SearchLocationInfoEntity(
            area = location.area,
            region = location.region,
            state = location.state?.name,
            suburb = location.suburb,
            postcode = location.postcode,
            includeSurroundingSuburbs = location.includeSurroundingSuburbs
        )
    }

    /**
     * The key and direction together choose the client sort. Each key other than PRICE gives a
     * specific sort for only one direction and FEATURED otherwise. For PRICE, ASCENDING gives
     * LOWEST_PRICE and any other direction, including none, gives HIGHEST_PRICE. A null sort or
     * null key gives FEATURED. Examples: DATEUPDATED/ASCENDING gives FEATURED, and
     * PRICE/DESCENDING gives HIGHEST_PRICE.
     */
    private fun getSearchSortType(sortType: SearchRequestFragment.Sort?) = when (sortType?.sortKey) {
        SearchListingsSortKey.DEFAULT -> SearchSortType.FEATURED
        // Reaching a non-null key branch implies sortType is non-null, which is why direction is
        // read without a safe call.
        SearchListingsSortKey.DATEUPDATED -> when (sortType.direction) {
            SearchListingsSortDirection.DESCENDING -> SearchSortType.NEWEST
            else -> SearchSortType.FEATURED
        }
        SearchListingsSortKey.PRICE -> when (sortType.direction) {
            SearchListingsSortDirection.ASCENDING -> SearchSortType.LOWEST_PRICE
            else -> SearchSortType.HIGHEST_PRICE
        }
        SearchListingsSortKey.SOLDDATE -> when (sortType.direction) {
            SearchListingsSortDirection.DESCENDING -> SearchSortType.SOLD_DATE
            else -> SearchSortType.FEATURED
        }
        SearchListingsSortKey.INSPECTIONTIME -> when (sortType.direction) {
            SearchListingsSortDirection.ASCENDING -> SearchSortType.EARLIEST_INSPECTION
            else -> SearchSortType.FEATURED
        }
        SearchListingsSortKey.SUBURB -> when (sortType.direction) {
            SearchListingsSortDirection.ASCENDING -> SearchSortType.SUBURB
            else -> SearchSortType.FEATURED
        }
        else -> SearchSortType.FEATURED
    }

    /**
     * A null or unmapped listing type falls back to FOR_SELL, so the result is never null.
     */
    private fun getListingType(listingType: SearchListingsType?) = when (listingType) {
        SearchListingsType.SALE -> SearchListingType.FOR_SELL
        SearchListingsType.SOLD -> SearchListingType.SOLD
        SearchListingsType.RENT -> SearchListingType.FOR_RENT
        SearchListingsType.SHARE -> SearchListingType.SHARE
        SearchListingsType.NEWHOMES -> SearchListingType.NEW
        else -> SearchListingType.FOR_SELL
    }

    /**
     * Returns null for features the client does not model; the criteria mapper relies on that null
     * to skip them.
     */
    private fun getSearchPropertyFeature(propertyFeature: SearchListingsPropertyFeature) = when (propertyFeature) {
        SearchListingsPropertyFeature.BALCONYDECK -> SearchListingPropertyFeature.BALCONY_DECK
        SearchListingsPropertyFeature.BUILTINWARDROBES -> SearchListingPropertyFeature.WARDROBES
        SearchListingsPropertyFeature.DISHWASHER -> SearchListingPropertyFeature.DISHWASHER
        SearchListingsPropertyFeature.FURNISHED -> SearchListingPropertyFeature.FURNISHED
        SearchListingsPropertyFeature.GARDENCOURTYARD -> SearchListingPropertyFeature.GARDEN_COURTYARD
        SearchListingsPropertyFeature.GAS -> SearchListingPropertyFeature.GAS
        SearchListingsPropertyFeature.INTERNALLAUNDRY -> SearchListingPropertyFeature.INTERNAL_LAUNDRY
        SearchListingsPropertyFeature.PETSALLOWED -> SearchListingPropertyFeature.PETS_ALLOWED
        SearchListingsPropertyFeature.STUDY -> SearchListingPropertyFeature.STUDY
        else -> null
    }

    /**
     * Nullable result, like the feature mapper: unlisted attributes yield null and are omitted.
     */
    private fun getSearchListingAttribute(listingAttribute: SearchListingsAttribute) = when (listingAttribute) {
        SearchListingsAttribute.HASPHOTOS -> SearchListingAttribute.HAS_PHOTOS
        SearchListingsAttribute.HASPRICE -> SearchListingAttribute.HAS_PRICE
        SearchListingsAttribute.NOTUPFORAUCTION -> SearchListingAttribute.NOT_UP_FOR_AUCTION
        SearchListingsAttribute.MARKEDASNEW -> SearchListingAttribute.MARKED_AS_NEW
        SearchListingsAttribute.NOTUNDERCONTRACT -> SearchListingAttribute.NOT_UNDER_CONTRACT
        else -> null
    }

    /**
     * Nullable result; any type not listed here yields null and is omitted from the criteria.
     */
    private fun getHighLevelPropertyType(highLevelPropertyType: SearchListingsHighLevelPropertyTypes) =
        when (highLevelPropertyType) {
            SearchListingsHighLevelPropertyTypes.HOUSE -> SearchHighLevelPropertyType.HOUSE
            SearchListingsHighLevelPropertyTypes.APARTMENT -> SearchHighLevelPropertyType.APARTMENT
            SearchListingsHighLevelPropertyTypes.LAND -> SearchHighLevelPropertyType.LAND
            SearchListingsHighLevelPropertyTypes.RURAL -> SearchHighLevelPropertyType.RURAL
            SearchListingsHighLevelPropertyTypes.TOWNHOUSE -> SearchHighLevelPropertyType.TOWNHOUSE
            SearchListingsHighLevelPropertyTypes.NEWAPARTMENTS -> SearchHighLevelPropertyType.NEWAPARTMENTS
            SearchListingsHighLevelPropertyTypes.NEWHOMEDESIGNS -> SearchHighLevelPropertyType.NEWHOMEDESIGNS
            SearchListingsHighLevelPropertyTypes.NEWHOUSELAND -> SearchHighLevelPropertyType.NEWHOUSELAND
            else -> null
        }

    /**
     * Copies the catchment field by field, without conversion.
     */
    private fun getSchoolCatchment(schoolCatchment: SearchRequestFragment.SchoolCatchment): SchoolCatchmentEntity {
        return SchoolCatchmentEntity(
            id = schoolCatchment.id,
            name = schoolCatchment.name,
            state = schoolCatchment.state,
            postcode = schoolCatchment.postcode
        )
    }

    /**
     * Arguments are positional, so latitude must stay first and longitude second.
     */
    private fun mapToEntity(point: SearchRequestFragment.Point): GeoLocationEntity {
        return GeoLocationEntity(
            point.latitude, point.longitude
        )
    }

    /**
     * The corners are passed positionally, top-left first and bottom-right second; swapping them
     * would invert the bounds.
     */
    private fun mapToEntity(box: SearchRequestFragment.Box): MapBoundsEntity {
        return MapBoundsEntity(
            GeoLocationEntity(
                latitude = box.topLeft.latitude,
                longitude = box.topLeft.longitude
            ),
            GeoLocationEntity(
                latitude = box.bottomRight.latitude,
                longitude = box.bottomRight.longitude
            )
        )
    }

    /**
     * A null or unmapped range falls back to ALL, so sold searches without a range are
     * unrestricted by date.
     */
    private fun getSearchSoldDateRange(range: SearchListingsSoldDateRange?) = when (range) {
        SearchListingsSoldDateRange.ALL -> SearchSoldDateRange.ALL
        SearchListingsSoldDateRange.LAST_FORTNIGHT -> SearchSoldDateRange.LAST_FORTNIGHT
        SearchListingsSoldDateRange.LAST_WEEK -> SearchSoldDateRange.LAST_WEEK
        SearchListingsSoldDateRange.LAST_MONTH -> SearchSoldDateRange.LAST_MONTH
        SearchListingsSoldDateRange.LAST_THREE_MONTHS -> SearchSoldDateRange.LAST_THREE_MONTHS
        SearchListingsSoldDateRange.LAST_SIX_MONTHS -> SearchSoldDateRange.LAST_SIX_MONTHS
        SearchListingsSoldDateRange.LAST_YEAR -> SearchSoldDateRange.LAST_YEAR
        SearchListingsSoldDateRange.LAST_TWO_YEARS -> SearchSoldDateRange.LAST_TWO_YEARS
        else -> SearchSoldDateRange.ALL
    }
}
