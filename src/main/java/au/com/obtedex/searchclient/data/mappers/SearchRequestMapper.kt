package au.com.obtedex.searchclient.data.mappers

import au.com.obtedex.businesslogic.entity.GeoLocationEntity
import au.com.obtedex.businesslogic.entity.MapBoundsEntity
import au.com.obtedex.businesslogic.entity.SchoolCatchmentEntity
import au.com.obtedex.network.type.SearchListingsAttribute
import au.com.obtedex.network.type.SearchListingsGeoPointInput
import au.com.obtedex.network.type.SearchListingsGeoWindowBoxInput
import au.com.obtedex.network.type.SearchListingsGeoWindowInput
import au.com.obtedex.network.type.SearchListingsGeoWindowPolygonInput
import au.com.obtedex.network.type.SearchListingsHighLevelPropertyTypes
import au.com.obtedex.network.type.SearchListingsLocationInput
import au.com.obtedex.network.type.SearchListingsParametersInput
import au.com.obtedex.network.type.SearchListingsPropertyFeature
import au.com.obtedex.network.type.SearchListingsSchoolCatchmentInput
import au.com.obtedex.network.type.SearchListingsSoldDateRange
import au.com.obtedex.network.type.SearchListingsSortDirection
import au.com.obtedex.network.type.SearchListingsSortInput
import au.com.obtedex.network.type.SearchListingsSortKey
import au.com.obtedex.network.type.SearchListingsType
import au.com.obtedex.network.type.States
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchHighLevelPropertyType
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingAttribute
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingPropertyFeature
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingType
import au.com.obtedex.searchclient.businesslogic.entities.SearchSoldDateRange
import au.com.obtedex.searchclient.businesslogic.entities.SearchSortType

import com.apollographql.apollo.api.Input

object SearchRequestMapper {

    private fun getGeoWindowForSearch(
        mapBounds: MapBoundsEntity?,
        boundingPolygon: List<GeoLocationEntity>?
    ): SearchListingsGeoWindowInput? {
        // Map bounds take precedence: when both bounds and a polygon are set, only the box is
        // sent. When both are null the result is null and no map window is applied.
        return mapBounds?.let {
            // The box branch passes only the first argument, so the polygon stays at its default.
            // The polygon branch marks the box absent explicitly, so only one shape is ever set.
            SearchListingsGeoWindowInput(
                Input.optional(
                    SearchListingsGeoWindowBoxInput(
                        topLeft = SearchListingsGeoPointInput(
                            lat = it.northWest.latitude,
                            lon = it.northWest.longitude
                        ),
                        bottomRight = SearchListingsGeoPointInput(
                            lat = it.southEast.latitude,
                            lon = it.southEast.longitude
                        )
                    )
                )
            )
        } ?: boundingPolygon?.let { geoLocation ->
            SearchListingsGeoWindowInput(
                Input.absent(), Input.optional(
                    SearchListingsGeoWindowPolygonInput(
                        paths = geoLocation.map {
                            // Points keep their list order. An empty list still produces a polygon
                            // window, with no paths.
                            SearchListingsGeoPointInput(
                                lat = it.latitude,
                                lon = it.longitude
                            )
                        }
                    )
                )
            )
        }
    }

    /**
     * These arguments are positional, in the order name, state, postcode, id. Reordering them
     * would silently put values in the wrong fields.
     */
    private fun getSearchListingsSchoolCatchment(schoolCatchment: SchoolCatchmentEntity): SearchListingsSchoolCatchmentInput = SearchListingsSchoolCatchmentInput(
        Input.optional(schoolCatchment.name),
        Input.optional(schoolCatchment.state),
        Input.optional(schoolCatchment.postcode),
        Input.optional(schoolCatchment.id)
    )

    /**
     * This when has no else branch, so adding a SearchSortType without a case here fails
     * compilation.
     */
    fun getSearchSortType(sortType: SearchSortType): SearchListingsSortInput {
        return when (sortType) {
            // Featured sends no direction and leaves ordering to the default key.
            SearchSortType.FEATURED -> SearchListingsSortInput(
                sort = Input.optional(SearchListingsSortKey.DEFAULT)
            )
            // Newest first: most recently updated listings lead.
            SearchSortType.NEWEST -> SearchListingsSortInput(
                sort = Input.optional(SearchListingsSortKey.DATEUPDATED),
                direction = Input.optional(SearchListingsSortDirection.DESCENDING)
            )
            SearchSortType.LOWEST_PRICE -> SearchListingsSortInput(
                sort = Input.optional(SearchListingsSortKey.PRICE),
                direction = Input.optional(SearchListingsSortDirection.ASCENDING)
            )
            SearchSortType.HIGHEST_PRICE -> SearchListingsSortInput(
                sort = Input.optional(SearchListingsSortKey.PRICE),
                direction = Input.optional(SearchListingsSortDirection.DESCENDING)
            )
            // Most recent sales come first.
            SearchSortType.SOLD_DATE -> SearchListingsSortInput(
                sort = Input.optional(SearchListingsSortKey.SOLDDATE),
                direction = Input.optional(SearchListingsSortDirection.DESCENDING)
            )
            // Soonest inspection comes first.
            SearchSortType.EARLIEST_INSPECTION -> SearchListingsSortInput(
                sort = Input.optional(SearchListingsSortKey.INSPECTIONTIME),
                direction = Input.optional(SearchListingsSortDirection.ASCENDING)
            )
            SearchSortType.SUBURB -> SearchListingsSortInput(
                sort = Input.optional(SearchListingsSortKey.SUBURB),
                direction = Input.optional(SearchListingsSortDirection.ASCENDING)
            )
        }
    }

    fun SearchCriteriaEntity.toSearchListingsParametersInput(): SearchListingsParametersInput {
        // A null range becomes a pair of nulls, so either end of each range can be unset on its
        // own.
        val (priceFrom: Int?, priceTo: Int?) = priceRange ?: Pair(null, null)
        val (bathroomFrom: Int?, bathroomTo: Int?) = bathroomRange ?: Pair(null, null)
        val (bedroomFrom: Int?, bedroomTo: Int?) = bedroomRange ?: Pair(null, null)
        val (carSpacesFrom: Int?, carSpacesTo: Int?) = carSpaceRange ?: Pair(null, null)
        val (landAreaFrom: Int?, landAreaTo: Int?) = landAreaRange ?: Pair(null, null)

        // Paging is fixed: every request asks for page 1 with up to 200 results.
        return SearchListingsParametersInput(
            type = Input.optional(getSearchListingsType(listingType)),
            bedroomsFrom = Input.optional(bedroomFrom?.toDouble()?.takeIf { it >= 0 }),
            bedroomsTo = Input.optional(bedroomTo?.toDouble()?.takeIf { it >= 0 }),
            bathroomsFrom = Input.optional(bathroomFrom?.toDouble()?.takeIf { it >= 0 }),
            bathroomsTo = Input.optional(bathroomTo?.toDouble()?.takeIf { it >= 0 }),
            carSpacesFrom = Input.optional(carSpacesFrom?.takeIf { it >= 0 }),
            carSpacesTo = Input.optional(carSpacesTo?.takeIf { it >= 0 }),
            priceFrom = Input.optional(priceFrom?.takeIf { it >= 0 }),
            priceTo = Input.optional(priceTo?.takeIf { it >= 0 }),
            landAreaFrom = Input.optional(landAreaFrom?.takeIf { it >= 0 }),
            landAreaTo = Input.optional(landAreaTo?.takeIf { it >= 0 }),
            pageNumber = Input.optional(1),
            pageSize = Input.optional(200),
            locations = Input.optional(locations?.map {
                SearchListingsLocationInput(
                    area = Input.optional(it.area),
                    region = Input.optional(it.region),
                    state = Input.optional(it.state?.let { state -> States.safeValueOf(state) }),
                    suburb = Input.optional(it.suburb),
                    postCode = Input.optional(it.postcode),
                    includeSurroundingSuburbs = Input.optional(it.includeSurroundingSuburbs)
                )
            }),
            term = Input.optional(keywords),
            propertyTypes = Input.optional(highLevelPropertyTypes?.map { getHighLevelPropertyType(it) }),
            mapWindow = Input.optional(getGeoWindowForSearch(mapBounds, boundingPolygon)),
            sortBy = Input.optional(getSearchSortType(sortType)),
            features = Input.optional(propertyFeatures?.map { getSearchPropertyFeature(it) }),
            attributes = Input.optional(listingAttributes?.map { getSearchListingAttribute(it) }),
            excludeDepositTaken = Input.optional(if (listingType == SearchListingType.FOR_RENT) {
                // excludeDepositTaken applies only to rentals. For any other listing type it is
                // forced to null, even if the criteria set it.
                excludeDepositTaken
            } else {
                null
            }),
            catchments = Input.optional(schoolCatchments?.map {
                getSearchListingsSchoolCatchment(
                    it
                )
            }),
            soldDateRange = Input.optional(
                if (listingType == SearchListingType.SOLD) {
                    // The sold date range is sent only for SOLD searches. A null range there falls
                    // back to ALL, so a sold search always carries a range.
                    getSearchSoldDateRange(soldDateRange)
                } else {
                    null
                }
            )
        )
    }

    /**
     * A null listing type, or one not listed here, maps to UNKNOWN__ rather than failing.
     */
    fun getSearchListingsType(listingType: SearchListingType?): SearchListingsType {
        return when (listingType) {
            SearchListingType.FOR_SELL -> SearchListingsType.SALE
            SearchListingType.FOR_RENT -> SearchListingsType.RENT
            SearchListingType.SOLD -> SearchListingsType.SOLD
            SearchListingType.NEW -> SearchListingsType.NEWHOMES
            SearchListingType.SHARE -> SearchListingsType.SHARE
            else -> SearchListingsType.UNKNOWN__
        }
    }

    /**
     * This mapping is exhaustive with no fallback, so every new high-level type needs a case here.
     * The same applies to features and attributes below.
     */
    private fun getHighLevelPropertyType(highLevelPropertyType: SearchHighLevelPropertyType): SearchListingsHighLevelPropertyTypes {
        return when (highLevelPropertyType) {
            SearchHighLevelPropertyType.HOUSE -> SearchListingsHighLevelPropertyTypes.HOUSE
            SearchHighLevelPropertyType.APARTMENT -> SearchListingsHighLevelPropertyTypes.APARTMENT
            SearchHighLevelPropertyType.LAND -> SearchListingsHighLevelPropertyTypes.LAND
            SearchHighLevelPropertyType.RURAL -> SearchListingsHighLevelPropertyTypes.RURAL
            SearchHighLevelPropertyType.TOWNHOUSE -> SearchListingsHighLevelPropertyTypes.TOWNHOUSE
            SearchHighLevelPropertyType.NEWAPARTMENTS -> SearchListingsHighLevelPropertyTypes.NEWAPARTMENTS
            SearchHighLevelPropertyType.NEWHOMEDESIGNS -> SearchListingsHighLevelPropertyTypes.NEWHOMEDESIGNS
            SearchHighLevelPropertyType.NEWHOUSELAND -> SearchListingsHighLevelPropertyTypes.NEWHOUSELAND
        }
    }

    fun getSearchPropertyFeature(propertyFeature: SearchListingPropertyFeature): SearchListingsPropertyFeature{
        return when(propertyFeature) {
            SearchListingPropertyFeature.BALCONY_DECK -> SearchListingsPropertyFeature.BALCONYDECK
            SearchListingPropertyFeature.WARDROBES -> SearchListingsPropertyFeature.BUILTINWARDROBES
            SearchListingPropertyFeature.DISHWASHER -> SearchListingsPropertyFeature.DISHWASHER
            SearchListingPropertyFeature.FURNISHED -> SearchListingsPropertyFeature.FURNISHED
            SearchListingPropertyFeature.GARDEN_COURTYARD -> SearchListingsPropertyFeature.GARDENCOURTYARD
            SearchListingPropertyFeature.GAS -> SearchListingsPropertyFeature.GAS
            SearchListingPropertyFeature.INTERNAL_LAUNDRY -> SearchListingsPropertyFeature.INTERNALLAUNDRY
            SearchListingPropertyFeature.PETS_ALLOWED -> SearchListingsPropertyFeature.PETSALLOWED
            SearchListingPropertyFeature.STUDY -> SearchListingsPropertyFeature.STUDY
        }
    }

    fun getSearchListingAttribute(listingAttribute: SearchListingAttribute): SearchListingsAttribute {
        return when(listingAttribute) {
            SearchListingAttribute.HAS_PHOTOS -> SearchListingsAttribute.HASPHOTOS
            SearchListingAttribute.HAS_PRICE -> SearchListingsAttribute.HASPRICE
            SearchListingAttribute.NOT_UP_FOR_AUCTION -> SearchListingsAttribute.NOTUPFORAUCTION
            SearchListingAttribute.MARKED_AS_NEW -> SearchListingsAttribute.MARKEDASNEW
            SearchListingAttribute.NOT_UNDER_CONTRACT -> SearchListingsAttribute.NOTUNDERCONTRACT
        }
    }
    /**
     * A null range maps to ALL, the same as choosing ALL explicitly.
     */
    private fun getSearchSoldDateRange(soldDateRange: SearchSoldDateRange?): SearchListingsSoldDateRange {
        return when (soldDateRange) {
            SearchSoldDateRange.ALL -> SearchListingsSoldDateRange.ALL
            SearchSoldDateRange.LAST_WEEK -> SearchListingsSoldDateRange.LAST_WEEK
            SearchSoldDateRange.LAST_FORTNIGHT -> SearchListingsSoldDateRange.LAST_FORTNIGHT
            SearchSoldDateRange.LAST_MONTH -> SearchListingsSoldDateRange.LAST_MONTH
            SearchSoldDateRange.LAST_THREE_MONTHS -> SearchListingsSoldDateRange.LAST_THREE_MONTHS
            SearchSoldDateRange.LAST_SIX_MONTHS -> SearchListingsSoldDateRange.LAST_SIX_MONTHS
            SearchSoldDateRange.LAST_YEAR -> SearchListingsSoldDateRange.LAST_YEAR
            SearchSoldDateRange.LAST_TWO_YEARS -> SearchListingsSoldDateRange.LAST_TWO_YEARS
            else -> SearchListingsSoldDateRange.ALL
        }
    }
}
