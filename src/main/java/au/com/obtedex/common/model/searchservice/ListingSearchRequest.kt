package au.com.obtedex.common.model.searchservice

import com.google.gson.annotations.SerializedName

/** A listing search as the adapter API takes it: the listing type, suburbs and ranges to match. */
data class ListingSearchRequest(
    @SerializedName("listing_type") val listingType: String,
    @SerializedName("locations") val locations: List<Location>,
    @SerializedName("price_min") val priceMin: Int?,
    @SerializedName("price_max") val priceMax: Int?,
    @SerializedName("bedrooms_min") val bedroomsMin: Int?,
    @SerializedName("bedrooms_max") val bedroomsMax: Int?,
    @SerializedName("install_id") val installId: String,
    @SerializedName("account_id") val accountId: Int?
) {
    data class Location(
        @SerializedName("suburb") val suburb: String?,
        @SerializedName("postcode") val postcode: String?,
        @SerializedName("state") val state: String?
    )
}

/** The adapter API's answer to a [ListingSearchRequest]: the matching listings, best first. */
data class ListingSearchResponse(
    @SerializedName("listings") val listings: List<ListingResponse>?,
    @SerializedName("total") val total: Int
)
