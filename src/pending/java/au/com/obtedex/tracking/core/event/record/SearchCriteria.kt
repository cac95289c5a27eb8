package au.com.obtedex.tracking.core.event.record

import java.io.Serializable

/**
 * Java serialization writes every field, so PropertyAlertLocation must also be Serializable.
 * Otherwise writing fails when searchFilterLocations is non-null. Private properties still take
 * part in equals, hashCode and toString.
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
    private val searchFilterExcludeDepositTaken: Boolean?,
    val searchFilterSearchType: String?,
    private val searchFilterLocations: List<PropertyAlertLocation>?,
    private val searchFilterPropertyTypes: Set<String>?,
    private val searchFilterFeatures: List<String>?,
    private val searchFilterLandSize: String?,
    private val searchFilterKeyWords: List<String>?
) : Serializable
