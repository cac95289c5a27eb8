/*
 * Wraps a single documentation URL, which Gson reads from the documentation_url JSON key.
 */
package com.valdavio.domain.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OffMarketStatementOfInformation(
        @SerializedName("documentation_url")
        @Expose
        var documentationUrl: String?)
