/*
 * Holds an advertiser's logo and banner image URLs, as nested under Advertiser.images.
 */
package com.valdavio.domain.pojo.projects.response

import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave each URL null.
 */
class Images(
        @SerializedName("agency_banner_wide_image_url")
        val agencyBannerWideImageUrl: String? = null,
        @SerializedName("logo_url")
        val logoUrl: String? = null,
        @SerializedName("agency_banner_image_url")
        val agencyBannerImageUrl: String? = null
)
