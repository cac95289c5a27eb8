/*
 * Builds a property-alert creation record and checks the request that GroupStatsEventHelperImpl
 * makes from its search. Each bound is written out as a string. A lower bound of 0 becomes
 * "studio" for bedrooms and "no parking" for car spaces, but stays "0" for bathrooms. A null or -1
 * upper bound becomes "null". Boolean filters come out in the service's own forms.
 */
package au.com.obtedex.tracking.tracker.groupstats

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.PropertyAlertEventRecord
import au.com.obtedex.tracking.core.event.record.PropertyAlertLocation
import au.com.obtedex.tracking.core.event.record.SearchCriteria
import org.junit.Assert.assertEquals
import org.junit.Test

/** The search of an alert as the statistics service takes it: unset bounds, studios and no parking in its words. */
class GroupStatsSearchRequestTest {

    @Test
    fun anAlertsSearchIsSentWithUnsetBoundsStudiosAndNoParkingInTheServicesWords() {
        // The values are chosen for the mapping rules: bedrooms 0 to 3, bathrooms 0 to -1, car
        // spaces 0 to null, no price bounds, exclude-under-offer true, and exclude-deposit-taken
        // and surrounding suburbs null.
        val criteria = SearchCriteria(
            primaryCategory = "buy", searchFilterArea = null,
            searchFilterBathroomFrom = 0, searchFilterBathroomTo = -1,
            searchFilterBedroomFrom = 0, searchFilterBedroomTo = 3,
            searchFilterCarSpaceFrom = 0, searchFilterCarSpaceTo = null,
            searchFilterPriceMax = null, searchFilterPriceMin = null,
            searchFilterLocationType = null, searchFilterRegion = null, searchState = null,
            searchFilterSurroundingSuburbs = null, searchFilterExcludeUnderOffer = true, searchFilterExcludeDepositTaken = null,
            searchFilterSearchType = null, searchFilterLocations = listOf(PropertyAlertLocation(suburb = "Glebe")),
            searchFilterPropertyTypes = null, searchFilterFeatures = null, searchFilterLandSize = null, searchFilterKeyWords = null,
        )
        // A user id of 7 in the super properties is expected to give the LoggedIn membership
        // state. The saved-search count is left null.
        val record = PropertyAlertEventRecord(
            EventTrackingType.CREATE_PROPERTY_ALERT, emptyMap(), SuperProperties(userId = 7), null, criteria,
            "", "", "", "create", null, null, totalResultCount = 12, savedSearchesCount = null,
        )

        val event = GroupStatsEventHelperImpl().createPropertyAlertEvent(record).data
        // The !! fails the test with an exception if the event carries no search request.
        val request = event.metaData.searchRequest!!

        assertEquals("Create Property Alert", event.eventName)
        assertEquals("LoggedIn", event.metaData.userMemberShipState)
        assertEquals(listOf("studio", "3"), listOf(request.bedroomsMin, request.bedroomsMax))
        // A bathroom upper bound of -1 is sent as "null", the same as an unset bound.
        assertEquals(listOf("0", "null"), listOf(request.bathroomsMin, request.bathroomsMax))
        assertEquals(listOf("no parking", "null"), listOf(request.carSpacesMin, request.carSpacesMax))
        assertEquals(listOf("null", "null"), listOf(request.priceMin, request.priceMax))
        // A null surrounding-suburbs flag becomes false and a null exclude-deposit-taken becomes
        // "Off". A true exclude-under-offer becomes "On".
        assertEquals(listOf(false, "On", "Off"), listOf(request.locationAndSurroundingSuburbs, request.excludeUnderOffer, request.excludeDepositTaken))
        // A null saved-search count is sent as "0".
        assertEquals("0", event.metaData.savedSearchCount)
    }
}
