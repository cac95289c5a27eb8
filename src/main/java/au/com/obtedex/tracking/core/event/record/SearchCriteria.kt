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
) : Serializable
