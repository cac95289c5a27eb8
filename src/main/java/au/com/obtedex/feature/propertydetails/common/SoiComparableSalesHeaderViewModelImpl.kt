/*
 * Wraps only the property details, so equality generated for this data class depends solely on
 * that item.
 */
package au.com.obtedex.feature.propertydetails.common

import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.feature.propertydetails.viewmodel.SoiComparableSalesHeaderViewModel

data class SoiComparableSalesHeaderViewModelImpl(
    override val item: PropertyDetails
) : SoiComparableSalesHeaderViewModel
