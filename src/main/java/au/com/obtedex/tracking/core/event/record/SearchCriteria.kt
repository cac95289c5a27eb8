package au.com.obtedex.tracking.core.event.record

import java.io.Serializable

/**
 * Java serialization writes every field, so PropertyAlertLocation must also be Serializable.
 * Otherwise writing fails when searchFilterLocations is non-null.
 */
data class SearchCriteria(
    val primaryCategory: String,
    val searchFilterArea: String?,
    val searchFilterBathroomFrom: Int?,
    val searchFilterBathroomTo: Int?,
    val searchFilterBedroomFrom: Int?,
    val searchFilterBedroomTo: Int?,
    val searchFilterCarSpaceFrom: Int?,
    val searchFilterCarSpaceTo: Int?,
    val searchFilterPriceMax: Int?,
    val searchFilterPriceMin: Int?,
    val searchFilterLocationType: String?,
    val searchFilterRegion: String?,
    val searchState: String?,
    val searchFilterSurroundingSuburbs: Boolean?,
    val searchFilterExcludeUnderOffer: Boolean?,
    val searchFilterExcludeDepositTaken: Boolean?,
    val searchFilterSearchType: String?,
    val searchFilterLocations: List<PropertyAlertLocation>?,
    val searchFilterPropertyTypes: Set<String>?,
    val searchFilterFeatures: List<String>?,
    val searchFilterLandSize: String?,
    val searchFilterKeyWords: List<String>?
) : Serializable {
    /**
     * The criteria under the names the property-alert mapper gives them: the listing type is the
     * primary category and the location type the search type. The keywords come right after the
     * under-offer flag, which that caller passes by position.
     */
    constructor(
        listingType: String, area: String?, minBathrooms: Int?, maxBathrooms: Int?, minBedrooms: Int?,
        maxBedrooms: Int?, minCarspaces: Int?, maxCarspaces: Int?, maxPrice: Int?, minPrice: Int?,
        filterLocationType: String?, region: String?, state: String?, includeSurrounding: Boolean?,
        excludeUnderOffer: Boolean?, keywords: List<String>?, excludeDepositTaken: Boolean?, locationType: String?,
        locations: List<PropertyAlertLocation>?, highLevelPropertyTypes: Set<String>?, features: List<String>?,
        landAreaMin: String?,
    ) : this(
        listingType, area, minBathrooms, maxBathrooms, minBedrooms, maxBedrooms, minCarspaces, maxCarspaces, maxPrice,
        minPrice, filterLocationType, region, state, includeSurrounding, excludeUnderOffer, excludeDepositTaken,
        locationType, locations, highLevelPropertyTypes, features, landAreaMin, keywords,
    )
}
