package com.valdavio.domain.pojo

import com.google.gson.annotations.SerializedName

/**
 * Listing status of an off-market property, as the "listing_status" key gives it.
 */
enum class OffMarketListingStatus {
    @SerializedName("listed") LISTED,
    @SerializedName("sold") SOLD,
    @SerializedName("withdrawn") WITHDRAWN,
    @SerializedName("removed") REMOVED
}
