package au.com.obtedex.feature.propertydetails.viewmodel

import au.com.obtedex.common.domain.interfaces.PropertyDetails

/** The travel-times card: the user's place of interest with its times, and which parts of the card show. */
interface TravelTimesViewModel {
    val userLocationOfInterest: UserInterestedTravelTimesData?
    val showAddLocationForm: Boolean
    val showAddLocationButton: Boolean
    val showHeader: Boolean
    val item: PropertyDetails

    /** A place the user saved, with the travel times to it from the listing. */
    interface UserInterestedTravelTimesData
}
