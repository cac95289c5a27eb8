package com.valdavio.domain.pojo.shortlist

import com.valdavio.domain.adapter.shortlist.pojo.GeoLocation
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One listing of the user's shortlist as the shortlist API gives it. The coordinates are null
 * when the listing has no location.
 */
data class ShortlistResponseItem(
    @field:Expose
    @field:SerializedName("ad_id")
    val adId: Long? = null,

    @field:Expose
    @field:SerializedName("status_label")
    val statusLabel: String? = null,

    @field:Expose
    @field:SerializedName("displayable_address")
    val displayableAddress: String? = null,

    @field:Expose
    @field:SerializedName("geo_location")
    val geoLocation: GeoLocation? = null
) {
    val latitude: Double?
        get() = geoLocation?.latitude

    val longitude: Double?
        get() = geoLocation?.longitude
}
