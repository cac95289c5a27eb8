/*
 * Auction header and call-to-action list from Gson; either may be null.
 */
package com.valdavio.domain.pojo

import com.google.gson.annotations.SerializedName

data class AuctionMetaData(
        @SerializedName("header") val header: AuctionMetadataHeader?,
        @SerializedName("cta") val cta: List<ListingCTA>?
)
