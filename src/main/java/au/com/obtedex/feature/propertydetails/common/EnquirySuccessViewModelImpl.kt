/*
 * Immutable value holding just the listing; equality and copy come from the data class.
 */
package au.com.obtedex.feature.propertydetails.common

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.feature.propertydetails.viewmodel.EnquirySuccessViewModel

data class EnquirySuccessViewModelImpl(
    override val item: Listing
) : EnquirySuccessViewModel
