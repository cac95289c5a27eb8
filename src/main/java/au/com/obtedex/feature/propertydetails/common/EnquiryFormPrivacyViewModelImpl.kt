/*
 * Holds a Listing for the enquiry form privacy section.
 */
package au.com.obtedex.feature.propertydetails.common

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.feature.propertydetails.viewmodel.EnquiryFormPrivacyViewModel

/**
 * shouldShow is not an override, so only code holding this concrete type can read it.
 */
data class EnquiryFormPrivacyViewModelImpl(
    override val item: Listing,
    val shouldShow: Boolean
) : EnquiryFormPrivacyViewModel
