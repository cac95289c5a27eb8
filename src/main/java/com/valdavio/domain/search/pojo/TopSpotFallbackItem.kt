package com.valdavio.domain.search.pojo

import com.google.gson.annotations.SerializedName

/**
 * The local agency the server offers for the top of search results that have no top spot of their
 * own: its id, name, page and images.
 */
data class TopSpotFallbackItem(
        @field:SerializedName("agency_id") val agencyId: String,
        @field:SerializedName("agency_name") val agencyName: String? = null,
        @field:SerializedName("agency_url") val agencyUrl: String? = null,
        @field:SerializedName("agency_logo_standard") val agencyLogoStandard: String? = null,
        @field:SerializedName("agency_banner") val agencyBanner: String? = null,
        @field:SerializedName("agency_wide_banner") val agencyWideBanner: String? = null
)
