/*
 * Immutable value for one comparable sale: nullable price, date and address strings plus the
 * property details, all of which take part in generated equality.
 */
package au.com.obtedex.feature.propertydetails.common

import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.feature.propertydetails.viewmodel.SoiComparableSalesItemViewModel

data class SoiComparableSalesItemViewModelImpl(
    override val price: String?,
    override val date: String?,
    override val address: String?,
    override val item: PropertyDetails
) : SoiComparableSalesItemViewModel
