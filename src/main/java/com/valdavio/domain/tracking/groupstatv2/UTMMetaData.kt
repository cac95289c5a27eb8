package com.valdavio.domain.tracking.groupstatv2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The link-tracking (UTM) values a group statistics event carries; a null value is left out. */
data class UTMMetaData(
        @Expose
        @SerializedName("Source")
        val source: String? = null,

        @Expose
        @SerializedName("Medium")
        val medium: String? = null,

        @Expose
        @SerializedName("Campaign")
        val campaign: String? = null,

        @Expose
        @SerializedName("Term")
        val term: String? = null,

        @Expose
        @SerializedName("Content")
        val content: String? = null
)
