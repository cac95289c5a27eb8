/*
 * Builds the home loans card's title and its repayments, no-price repayments and home loan items
 * from JSON through Gson, with @SerializedName mapping the JSON keys repaymentsNoPrice and
 * homeloan.
 */
package com.valdavio.domain.homeloans

import android.content.Context

import com.valdavio.domain.R
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class HomeLoansCardConfig(val title : String, val repayments : HomeLoansCardItem, @SerializedName("repaymentsNoPrice") val repaymentsNoPriceDisplayed: HomeLoansCardItem, @SerializedName("homeloan") val homeLoan: HomeLoansCardItem) {

    companion object {

        @JvmStatic
        fun configuration(context: Context, gson: Gson, jsonConfig: String?) : HomeLoansCardConfig {

           // A null jsonConfig means the bundled default string resource is parsed; if parsing
           // returns null, that default is parsed instead.
           return (jsonConfig ?: context.getString(R.string.default_config_home_loans_card_json)).let {
               gson.fromJson<HomeLoansCardConfig>(it, HomeLoansCardConfig::class.java)
           } ?: gson.fromJson<HomeLoansCardConfig>(context.getString(R.string.default_config_home_loans_card_json), HomeLoansCardConfig::class.java)

        }

    }
}
