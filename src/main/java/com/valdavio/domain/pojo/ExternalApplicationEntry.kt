/*
 * Gson model pairing an application URL with its external application type, both nullable.
 */
package com.valdavio.domain.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ExternalApplicationEntry(

    @SerializedName("application_url")
    @Expose
    val applicationUrl: String? = null,

    @SerializedName("type")
    @Expose
    val type: ExternalApplicationType? = null
)
