/*
 * Gson maps the response's interestRate and comparisonRate JSON numbers onto these two doubles.
 */
package au.com.obtedex.feature.dhl

import com.google.gson.annotations.SerializedName

data class HomeLoanRatesResponse(
    @SerializedName("interestRate")
    val interestRate: Double,
    @SerializedName("comparisonRate")
    val comparisonRate: Double
)
