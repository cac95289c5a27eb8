/*
 * Holds two promo items, one for when a price is displayed and one for when it is not, parsed from
 * JSON with Gson. configuration returns null when given no string.
 */
package com.valdavio.domain.homeloans

import com.google.gson.Gson

data class LoanFinderPromoConfig(
    val priceDisplayed: LoanFinderPromoItem,
    val priceNotDisplayed: LoanFinderPromoItem
) {
    companion object {
        @JvmStatic
        fun configuration(gson: Gson, jsonConfig: String?): LoanFinderPromoConfig? {
            return if (jsonConfig != null) {
                gson.fromJson(jsonConfig, LoanFinderPromoConfig::class.java)
            } else {
                null
            }
        }
    }
}
