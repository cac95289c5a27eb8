/*
 * Declares the disclaimer text, which may be null, with its listing.
 */
package au.com.obtedex.feature.propertydetails.viewmodel

import au.com.obtedex.common.domain.interfaces.PropertyDetails

interface SoiDeclarationDisclaimerViewModel {
    val item: PropertyDetails
    val disclaimer: String?
}
