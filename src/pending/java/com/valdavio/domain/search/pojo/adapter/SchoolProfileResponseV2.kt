package com.valdavio.domain.search.pojo.adapter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 *
 * This DTO represents the API response for school profile V2.
 */
data class SchoolProfileResponseV2(
    @Expose
    @SerializedName("acara_id") val acaraId: Long = 0,
    @Expose
    @SerializedName("domain_id") val domainId: Long = 0,
    @Expose
    @SerializedName("name") val name: String? = null,
    @Expose
    @SerializedName("display_address") val displayAddress: String? = null,
    @Expose
    @SerializedName("labels") val labels: List<SchoolLabel>? = null,
    @Expose
    @SerializedName("geo_point") val geoPoint: GeoPoint? = null,
    @Expose
    @SerializedName("catchments") val catchments: List<Catchment>? = null,
    @Expose
    @SerializedName("school_type") val schoolType: SchoolType? = null,
    @Expose
    @SerializedName("school_sector") val schoolSector: SchoolSector? = null,
    @Expose
    @SerializedName("as_at_date") val asAtDate: String? = null,
    @Expose
    @SerializedName("links") val links: List<RowItem>? = null,
    @Expose
    @SerializedName("table_rows") val tableRows: List<RowItem>? = null,
    @Expose
    @SerializedName("website") val website: String? = null,
    @Expose
    @SerializedName("nearby_schools") val nearbySchools: List<SchoolDetail>? = null
)
