package com.valdavio.domain.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * POJO representation of External Application Forms.
 */
data class ExternalApplicationForms(
        @Expose
        @SerializedName("url")
        val applicationUrl: String? = null,

        @Expose
        @SerializedName("provider")
        val type: String? = null
)
