/*
 * Exposes only the listing that the enquiry privacy row reads.
 */
package au.com.obtedex.feature.propertydetails.viewmodel

import au.com.obtedex.common.domain.interfaces.Listing

interface EnquiryFormPrivacyViewModel {
    val item: Listing
}
