/*
 * Describes an advertiser parsed from JSON by Gson, nesting its Images and a list of
 * AgencyListingContactItem contacts.
 */
package com.valdavio.domain.pojo.projects.response

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so equality is by reference; absent keys leave fields
 * null.
 */
class Advertiser(
        @SerializedName("images")
        val images: Images? = null,
        @SerializedName("address")
        val address: String? = null,
        @SerializedName("domain_url")
        val domainUrl: String? = null,
        @SerializedName("preferred_color_hex")
        val preferredColorHex: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("agency_listing_contacts")
        val agencyListingContacts: List<AgencyListingContactItem>? = null
)
