/*
 * Immutable value carrying nullable price-range, label and median-price strings, a disclaimer and
 * the property details.
 */
package au.com.obtedex.feature.propertydetails.common

import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.feature.propertydetails.viewmodel.SoiHeaderAndPricesViewModel

/**
 * The two show flags and the disclaimer lack override, so callers reach them only through this
 * concrete type, not through the interface.
 */
data class SoiHeaderAndPricesViewModelImpl(
    val showIndicativePriceView: Boolean,
    val showMedianPriceView: Boolean,
    val disclaimer: String?,
    override val priceRange: String?,
    override val priceRangeLabel: String?,
    override val medianPriceBlurb: String?,
    override val medianPrice: String?,
    override val item: PropertyDetails
) : SoiHeaderAndPricesViewModel
