/*
 * Represents one agency contact inside Advertiser.agencyListingContacts, with name parts, contact
 * details and a nested list of PhoneNumberItem entries.
 */
package com.valdavio.domain.pojo.projects.response

import com.google.gson.annotations.SerializedName

/**
 * displayFullName is read as given rather than built from firstName and lastName, and agentId
 * stays a String while Advertiser.id is a Long.
 */
data class AgencyListingContactItem(
        @SerializedName("display_full_name")
        val displayFullName: String? = null,
        @SerializedName("phone_numbers")
        val phoneNumbers: List<PhoneNumberItem>? = null,
        @SerializedName("address")
        val address: String? = null,
        @SerializedName("email_address")
        val emailAddress: String? = null,
        @SerializedName("domain_url")
        val domainUrl: String? = null,
        @SerializedName("agent_id")
        val agentId: String? = null,
        @SerializedName("last_name")
        val lastName: String? = null,
        @SerializedName("first_name")
        val firstName: String? = null,
        @SerializedName("image_url")
        val imageUrl: String? = null
)
