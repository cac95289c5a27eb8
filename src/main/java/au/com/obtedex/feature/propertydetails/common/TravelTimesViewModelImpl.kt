/*
 * Immutable value holding an optional user location of interest, visibility flags for the header,
 * add-location form and add-location button, and the property details.
 */
package au.com.obtedex.feature.propertydetails.common

import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.feature.propertydetails.viewmodel.TravelTimesViewModel

data class TravelTimesViewModelImpl(
    override val userLocationOfInterest: TravelTimesViewModel.UserInterestedTravelTimesData?,
    override val showAddLocationForm: Boolean,
    override val showAddLocationButton: Boolean,
    override val showHeader: Boolean,
    override val item: PropertyDetails
) : TravelTimesViewModel
