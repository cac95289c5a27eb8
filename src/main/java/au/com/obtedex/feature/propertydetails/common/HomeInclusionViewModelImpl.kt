/*
 * Bundles property details with a list of home inclusion strings; the type allows that list to be
 * empty.
 */
package au.com.obtedex.feature.propertydetails.common

import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.feature.propertydetails.viewmodel.HomeInclusionViewModel

data class HomeInclusionViewModelImpl(
    override val homeInclusions: List<String>,
    override val item: PropertyDetails
) : HomeInclusionViewModel
