/*
 * Written by Gson under the service's key names, since each SerializedName sets the JSON key; for
 * example, locationAndSurroundingSuburbs goes out as IncludeSurroundingSuburbs. Prices, room and
 * car-space counts and size are typed as String, so they are sent as JSON strings, not numbers. A
 * Gson without serializeNulls leaves out each null list or set, while an empty one is written as
 * [].
 */
package au.com.obtedex.tracking.tracker.groupstats.entity

import com.google.gson.annotations.SerializedName

/** The search criteria of a search or property-alert event, in the statistics service's words. */
data class GroupStatSearchRequest(
    @SerializedName("IncludeSurroundingSuburbs") val locationAndSurroundingSuburbs: Boolean,
    @SerializedName("ExcludeUnderOffer") val excludeUnderOffer: String,
    @SerializedName("ExcludeDepositTaken") val excludeDepositTaken: String,
    @SerializedName("Locations") val location: List<Location>?,
    @SerializedName("MinPrice") val priceMin: String,
    @SerializedName("MaxPrice") val priceMax: String,
    @SerializedName("PropertyType") val propertyTypes: Set<String>?,
    @SerializedName("MinBedrooms") val bedroomsMin: String,
    @SerializedName("MaxBedrooms") val bedroomsMax: String,
    @SerializedName("MinBathrooms") val bathroomsMin: String,
    @SerializedName("MaxBathrooms") val bathroomsMax: String,
    @SerializedName("MinCarspaces") val carSpacesMin: String,
    @SerializedName("MaxCarspaces") val carSpacesMax: String,
    @SerializedName("Features") val features: List<String>?,
    @SerializedName("Size") val sizeGreaterThan: String,
    @SerializedName("Keywords") val keywords: List<String>?,
    @SerializedName("PrimaryCategory") val primaryCategory: String
) {
    /**
     * One entry of the Locations list; under such a Gson any null field is left out of its JSON
     * object.
     */
    data class Location(
        @SerializedName("area") val area: String?,
        @SerializedName("postcode") val postcode: String?,
        @SerializedName("state") val state: String?,
        @SerializedName("suburb") val suburb: String?,
        @SerializedName("region") val region: String?
    )
}
