package com.valdavio.domain.pojo

import com.google.gson.annotations.SerializedName

/**
 * The kind of authority an agency holds to sell an off-market property ("authority_type").
 */
enum class OffMarketAuthorityType {
    @SerializedName("exclusive") EXCLUSIVE,
    @SerializedName("open") OPEN,
    @SerializedName("auction") AUCTION
}
