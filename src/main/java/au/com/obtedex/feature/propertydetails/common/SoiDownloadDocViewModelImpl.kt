/*
 * Pairs the property details with a nullable URL string; both take part in the generated equals
 * and copy.
 */
package au.com.obtedex.feature.propertydetails.common

import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.feature.propertydetails.viewmodel.SoiDownloadDocViewModel

data class SoiDownloadDocViewModelImpl(
    override val item: PropertyDetails,
    override val url: String?
) : SoiDownloadDocViewModel
