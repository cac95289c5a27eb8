/*
 * Calls toSearchListingsParametersInput directly on SearchCriteriaEntity values, with no server,
 * and reads the Apollo Optional fields of the built input. getOrNull() treats absent and
 * present(null) alike, so tests that must tell the two apart compare whole Optional values
 * instead. The last test also routes an entity through the screen-state mappers and back before
 * building the request.
 */
package au.com.obtedex.searchclient.data.mappers

import au.com.obtedex.businesslogic.entity.GeoLocationEntity
import au.com.obtedex.businesslogic.entity.MapBoundsEntity
import au.com.obtedex.businesslogic.entity.SchoolCatchmentEntity
import au.com.obtedex.network.type.SearchListingsAttribute
import au.com.obtedex.network.type.SearchListingsPropertyFeature
import au.com.obtedex.network.type.SearchListingsSoldDateRange
import au.com.obtedex.network.type.SearchListingsSortDirection
import au.com.obtedex.network.type.SearchListingsSortKey
import au.com.obtedex.network.type.SearchListingsType
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingAttribute
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingPropertyFeature
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingType
import au.com.obtedex.searchclient.businesslogic.entities.SearchSoldDateRange
import au.com.obtedex.searchclient.businesslogic.entities.SearchSortType
import au.com.obtedex.searchclient.data.mappers.SearchRequestMapper.toSearchListingsParametersInput
import au.com.obtedex.searchclient.data.mappers.search.SearchCriteriaEntityToState
import au.com.obtedex.searchclient.data.mappers.search.SearchCriteriaStateToEntity
import com.apollographql.apollo.api.Optional
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules by which the results screen's criteria become the search request (SearchRequestMapper), for the branches
 * the screen tests against the stub server do not take: paging, the bath, parking and land ranges, sold against buy
 * against rent, the sort orders, the map window when both shapes are set, where a school's fields go, and a saved
 * search's map box as the screens hold it.
 */
@RunWith(RobolectricTestRunner::class)
class SearchRequestMapperTest {

    @Test
    fun everyRequestAsksForTheFirstPageOfUpTo200AndAnOpenEndOfARangeIsSentAsNoLimit() {
        // -1 marks an open end: (2, -1) means at least 2 baths, and (-1, 3) means at most 3 car
        // spaces.
        val request = SearchCriteriaEntity(
            bathroomRange = Pair(2, -1),
            carSpaceRange = Pair(-1, 3),
            landAreaRange = Pair(400, 800),
            bedroomRange = Pair(0, 4),
        ).toSearchListingsParametersInput()

        // The results screen has no next page: all of a search's results come on the first.
        assertEquals(Optional.present(1), request.page)
        // Page 1 and size 200 are set whatever the criteria hold.
        assertEquals(Optional.present(200), request.pageSize)
        // Bathrooms and bedrooms come out as Double, while car spaces and land area stay Int; each
        // -1 end becomes null rather than -1.
        assertEquals(listOf(2.0, null), listOf(request.minBathrooms.getOrNull(), request.maxBathrooms.getOrNull()))
        assertEquals(listOf(null, 3), listOf(request.minCarspaces.getOrNull(), request.maxCarspaces.getOrNull()))
        // Both land bounds are given, so both are sent unchanged: 400 and 800.
        assertEquals(listOf(400, 800), listOf(request.minLandArea.getOrNull(), request.maxLandArea.getOrNull()))
        // A lower bound of 0 (studio) is a bound, not an open end.
        assertEquals(listOf(0.0, 4.0), listOf(request.minBedrooms.getOrNull(), request.maxBedrooms.getOrNull()))
    }

    @Test
    fun soldDatesGoOnlyWithASoldSearchAndDepositTakenOnlyWithARentalOne() {
        // Both filters are set at once, so each listing type shows which of the two it keeps; the
        // default listingType maps to SALE.
        val filters = SearchCriteriaEntity(soldDateRange = SearchSoldDateRange.LAST_MONTH, excludeDepositTaken = true)

        val buy = filters.toSearchListingsParametersInput()
        assertEquals(SearchListingsType.SALE, buy.listingType.getOrNull())
        // present(null), not absent: the field is sent as an explicit null.
        assertEquals(Optional.present(null), buy.soldDateRange)
        assertEquals(Optional.present(null), buy.excludeDepositTaken)

        // copy keeps both filters and changes only the type, so for rent only excludeDepositTaken
        // survives.
        val rent = filters.copy(listingType = SearchListingType.FOR_RENT).toSearchListingsParametersInput()
        assertEquals(SearchListingsType.RENT, rent.listingType.getOrNull())
        assertEquals(Optional.present(null), rent.soldDateRange)
        assertEquals(Optional.present(true), rent.excludeDepositTaken)

        // For sold, only the date range survives, with LAST_MONTH mapped to the network enum value
        // of the same name.
        val sold = filters.copy(listingType = SearchListingType.SOLD).toSearchListingsParametersInput()
        assertEquals(SearchListingsType.SOLD, sold.listingType.getOrNull())
        assertEquals(SearchListingsSoldDateRange.LAST_MONTH, sold.soldDateRange.getOrNull())
        assertEquals(Optional.present(null), sold.excludeDepositTaken)
        // A sold search with no range chosen asks for every sale.
        assertEquals(SearchListingsSoldDateRange.ALL, SearchCriteriaEntity(listingType = SearchListingType.SOLD).toSearchListingsParametersInput().soldDateRange.getOrNull())
    }

    @Test
    fun eachSortAsksForItsKeyAndDirectionAndFeaturedLeavesTheOrderToTheServer() {
        // associateWith covers every SearchSortType, so adding a value fails the equality below
        // until it is listed there; the !! fails if any sort is left unset.
        val sorts = SearchSortType.values().associateWith {
            SearchCriteriaEntity(sortType = it).toSearchListingsParametersInput().sort.getOrNull()!!.let { sort ->
                Pair(sort.sortKey.getOrNull(), sort.direction.getOrNull())
            }
        }
        // FEATURED is the only sort without a direction; it sends the DEFAULT key.
        assertEquals(
            mapOf(
                SearchSortType.FEATURED to Pair(SearchListingsSortKey.DEFAULT, null),
                SearchSortType.NEWEST to Pair(SearchListingsSortKey.DATEUPDATED, SearchListingsSortDirection.DESCENDING),
                SearchSortType.LOWEST_PRICE to Pair(SearchListingsSortKey.PRICE, SearchListingsSortDirection.ASCENDING),
                SearchSortType.HIGHEST_PRICE to Pair(SearchListingsSortKey.PRICE, SearchListingsSortDirection.DESCENDING),
                SearchSortType.SOLD_DATE to Pair(SearchListingsSortKey.SOLDDATE, SearchListingsSortDirection.DESCENDING),
                SearchSortType.EARLIEST_INSPECTION to Pair(SearchListingsSortKey.INSPECTIONTIME, SearchListingsSortDirection.ASCENDING),
                SearchSortType.SUBURB to Pair(SearchListingsSortKey.SUBURB, SearchListingsSortDirection.ASCENDING),
            ),
            sorts,
        )
    }

    @Test
    fun theMapBoxWinsOverADrawnAreaTheMoreFiltersGoAsFeaturesAndAttributesAndASchoolKeepsItsFields() {
        // A map box and a drawn polygon are both set, to check which of them reaches the geo
        // window.
        val request = SearchCriteriaEntity(
            mapBounds = MapBoundsEntity(GeoLocationEntity(-33.88, 151.20), GeoLocationEntity(-33.89, 151.21)),
            boundingPolygon = listOf(GeoLocationEntity(-33.0, 151.0), GeoLocationEntity(-33.1, 151.1), GeoLocationEntity(-33.2, 151.0)),
            propertyFeatures = listOf(SearchListingPropertyFeature.PETS_ALLOWED, SearchListingPropertyFeature.FURNISHED),
            listingAttributes = listOf(SearchListingAttribute.NOT_UNDER_CONTRACT),
            schoolCatchments = listOf(SchoolCatchmentEntity(id = "40101", name = "Harbour View Primary School", state = "NSW", postcode = "2000")),
        ).toSearchListingsParametersInput()

        val window = request.geoWindow.getOrNull()!!
        // The polygon is dropped entirely rather than combined with the box.
        assertNull(window.polygon.getOrNull())
        val box = window.box.getOrNull()!!
        // The first MapBoundsEntity corner becomes topLeft and the second becomes bottomRight,
        // with the numbers unchanged.
        assertEquals(listOf(-33.88, 151.20, -33.89, 151.21), listOf(box.topLeft.lat, box.topLeft.lon, box.bottomRight.lat, box.bottomRight.lon))

        // Each feature maps to the network value without underscores, and their order is kept.
        assertEquals(listOf(SearchListingsPropertyFeature.PETSALLOWED, SearchListingsPropertyFeature.FURNISHED), request.propertyFeatures.getOrNull())
        assertEquals(listOf(SearchListingsAttribute.NOTUNDERCONTRACT), request.listingAttributes.getOrNull())

        // The school's string id "40101" is sent as the integer 40101; name, state and postcode
        // pass through as given.
        val school = request.schoolCatchments.getOrNull()!!.single()
        assertEquals(
            listOf<Any?>("Harbour View Primary School", "NSW", "2000", 40101),
            listOf(school.name.getOrNull(), school.state.getOrNull(), school.postcode.getOrNull(), school.id.getOrNull()),
        )
    }

    @Test
    fun aSavedSearchsMapBoxKeepsItsCornersThroughTheScreensStateAndBackToTheRequest() {
        val saved = SearchCriteriaEntity(mapBounds = MapBoundsEntity(GeoLocationEntity(-33.88, 151.20), GeoLocationEntity(-33.89, 151.21)))
        val state = SearchCriteriaEntityToState.map(saved, "Harbour", "s1", true)

        val bounds = state.mapBounds!!
        // The state's northWest is the first corner, and its northEast takes the first corner's
        // latitude (-33.88) with the second corner's longitude (151.21). The second corner's
        // latitude (-33.89) therefore appears in neither point.
        assertEquals(listOf(-33.88, 151.20, -33.88, 151.21), listOf(bounds.northWest.latitude, bounds.northWest.longitude, bounds.northEast.latitude, bounds.northEast.longitude))
        val box = SearchCriteriaStateToEntity.map(state).toSearchListingsParametersInput().geoWindow.getOrNull()!!.box.getOrNull()!!
        // Even so, mapping the state back to an entity and then to a request restores bottomRight
        // as (-33.89, 151.21), the corner that was first saved.
        assertEquals(listOf(-33.88, 151.20, -33.89, 151.21), listOf(box.topLeft.lat, box.topLeft.lon, box.bottomRight.lat, box.bottomRight.lon))
    }
}
