/*
 * Models a property alert prompt shown within the search results as a SearchListingState, adding
 * an optional alert frequency and a saved search flag to the usual listing fields.
 */
package au.com.obtedex.searchui.state

import au.com.obtedex.data.address.state.AddressState
import au.com.obtedex.data.alert.type.PropertyAlertFrequencyType
import au.com.obtedex.data.listing.PromoLevel
import au.com.obtedex.data.map.GeoLocationState
import au.com.obtedex.data.search.state.InspectionState
import au.com.obtedex.data.search.state.MediaState
import au.com.obtedex.data.search.state.SearchListingState

/**
 * isSavedSearch is the only parameter without a default, so every construction must pass it, while
 * the listing fields can be left at their defaults. frequency, imageUrls and inspections are
 * private and cannot be read from outside the class, yet copy and equality still include them.
 */
data class DriverAlertState(
    private val frequency: PropertyAlertFrequencyType? = null,
    private val isSavedSearch: Boolean,
    override var id: String = "",
    override val promoLevel: PromoLevel? = null,
    private var imageUrls: List<MediaState> = emptyList(),
    override val address: AddressState? = null,
    override val price: String = "",
    override var viewed: Boolean = false,
    override var shortlisted: Boolean = false,
    override val geoLocation: GeoLocationState? = null,
    private val inspections: List<InspectionState> = emptyList(),
    override var isSchool: Boolean = false,
    override var isProject: Boolean = false,
    override var previewed: Boolean = false,
    override var isFeaturedAgencyWithoutListing: Boolean = false,
    override var isTopSpot: Boolean = false
) : SearchListingState
