package com.valdavio.domain.tracking.groupstatv2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The UTM parameters of the link that brought the user into the app, as a group statistics event's
 * metadata carries them.
 */
data class UTMMetaData(
        @Expose
        @SerializedName("UtmSource")
        val utmSource: String? = null,

        @Expose
        @SerializedName("UtmMedium")
        val utmMedium: String? = null,

        @Expose
        @SerializedName("UtmCampaign")
        val utmCampaign: String? = null,

        @Expose
        @SerializedName("UtmContent")
        val utmContent: String? = null
)
