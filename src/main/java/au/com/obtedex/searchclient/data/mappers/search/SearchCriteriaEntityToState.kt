/*
 * Builds the data layer's SearchCriteriaState from a business-logic SearchCriteriaEntity. The
 * saved-search name, id and flag come in as separate arguments rather than from the entity. Each
 * nested value goes through its own mapper, and a null list or object on the entity stays null in
 * the state. SearchCriteriaStateToEntity performs the opposite conversion, but the two directions
 * differ in how they treat a missing unit and elements that cannot be mapped.
 */
package au.com.obtedex.searchclient.data.mappers.search

import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.data.search.type.PropertySizeType
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity
import au.com.obtedex.searchclient.data.mappers.AreaUnitsMapper
import au.com.obtedex.searchclient.data.mappers.SearchListingsAttributeMapper
import au.com.obtedex.searchclient.data.mappers.SearchListingsHighLevelPropertyTypesMapper
import au.com.obtedex.searchclient.data.mappers.SearchListingsPropertyFeatureMapper
import au.com.obtedex.searchclient.data.mappers.SearchListingsScheduleRangeMapper
import au.com.obtedex.searchclient.data.mappers.SearchListingsSoldDateRangeMapper
import au.com.obtedex.searchclient.data.mappers.SearchListingsTypeMapper
import au.com.obtedex.searchclient.data.mappers.SearchLocationInfoEntityMapper

object SearchCriteriaEntityToState {

    /**
     * savedSearchName and searchId may be null, and isSavedSearch fills two separate parameters of
     * the state, so those two always hold the same value.
     */
    fun map(data: SearchCriteriaEntity,
            savedSearchName: String?,
            searchId: String?,
            isSavedSearch: Boolean): SearchCriteriaState {
        // sortType is matched by enum constant name, so enumValueOf throws
        // IllegalArgumentException if the state's sort enum has no constant with the same name.
        return with(data) {
            // Arguments are positional, so their order must match SearchCriteriaState's
            // constructor; swapping two parameters of the same type would still compile but
            // exchange their values. A null landAreaUnit falls back to SQUARE_METERS rather than
            // staying null.
            SearchCriteriaState(
                savedSearchName,
                priceRange,
                bathroomRange,
                bedroomRange,
                carSpaceRange,
                landAreaRange,
                landAreaUnit?.let { AreaUnitsMapper.map(it) }
                    ?: PropertySizeType.SQUARE_METERS,
                SearchListingsTypeMapper.map(listingType),
                locations?.map { SearchLocationInfoEntityMapper.map(it) },
                boundingPolygon?.map {
                    GeoLocationEntityMapper.map(it)
                },
                mapBounds?.let { MapBoundsEntityMapper.map(it) },
                highLevelPropertyTypes?.mapNotNull {
                    // mapNotNull drops any property type the mapper returns null for, so the
                    // result can be shorter than the input; for example, three types with one
                    // unmapped give two.
                    SearchListingsHighLevelPropertyTypesMapper.map(
                        it
                    )
                },
                listingAttributes?.mapNotNull {
                    // Attributes the mapper returns null for are likewise dropped instead of kept
                    // as nulls.
                    SearchListingsAttributeMapper.map(
                        it
                    )
                },
                excludeDepositTaken,
                excludePriceWithheld,
                keywords,
                enumValueOf(sortType.name),
                isSavedSearch,
                searchId,
                isSavedSearch,
                SearchListingsSoldDateRangeMapper.map(soldDateRange),
                schoolCatchments?.map { SchoolCatchmentEntityMapper.map(it) },
                propertyFeatures?.mapNotNull {
                    // Features the mapper returns null for are dropped in the same way.
                    SearchListingsPropertyFeatureMapper.map(
                        it
                    )
                },
                SearchListingsScheduleRangeMapper.map(inspectionSchedule),
                SearchListingsScheduleRangeMapper.map(auctionSchedule),
                advertiserIds
            )
        }
    }
}
