package au.com.obtedex.common.model

import com.valdavio.domain.pojo.ListingEnquiryMetaData
import com.google.gson.annotations.SerializedName

/** An enquiry to the agent of a listing, or (with its pre-listing id) of an off-market property. */
data class EnquiryRequest(
    @SerializedName("enquiry_points") val enquiryPoints: List<String>,
    @SerializedName("message") val message: String?,
    @SerializedName("sender_name") val senderName: String,
    @SerializedName("sender_email") val senderEmail: String,
    @SerializedName("sender_phone") val senderPhone: String,
    @SerializedName("sender_postcode") val senderPostcode: String,
    @SerializedName("driver_source") val driverSource: String?,
    @SerializedName("meta_data") val metaData: ListingEnquiryMetaData? = null,
    @SerializedName("pre_listing_id") val preListingId: String? = null,
    @SerializedName("rta_id") val rtaId: String? = null,
    @SerializedName("enquiry_type") val enquiryType: String? = null
)
