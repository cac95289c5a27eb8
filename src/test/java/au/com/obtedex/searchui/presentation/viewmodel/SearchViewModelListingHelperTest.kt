package au.com.obtedex.searchui.presentation.viewmodel

import au.com.obtedex.businesslogic.entity.AddressEntity
import au.com.obtedex.businesslogic.entity.GeoLocationEntity
import au.com.obtedex.core.ui.state.PropertyListingState
import au.com.obtedex.searchclient.businesslogic.entities.FeaturedAgencyEntity
import au.com.obtedex.searchclient.businesslogic.entities.PropertyListingEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The results the search view model shows (SearchViewModelListingHelper): a listing with no location has no place
 * on the map or list and is dropped, an agency featured without listings is kept for its card, and only the
 * listings whose ids the shortlist holds are marked shortlisted.
 */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelListingHelperTest {

    private fun listing(id: Long, located: Boolean) = PropertyListingEntity(
        id = id,
        bathrooms = 1,
        bedrooms = 2,
        carSpaces = 1,
        propertyType = null,
        displayableAddress = AddressEntity(geoLocation = GeoLocationEntity(-33.87, 151.2).takeIf { located }),
    )

    @Test
    fun listingsWithoutALocationAreDroppedAndOnlyShortlistedIdsAreMarked() {
        val states = SearchViewModelListingHelper.convertListingEntityToState(
            listOf(listing(1, located = true), listing(2, located = false), listing(3, located = true), FeaturedAgencyEntity(id = 9, name = "Parkside Agents")),
            shortlistedListings = listOf(3, 2),
        )

        assertEquals(listOf("1", "3", "9"), states.map { it.id })
        assertEquals(listOf(false, true, false), states.map { it.shortlisted })
        assertNotNull((states.last() as PropertyListingState).featuredAgency)
    }
}
