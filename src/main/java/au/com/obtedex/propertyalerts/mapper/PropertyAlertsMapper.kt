/*
 * Turns a search-client SearchCriteriaEntity into the flat PropertyAlertSearchCriteria record that
 * tracking events carry. Only the first location supplies the single area, region, state and
 * surrounding-suburbs values, while the whole location list is copied into PropertyAlertLocation
 * entries. Two private helpers turn the listing type and the kind of location filter into fixed
 * label strings. The object holds no state, so calls do not depend on each other.
 */
package au.com.obtedex.propertyalerts.mapper

import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingType
import au.com.obtedex.tracking.core.event.record.PropertyAlertLocation
import au.com.obtedex.tracking.core.event.record.PropertyAlertSearchCriteria

object PropertyAlertsMapper {
    fun createPropertyAlertSearchCriteria(searchCriteria: SearchCriteriaEntity): PropertyAlertSearchCriteria {
        // If locations is null or empty this is null, and every field read from it below becomes
        // null.
        val firstSearchLocation = searchCriteria.locations?.firstOrNull()

        // Each range Pair is read as first for the lower bound and second for the upper bound. The
        // unnamed null fills whichever constructor parameter is declared right after
        // searchFilterSurroundingSuburbs.
        return PropertyAlertSearchCriteria(
            primaryCategory = getSearchListingTypeString(searchCriteria.listingType),
            searchFilterArea = firstSearchLocation?.area,
            searchFilterBathroomFrom = searchCriteria.bathroomRange?.first,
            searchFilterBathroomTo = searchCriteria.bathroomRange?.second,
            searchFilterBedroomFrom = searchCriteria.bedroomRange?.first,
            searchFilterBedroomTo = searchCriteria.bedroomRange?.second,
            searchFilterCarSpaceFrom = searchCriteria.carSpaceRange?.first,
            searchFilterCarSpaceTo = searchCriteria.carSpaceRange?.second,
            searchFilterPriceMax = searchCriteria.priceRange?.second,
            searchFilterPriceMin = searchCriteria.priceRange?.first,
            searchFilterLocationType = getFilterLocationType(searchCriteria),
            searchFilterRegion = firstSearchLocation?.region,
            searchState = firstSearchLocation?.state,
            searchFilterSurroundingSuburbs = firstSearchLocation?.includeSurroundingSuburbs,
            null,
            searchFilterExcludeDepositTaken = searchCriteria.excludeDepositTaken,
            searchFilterSearchType = when {
                // Order decides ties: with both catchments and a polygon set, the result is
                // "School Catchment". An empty list counts the same as null.
                !searchCriteria.schoolCatchments.isNullOrEmpty() -> "School Catchment"
                !searchCriteria.boundingPolygon.isNullOrEmpty() -> "Bounding Box"
                else -> "Location"
            },
            searchFilterLocations = searchCriteria.locations?.map {
                // Postcode and suburb are kept for every location here, though the single-value
                // fields above use only the first location.
                PropertyAlertLocation(
                    area = it.area,
                    postcode = it.postcode,
                    state = it.state,
                    suburb = it.suburb,
                    region = it.region
                )
            },
            searchFilterPropertyTypes = searchCriteria.highLevelPropertyTypes?.map { it.name }?.toSet(),
            searchFilterFeatures = searchCriteria.propertyFeatures?.map { it.value },
            searchFilterLandSize = searchCriteria.landAreaRange?.first?.toString(),
            searchFilterKeyWords = searchCriteria.keywords
        )
    }

    /**
     * Any listing type other than FOR_RENT or SOLD is reported as "Buy".
     */
    private fun getSearchListingTypeString(listingType: SearchListingType) = when (listingType) {
        SearchListingType.FOR_RENT -> "Rent"
        SearchListingType.SOLD -> "Sold"
        else -> "Buy"
    }

    /**
     * Gives the first non-empty match in a fixed priority, with the first location's fields ahead
     * of catchments and polygon. For example, a blank area, region "X" and some school catchments
     * give "Region". If nothing is set, the result is null.
     */
    private fun getFilterLocationType(searchCriteria: SearchCriteriaEntity) = with(searchCriteria) {
        val firstSearchLocation = locations?.firstOrNull()

        when {
            !firstSearchLocation?.area.isNullOrEmpty() -> "Area"
            !firstSearchLocation?.region.isNullOrEmpty() -> "Region"
            !firstSearchLocation?.postcode.isNullOrEmpty() -> "Postcode"
            !schoolCatchments.isNullOrEmpty() -> "School Catchment"
            !boundingPolygon.isNullOrEmpty() -> "Bounding Box"
            else -> null
        }
    }
}
