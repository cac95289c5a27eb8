/*
 * Converts the app's search criteria entity into the Apollo GraphQL input objects for a listings
 * search. toSearchListingsParametersInput unpacks each range pair and drops negative bounds. It
 * then hands the enum fields to the one-to-one mapping helpers below, and builds the geo window
 * and school catchments with the private builders. Nearly every field is wrapped in
 * Optional.present, so a value the entity leaves null is sent as an explicit null rather than left
 * out. The object keeps no state, so its functions can be called in any order.
 */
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

import com.apollographql.apollo.api.Optional

object SearchRequestMapper {

    /**
     * Builds the geographic limit of the search from either a rectangle or a polygon. A rectangle
     * from mapBounds takes precedence. The polygon is used only when mapBounds is null, and null
     * is returned when both are null.
     */
    private fun getGeoWindowForSearch(
        mapBounds: MapBoundsEntity?,
        boundingPolygon: List<GeoLocationEntity>?
    ): SearchListingsGeoWindowInput? {
        // The let block on mapBounds always returns a non-null window, so the elvis fallback runs
        // only when mapBounds itself is null. The north-west corner becomes topLeft and the
        // south-east corner becomes bottomRight.
        return mapBounds?.let {
            SearchListingsGeoWindowInput(
                Optional.present(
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
                Optional.absent(), Optional.present(
                    SearchListingsGeoWindowPolygonInput(
                        paths = geoLocation.map {
                            // Vertices keep the order of the input list. An empty list still
                            // produces a polygon window with no paths, not a null window.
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
     * The catchment id is a String parsed with toIntOrNull, so "123" becomes 123, while "12a" or a
     * null id becomes a present null. The name, state and postcode are still sent in that case.
     */
    private fun getSearchListingsSchoolCatchment(schoolCatchment: SchoolCatchmentEntity): SearchListingsSchoolCatchmentInput = SearchListingsSchoolCatchmentInput(
        Optional.present(schoolCatchment.name),
        Optional.present(schoolCatchment.state),
        Optional.present(schoolCatchment.postcode),
        Optional.present(schoolCatchment.id?.toIntOrNull())
    )

    /**
     * The when has no else branch, so it must cover every SearchSortType value, and a new value
     * needs its own branch here before the code compiles.
     */
    fun getSearchSortType(sortType: SearchSortType): SearchListingsSortInput {
        return when (sortType) {
            // FEATURED sets only sortKey and leaves direction at the input's constructor default.
            SearchSortType.FEATURED -> SearchListingsSortInput(
                sortKey = Optional.present(SearchListingsSortKey.DEFAULT)
            )
            // Newest-first means DATEUPDATED descending. SOLD_DATE below is also descending, so
            // the most recent sales come first.
            SearchSortType.NEWEST -> SearchListingsSortInput(
                sortKey = Optional.present(SearchListingsSortKey.DATEUPDATED),
                direction = Optional.present(SearchListingsSortDirection.DESCENDING)
            )
            // Both price sorts use the same PRICE key and differ only in direction: LOWEST_PRICE
            // is ascending and HIGHEST_PRICE is descending.
            SearchSortType.LOWEST_PRICE -> SearchListingsSortInput(
                sortKey = Optional.present(SearchListingsSortKey.PRICE),
                direction = Optional.present(SearchListingsSortDirection.ASCENDING)
            )
            SearchSortType.HIGHEST_PRICE -> SearchListingsSortInput(
                sortKey = Optional.present(SearchListingsSortKey.PRICE),
                direction = Optional.present(SearchListingsSortDirection.DESCENDING)
            )
            SearchSortType.SOLD_DATE -> SearchListingsSortInput(
                sortKey = Optional.present(SearchListingsSortKey.SOLDDATE),
                direction = Optional.present(SearchListingsSortDirection.DESCENDING)
            )
            // The earliest inspection time comes first. SUBURB below is also ascending.
            SearchSortType.EARLIEST_INSPECTION -> SearchListingsSortInput(
                sortKey = Optional.present(SearchListingsSortKey.INSPECTIONTIME),
                direction = Optional.present(SearchListingsSortDirection.ASCENDING)
            )
            SearchSortType.SUBURB -> SearchListingsSortInput(
                sortKey = Optional.present(SearchListingsSortKey.SUBURB),
                direction = Optional.present(SearchListingsSortDirection.ASCENDING)
            )
        }
    }

    /**
     * Builds the full request parameters from the receiver criteria. The listing type decides
     * whether excludeDepositTaken and soldDateRange are sent at all.
     */
    fun SearchCriteriaEntity.toSearchListingsParametersInput(): SearchListingsParametersInput {
        // A null range becomes Pair(null, null), so both of its bounds are unset. For example,
        // priceRange = Pair(500000, null) gives minPrice 500000 and maxPrice null.
        val (priceFrom: Int?, priceTo: Int?) = priceRange ?: Pair(null, null)
        val (bathroomFrom: Int?, bathroomTo: Int?) = bathroomRange ?: Pair(null, null)
        val (bedroomFrom: Int?, bedroomTo: Int?) = bedroomRange ?: Pair(null, null)
        val (carSpacesFrom: Int?, carSpacesTo: Int?) = carSpaceRange ?: Pair(null, null)
        val (landAreaFrom: Int?, landAreaTo: Int?) = landAreaRange ?: Pair(null, null)

        // Each bound is kept only when it is zero or more, so a negative bound such as bedroomFrom
        // = -1 is sent as null and acts as no limit. Bedroom and bathroom bounds are converted to
        // Double, while car spaces, price and land area stay Int. The request is always for page 1
        // with a page size of 200, and this mapper does no further paging.
        return SearchListingsParametersInput(
            listingType = Optional.present(getSearchListingsType(listingType)),
            minBedrooms = Optional.present(bedroomFrom?.toDouble()?.takeIf { it >= 0 }),
            maxBedrooms = Optional.present(bedroomTo?.toDouble()?.takeIf { it >= 0 }),
            minBathrooms = Optional.present(bathroomFrom?.toDouble()?.takeIf { it >= 0 }),
            maxBathrooms = Optional.present(bathroomTo?.toDouble()?.takeIf { it >= 0 }),
            minCarspaces = Optional.present(carSpacesFrom?.takeIf { it >= 0 }),
            maxCarspaces = Optional.present(carSpacesTo?.takeIf { it >= 0 }),
            minPrice = Optional.present(priceFrom?.takeIf { it >= 0 }),
            maxPrice = Optional.present(priceTo?.takeIf { it >= 0 }),
            minLandArea = Optional.present(landAreaFrom?.takeIf { it >= 0 }),
            maxLandArea = Optional.present(landAreaTo?.takeIf { it >= 0 }),
            page = Optional.present(1),
            pageSize = Optional.present(200),
            locations = Optional.present(locations?.map {
                // A null locations list becomes a present null rather than an empty list.
                SearchListingsLocationInput(
                    area = Optional.present(it.area),
                    region = Optional.present(it.region),
                    state = Optional.present(it.state?.let { state -> States.safeValueOf(state) }),
                    suburb = Optional.present(it.suburb),
                    postcode = Optional.present(it.postcode),
                    includeSurroundingSuburbs = Optional.present(it.includeSurroundingSuburbs)
                )
            }),
            keywords = Optional.present(keywords),
            highLevelPropertyTypes = Optional.present(highLevelPropertyTypes?.map { getHighLevelPropertyType(it) }),
            geoWindow = Optional.present(getGeoWindowForSearch(mapBounds, boundingPolygon)),
            sort = Optional.present(getSearchSortType(sortType)),
            propertyFeatures = Optional.present(propertyFeatures?.map { getSearchPropertyFeature(it) }),
            listingAttributes = Optional.present(listingAttributes?.map { getSearchListingAttribute(it) }),
            excludeDepositTaken = Optional.present(if (listingType == SearchListingType.FOR_RENT) {
                // The deposit-taken filter is passed through only for rental searches. For every
                // other listing type it is sent as null, whatever the entity holds.
                excludeDepositTaken
            } else {
                null
            }),
            schoolCatchments = Optional.present(schoolCatchments?.map {
                // Each catchment is converted independently, and the list keeps its input order.
                getSearchListingsSchoolCatchment(
                    it
                )
            }),
            soldDateRange = Optional.present(
                if (listingType == SearchListingType.SOLD) {
                    // The sold date range is sent only for SOLD searches. A null soldDateRange
                    // still maps to ALL, so a sold search always carries a range.
                    getSearchSoldDateRange(soldDateRange)
                } else {
                    null
                }
            )
        )
    }

    /**
     * Used both for the request's listingType and on its own. The else branch covers a null
     * argument and any unlisted value, both of which map to UNKNOWN__. For example,
     * getSearchListingsType(null) returns UNKNOWN__.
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
     * The when has no else branch, so every SearchHighLevelPropertyType value must appear here.
     * Each one maps to the network constant of the same name.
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

    /**
     * The mapping is one-to-one, and most names differ only by the removed underscore. The
     * exception is WARDROBES, which maps to BUILTINWARDROBES. The when is exhaustive with no else
     * branch, so a new feature value needs a branch here.
     */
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

    /**
     * Each attribute maps to the network constant with the same words and no underscores. There is
     * no else branch, so the when must cover every attribute value.
     */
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
     * Called only for SOLD searches. Null, and any value not listed, falls through to ALL, so this
     * function never returns null.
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
