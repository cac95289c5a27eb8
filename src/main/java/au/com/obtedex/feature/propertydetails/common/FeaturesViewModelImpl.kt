/*
 * Pairs property details with left and right column text; data class equality compares these
 * CharSequence values using their own equals.
 */
package au.com.obtedex.feature.propertydetails.common

import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.feature.propertydetails.viewmodel.FeaturesViewModel

data class FeaturesViewModelImpl(
    override val item: PropertyDetails,
    override val leftList: CharSequence,
    override val rightList: CharSequence
) : FeaturesViewModel
