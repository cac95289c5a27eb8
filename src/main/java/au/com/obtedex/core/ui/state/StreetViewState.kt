package au.com.obtedex.core.ui.state

import au.com.obtedex.data.address.state.AddressState
import au.com.obtedex.data.map.GeoLocationState
import au.com.obtedex.data.search.state.PropertyListingState

/**
 * Represents the state required for displaying a street view.
 *
 * This data class holds information about a property for street view display,
 * including its location, address details, and an optional image URL.
 *
 * @property listingId The identifier of the property listing.
 * @property propertyListingState The state of the property listing.
 * @property geoLocationState The geographical location of the property.
 * @property addressState The address of the property, if available.
 * @property imgUrl Optional image URL.
 * @property eventSourceDetailsString Optional event source details.
 */
data class StreetViewState(
    private val listingId: String,
    val propertyListingState: PropertyListingState,
    val geoLocationState: GeoLocationState,
    val addressState: AddressState?,
    val imgUrl: String?,
    val eventSourceDetailsString: String?
)
