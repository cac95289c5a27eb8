/*
 * Exposes only the listing that the enquiry success row reads.
 */
package au.com.obtedex.feature.propertydetails.viewmodel

import au.com.obtedex.common.domain.interfaces.Listing

interface EnquirySuccessViewModel {
    val item: Listing
}
