/*
 * Bundles the filters and options of a listing search into one data class. Every property has a
 * default, so a search can be built by naming only the criteria it needs. Some fields are var and
 * can be changed after construction, while the rest stay fixed.
 */
package au.com.obtedex.searchclient.businesslogic.entities

import au.com.obtedex.businesslogic.entity.GeoLocationEntity
import au.com.obtedex.businesslogic.entity.MapBoundsEntity
import au.com.obtedex.businesslogic.entity.SchoolCatchmentEntity
import au.com.obtedex.network.type.AreaUnits
import au.com.obtedex.network.type.SearchListingsScheduleDateRange

/**
 * As a data class, equals and hashCode also read the var fields, so changing one after the object
 * is put in a hash set or used as a map key leaves it unfindable. Range pairs are stored exactly
 * as given, and nothing here checks that first is not above second. Unset criteria default to
 * null, false, FOR_SELL, FEATURED or ALL.
 */
data class SearchCriteriaEntity (
        var bathroomRange: Pair<Int, Int>? = null,
        var bedroomRange: Pair<Int, Int>? = null,
        var carSpaceRange: Pair<Int, Int>? = null,
        val landAreaRange: Pair<Int, Int>? = null,
        var priceRange: Pair<Int, Int>? = null,
        var locations: List<SearchLocationInfoEntity>? = null,
        var listingType: SearchListingType = SearchListingType.FOR_SELL,
        val landAreaUnit: AreaUnits? = null,
        var keywords: List<String>? = null,
        var highLevelPropertyTypes: List<SearchHighLevelPropertyType>? = null,
        val mapBounds: MapBoundsEntity? = null,
        val boundingPolygon: List<GeoLocationEntity>? = null,
        val sortType: SearchSortType = SearchSortType.FEATURED,
        var propertyFeatures: List<SearchListingPropertyFeature>? = null,
        var listingAttributes: List<SearchListingAttribute>? = null,
        var excludeDepositTaken: Boolean = false,
        val schoolCatchments: List<SchoolCatchmentEntity>? = null,
        val soldDateRange: SearchSoldDateRange = SearchSoldDateRange.ALL,
        val savedSearchId: String? = null,
        val excludePriceWithheld: Boolean = false,
        val inspectionSchedule: SearchListingsScheduleDateRange? = null,
        val auctionSchedule: SearchListingsScheduleDateRange? = null,
        val advertiserIds: List<Int>? = null,
        val propertyListSize: Int? = null
)
