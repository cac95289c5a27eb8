/*
 * Wraps a property's details and a loading flag as a PriceUpdateBaseViewModel.
 */
package au.com.obtedex.feature.propertydetails.common

import au.com.obtedex.feature.propertydetails.viewmodel.PriceUpdateBaseViewModel
import com.valdavio.domain.pojo.PropertyDetails

/**
 * Both properties are val, so a new instance is needed to change either; equal flag and item give
 * equal instances.
 */
data class PriceUpdatesDefaultViewModelImpl(
        override val isLoading: Boolean,
        override val item: PropertyDetails
) : PriceUpdateBaseViewModel
