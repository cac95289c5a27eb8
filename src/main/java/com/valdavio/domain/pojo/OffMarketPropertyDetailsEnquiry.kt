/*
 * Carries an enquiry about an off-market property, named by Gson under snake_case keys; it has no
 * @Expose marks, so a Gson that skips unexposed fields would drop every field.
 */
package com.valdavio.domain.pojo

import com.google.gson.annotations.SerializedName

/**
 * Sender name, postcode, phone, email and enquiry type are non-null, while message, driver source,
 * reference and rtaId may be null.
 */
class OffMarketPropertyDetailsEnquiry(
        @field:SerializedName("sender_name") val senderName: String,
        @field:SerializedName("message") val message: String?,
        @field:SerializedName("sender_postcode") val senderPostcode: String,
        @field:SerializedName("sender_phone") val senderPhone: String,
        @field:SerializedName("sender_email") val senderEmail: String,
        @field:SerializedName("driver_source") val driverSource: String?,
        @field:SerializedName("reference_id") val referenceId: String?,
        @field:SerializedName("rta_id") val rtaId: String?,
        @field:SerializedName("enquiry_type") val enquiryType: String
)
