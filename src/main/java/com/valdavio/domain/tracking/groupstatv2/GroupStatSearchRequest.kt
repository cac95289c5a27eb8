/*
 * Holds search filter criteria as a Gson-mapped object, where each @SerializedName fixes the JSON
 * key regardless of the Kotlin property name. Bounds are plain strings, not numbers, and under
 * Gson's default settings null fields are omitted from output while empty strings are written as
 * "".
 */
package com.valdavio.domain.tracking.groupstatv2

import au.com.obtedex.common.model.searchservice.PropertyType
import au.com.obtedex.common.model.searchservice.SearchCriteria
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use. JSON
 * keys that are absent keep these defaults: empty string for the bounds, size and searchMode, and
 * null for the rest.
 */
data class GroupStatSearchRequest (

    @SerializedName("IncludeSurroundingSuburbs")
    var surroundingSuburbs: Boolean? = null,
    @SerializedName("ExcludeUnderOffer")
    var excludeUnderOffer: String? = null,
    @SerializedName("ExcludeDepositTaken")
    var excludeDepositTaken: String? = null,
    @SerializedName("Locations")
    var locations: List<Location>? = null,
    @SerializedName("MinPrice")
    var minPrice: String? = "",
    @SerializedName("MaxPrice")
    var maxPrice: String? = "",
    @SerializedName("PropertyType")
    var propertyTypes: Set<PropertyType>? = null,
    @SerializedName("MinBedrooms")
    var minBedrooms: String? = "",
    @SerializedName("MaxBedrooms")
    var maxBedrooms: String? = "",
    @SerializedName("MinBathrooms")
    var minBathrooms: String? = "",
    @SerializedName("MaxBathrooms")
    var maxBathrooms: String? = "",
    @SerializedName("MinCarspaces")
    var minCarspaces: String? = "",
    @SerializedName("MaxCarspaces")
    var maxCarspaces: String? = "",
    @SerializedName("Features")
    var features: List<SearchCriteria.ExclusionType>? = null,
    @SerializedName("Size")
    var landSize: String? = "",
    @SerializedName("Keywords")
    var keywords: List<String>? = null,
    @SerializedName("SearchMode")
    var searchMode: String? = "")

{
    /**
     * Uses lowercase JSON keys, unlike the capitalized keys of the enclosing class, and stateShort
     * is mapped to the key "state".
     */
    data class Location (

        @SerializedName("area")
        var area: String? = null,
        @SerializedName("postcode")
        var postcode: String? = null,
        @SerializedName("state")
        var stateShort: String? = null,
        @SerializedName("suburb")
        var suburb: String? = null,
        @SerializedName("region")
        var region: String? = null)
}
