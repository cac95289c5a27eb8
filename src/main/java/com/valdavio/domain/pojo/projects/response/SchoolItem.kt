/*
 * Holds one school record read from JSON by Gson, with each property bound to a snake_case key by
 * its SerializedName annotation; nested GeoLocation and Metadata objects are read whole.
 */
package com.valdavio.domain.pojo.projects.response

import com.valdavio.domain.adapter.shortlist.pojo.GeoLocation
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use:
 * absent keys keep these defaults (empty strings, fresh nested objects), while an explicit JSON
 * null still sets null. The acara_id key fills schoolId.
 */
data class SchoolItem(
    @SerializedName("fax") val fax: String? = "",
    @SerializedName("address") val address: String? = "",
    @SerializedName("education_level") val educationLevel: String? = "",
    @SerializedName("email") val email: String? = "",
    @SerializedName("gender") val gender: String? = "",
    @SerializedName("geo_location") val geoLocation: GeoLocation? = GeoLocation(),
    @SerializedName("id") val id: Long? = null,
    @SerializedName("acara_id") val schoolId: Long? = null,
    @SerializedName("domain_id") val domainId: Long? = null,
    @SerializedName("metadata") val metadata: Metadata? = Metadata(),
    @SerializedName("name") val name: String? = "",
    @SerializedName("phone") val phone: String? = "",
    @SerializedName("system") val system: String? = "",
    @SerializedName("website_url") val websiteUrl: String? = "",
    @SerializedName("year_range") val yearRange: String? = "",
    @SerializedName("local_government_area") val localGovernmentArea: String? = ""
)
