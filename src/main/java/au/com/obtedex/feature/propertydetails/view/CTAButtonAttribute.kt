package au.com.obtedex.feature.propertydetails.view

import com.valdavio.domain.pojo.ListingCTAType

/**
 * What a listing's call-to-action button shows and does: its label, the message it prefills,
 * its action and the label it is tracked under.
 */
data class CTAButtonAttribute(
    val iconRes: Int?,
    val textRes: Int,
    val message: String?,
    val phoneNumber: String?,
    val type: ListingCTAType,
    val trackingLabel: String?,
    val url: String?
)
