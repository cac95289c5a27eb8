/*
 * Label and body text of an auction header; both nullable.
 */
package com.valdavio.domain.pojo

import com.google.gson.annotations.SerializedName

data class AuctionMetadataHeader(
        @SerializedName("label") val label: String?,
        @SerializedName("body") val body: String?
)
