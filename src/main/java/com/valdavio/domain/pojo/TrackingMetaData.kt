package com.valdavio.domain.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * tracking details for a listing
 */
data class TrackingMetaData(
    @SerializedName("saleMethod") @Expose val saleMethod: String?,
    @SerializedName("primaryCategory") @Expose val primaryCategory: String?,
    @SerializedName("adType") @Expose val adType: String?,
    @SerializedName("corePropertyID") @Expose val corePropertyID: String?
)
