/*
 * Gson model for a search response's results total, defaulting to zero.
 */
package au.com.obtedex.feature.home.network

import com.google.gson.annotations.SerializedName

data class SearchResultListCountResponse(@SerializedName("results_total") val total: Int? = 0)
