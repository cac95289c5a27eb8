/*
 * Carries a property enquiry for Gson to serialize under snake_case keys: the sender's name,
 * postcode, phone and email, plus an optional message, driver source and listing metadata.
 */
package com.valdavio.domain.pojo

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so its equals, hashCode and toString come from
 * Object instead of from the field values.
 */
class PropertyDetailsEnquiry(@SerializedName("sender_name")
                             val senderName: String,
                             @SerializedName("message")
                             val message: String?,
                             @SerializedName("sender_postcode")
                             val senderPostcode: String,
                             @SerializedName("sender_phone")
                             val senderPhone: String,
                             @SerializedName("sender_email")
                             val senderEmail: String,
                             @SerializedName("driver_source")
                             val driverSource: String?,
                             @SerializedName("metadata")
                             val metaData: ListingEnquiryMetaData?)
