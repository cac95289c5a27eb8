/*
 * Declares the listing and the nullable URL of its document.
 */
package au.com.obtedex.feature.propertydetails.viewmodel

import au.com.obtedex.common.domain.interfaces.PropertyDetails

interface SoiDownloadDocViewModel {
    val item: PropertyDetails
    val url: String?
}
