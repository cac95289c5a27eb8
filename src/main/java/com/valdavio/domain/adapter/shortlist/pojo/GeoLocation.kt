/*
 * Gson model of a point's latitude and longitude, read from the JSON keys of the same names;
 * either may be null.
 */
package com.valdavio.domain.adapter.shortlist.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GeoLocation(
    @field:Expose
    @field:SerializedName("latitude")
    val latitude: Double? = null,

    @field:Expose
    @field:SerializedName("longitude")
    val longitude: Double? = null
)
