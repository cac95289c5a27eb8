/*
 * Holds one school's summary as Gson maps it from JSON, with each property bound to its snake_case
 * key; SchoolProfileResponseV2 carries a list of these as its nearby schools, and the sector field
 * goes through SchoolSector's own type adapter.
 */
package com.valdavio.domain.search.pojo.adapter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle any key missing from the JSON.
 */
data class SchoolDetail(
    @Expose
    @SerializedName("school_id")
    val schoolId: Long?,
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("display_address")
    val displayAddress: String?,
    @Expose
    @SerializedName("labels")
    val labels: List<SchoolLabel>?,
    @Expose
    @SerializedName("geo_point")
    val geoPoint: GeoPoint?,
    @Expose
    @SerializedName("catchments")
    val catchments: List<Catchment>?,
    @Expose
    @SerializedName("school_type")
    val schoolType: SchoolType?,
    @Expose
    @SerializedName("school_sector")
    val schoolSector: SchoolSector?
) {
}
