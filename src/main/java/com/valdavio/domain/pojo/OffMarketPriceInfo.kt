/*
 * Holds a price range and its display text, mapped by Gson to snake_case JSON keys; every field is
 * nullable.
 */
package com.valdavio.domain.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OffMarketPriceInfo(
        @Expose @field:SerializedName("to_price") var toPrice: Double?,
        @Expose @field:SerializedName("from_price") var fromPrice: Double?,
        @Expose @field:SerializedName("display_price") var displayPrice: String?)
