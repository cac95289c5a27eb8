/*
 * Converts the data layer's SearchCriteriaState back into a business-logic SearchCriteriaEntity,
 * the reverse of SearchCriteriaEntityToState. Arguments are named, so their order need not follow
 * the entity's constructor. The saved-search name and flag that the forward mapping receives are
 * not set here, and only savedSearchId reaches the entity. Nested lists use plain map, so every
 * element yields exactly one output element and a null list stays null.
 */
package au.com.obtedex.searchclient.data.mappers.search

import au.com.obtedex.data.map.toEntity
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity
import au.com.obtedex.searchclient.data.mappers.ListingStatusTypeMapper
import au.com.obtedex.searchclient.data.mappers.LocationStateMapper
import au.com.obtedex.searchclient.data.mappers.PropertySizeMapper
import au.com.obtedex.searchclient.data.mappers.SearchHighLevelPropertyTypeMapper
import au.com.obtedex.searchclient.data.mappers.SearchListingAttributeMapper
import au.com.obtedex.searchclient.data.mappers.SearchListingPropertyFeatureMapper
import au.com.obtedex.searchclient.data.mappers.SearchScheduleRangeMapper
import au.com.obtedex.searchclient.data.mappers.SearchSoldDateRangeMapper

object SearchCriteriaStateToEntity {

    fun map(data: SearchCriteriaState): SearchCriteriaEntity {
        return with(data) {
            // A null propertySize leaves landAreaUnit null, unlike the forward direction, which
            // substitutes SQUARE_METERS. sortType and soldDateRange are both matched by enum
            // constant name, so enumValueOf throws IllegalArgumentException when the entity's enum
            // lacks a constant of that name.
            SearchCriteriaEntity(
                bathroomRange = bathroomRange,
                bedroomRange = bedroomRange,
                carSpaceRange = carSpaceRange,
                landAreaRange = landAreaRange,
                priceRange = priceRange,
                locations = locations?.map { LocationStateMapper.map(it) },
                listingType = ListingStatusTypeMapper.map(listingStatus),
                landAreaUnit = propertySize?.let { PropertySizeMapper.map(it) },
                keywords = keywords,
                highLevelPropertyTypes = highLevelPropertyTypes?.map {
                    // This uses plain map rather than mapNotNull, so the list keeps its length;
                    // for example, two state types give two entity types.
                    SearchHighLevelPropertyTypeMapper.map(it)
                },
                mapBounds = mapBounds?.let { MapBoundsStateMapper.map(it) },
                boundingPolygon = boundingPolygon?.map { it.toEntity() },
                sortType = enumValueOf(sortType.name),
                propertyFeatures = propertyFeatures?.map {
                    // Each feature maps one-to-one, and an empty list yields an empty list.
                    SearchListingPropertyFeatureMapper.map(it)
                },
                listingAttributes = listingAttribute?.map {
                    // A null listingAttribute list gives null listingAttributes, not an empty
                    // list.
                    SearchListingAttributeMapper.map(it)
                },
                excludeDepositTaken = excludeDepositTaken,
                excludePriceWithheld = excludePriceWithheld,
                schoolCatchments = schoolCatchment?.map { SchoolCatchmentStateMapper.map(it) },
                soldDateRange = enumValueOf(soldDateRange.name),
                savedSearchId = savedSearchId,
                advertiserIds = advertiserIds,
                auctionSchedule = SearchScheduleRangeMapper.map(auctionSchedule),
                inspectionSchedule = SearchScheduleRangeMapper.map(inspectionSchedule)
            )
        }
    }
}
