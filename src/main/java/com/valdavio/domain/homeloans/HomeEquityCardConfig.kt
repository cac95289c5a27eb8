/*
 * Builds the home equity card's title plus its equity and refinance items from JSON through Gson.
 */
package com.valdavio.domain.homeloans

import android.content.Context

import com.valdavio.domain.R
import com.google.gson.Gson

data class HomeEquityCardConfig (val title: String, val equity: HomeLoansCardItem, val refinance: HomeLoansCardItem) {

    companion object {
        /**
         * Parses jsonConfig, or the bundled default string resource when jsonConfig is null; if
         * parsing yields null, the default is parsed as a fallback.
         */
        @JvmStatic
        fun configuration(context: Context, gson: Gson, jsonConfig: String?): HomeEquityCardConfig {
            return (jsonConfig ?: context.getString(R.string.default_config_home_loans_card_json)).let {
                gson.fromJson(it, HomeEquityCardConfig::class.java)
            } ?: gson.fromJson<HomeEquityCardConfig>(context.getString(R.string.default_config_home_loans_card_json), HomeEquityCardConfig::class.java)
        }
    }
}
