/*
 * Builds a search for recently sold homes from the current search screen state, runs it and
 * returns only the results worth showing. fetchRecentlySoldListings checks
 * shouldQueryRecentlySoldListings, then passes the criteria from createRecentlySoldSearchCriteria
 * to the use case. It filters any successful result down to property listings with a plain numeric
 * price. The criteria copy the user's bed, bath, parking and property type filters. The search
 * area comes from exactly one of locations, school catchments or map bounds.
 */
package au.com.obtedex.searchui.presentation.viewmodel

import au.com.obtedex.businesslogic.entity.MapBoundsEntity
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.entities.PropertyListingEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingType
import au.com.obtedex.searchclient.businesslogic.usecases.RecentlySoldListingsUseCase
import au.com.obtedex.searchui.presentation.state.SearchScreenState

import javax.inject.Inject

/**
 * Recently sold listings are fetched when the users current listing type is buy,
 * showing recently sold properties is enabled and the map zoom is at least 15.
 */
class RecentlySoldListingsHelperImpl @Inject constructor(private val recentlySoldListingsUseCase: RecentlySoldListingsUseCase) :
    RecentlySoldListingsHelper {

    /**
     * Returns an empty list when the screen doesn't qualify, when the use case reports an error,
     * or when a success carries no data.
     */
    override suspend fun fetchRecentlySoldListings(state: SearchScreenState): List<SearchListingEntity> {

        // The criteria are built before the check, so they are built even when no query is made.
        val recentlySoldCriteria = createRecentlySoldSearchCriteria(state)

        return if (shouldQueryRecentlySoldListings(state)) {
            when (val resultWrapper = recentlySoldListingsUseCase(recentlySoldCriteria)) {
                is ResultWrapper.Success ->
                    return filterRecentlySoldProperties(resultWrapper.data?.listings ?: return emptyList())

                is ResultWrapper.Error -> {
                    emptyList()
                }
            }
        } else {
            emptyList()
        }
    }

    fun shouldQueryRecentlySoldListings(
        state: SearchScreenState,
    ): Boolean {
        // The showRecentlySoldProperties flag is nullable, so a null value counts as false, the
        // same as an explicit false.
        return state.searchCriteriaEntity.listingType == SearchListingType.FOR_SELL && state.localSearchCriteria.showRecentlySoldProperties == true && state.mapZoomLevel >= 15f
    }

    private fun filterRecentlySoldProperties(listings: List<SearchListingEntity>): List<SearchListingEntity> {
        // After "$" and "," are stripped, a price must be all digits to pass: "$1,250,000" becomes
        // "1250000" and is kept, while "$1.2m" or "Contact agent" is dropped.
        return listings.filterIsInstance<PropertyListingEntity>()
            .filterNot { it.displayPrice.equals("Price Withheld", ignoreCase = true) }
            .filter { it.displayPrice.replace("$", "").replace(",", "").matches(Regex("[0-9]+")) }
    }

    private fun createRecentlySoldSearchCriteria(state: SearchScreenState): SearchCriteriaEntity {
        val localCriteria = state.localSearchCriteria

        // A value of -1 marks an unset bound and sends -1 (no bound) for that end. Other values are indexes
        // into the pill's slider values. A pill whose criteria are not set sends no range at all.
        val numberOfBedsRange: Pair<Int, Int>? = if (state.bedFilterPill.criteriaSet) {
            Pair(
                if (localCriteria.minBed != -1) state.bedFilterPill.sliderValues[localCriteria.minBed] else -1,
                if (localCriteria.maxBed != -1) state.bedFilterPill.sliderValues[localCriteria.maxBed] else -1
            )
        } else null

        val numberOfBathsRange: Pair<Int, Int>? = if (state.bathFilterPill.criteriaSet) {
            Pair(
                if (localCriteria.minBath != -1) state.bathFilterPill.sliderValues[localCriteria.minBath] else -1,
                if (localCriteria.maxBath != -1) state.bathFilterPill.sliderValues[localCriteria.maxBath] else -1
            )
        } else null

        val numberOfParkingRange: Pair<Int, Int>? = if (state.parkingFilterPill.criteriaSet) {
            Pair(
                if (localCriteria.minCarSpace != -1) state.parkingFilterPill.sliderValues[localCriteria.minCarSpace] else -1,
                if (localCriteria.maxCarSpace != -1) state.parkingFilterPill.sliderValues[localCriteria.maxCarSpace] else -1
            )
        } else null

        // An empty property type list becomes null, so the request sends no type filter instead of
        // an empty one.
        val propertyTypes = localCriteria.propertyTypes?.ifEmpty { null }

        /*
        The search area is taken from the search locations if there are any, otherwise from the
        school catchments if there are any, otherwise from the current map bounds.
         */

        val catchments =
            if (state.searchCriteriaEntity.locations.isNullOrEmpty() && !state.searchCriteriaEntity.schoolCatchments.isNullOrEmpty()) {
                state.searchCriteriaEntity.schoolCatchments
            } else null
        val includeSurroundingSuburbs = localCriteria.includeSurroundingSuburb

        val locations =
            if (!state.searchCriteriaEntity.locations.isNullOrEmpty()) {
                // A location missing its state, postcode or suburb gets a null surrounding-suburbs
                // flag. Every other location takes the user's setting.
                state.searchCriteriaEntity.locations?.map { location ->
                    location.copy(
                        includeSurroundingSuburbs = if (location.state.isNullOrEmpty() || location.postcode.isNullOrEmpty() || location.suburb.isNullOrEmpty()) {
                            null
                        } else {
                            includeSurroundingSuburbs
                        }
                    )
                }
            } else {
                null
            }

        // Map bounds are sent only when neither locations nor catchments apply. If the state also
        // has no bounds, the criteria carry no area at all.
        val mapBounds =
            if (locations == null && catchments == null && state.mapBounds != null) {
                MapBoundsEntity(
                    state.mapBounds.northWest.toGeoLocationEntity(),
                    state.mapBounds.southEast.toGeoLocationEntity()
                )
            } else {
                null
            }

        // The listing type is always SOLD here, even though the screen itself is on FOR_SELL
        // whenever a query is made.
        return SearchCriteriaEntity(
            carSpaceRange = numberOfParkingRange,
            bedroomRange = numberOfBedsRange,
            bathroomRange = numberOfBathsRange,
            locations = locations,
            listingType = SearchListingType.SOLD,
            highLevelPropertyTypes = propertyTypes,
            mapBounds = mapBounds,
            schoolCatchments = catchments
        )
    }
}
