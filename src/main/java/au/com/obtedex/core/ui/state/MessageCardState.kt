/*
 * Describes a message card that can sit among search listings. It carries alert fields and a
 * button callback, and implements SearchListingState with defaults so that only the message fields
 * need to be set.
 */
package au.com.obtedex.core.ui.state

import au.com.obtedex.core.ui.commoncomponents.AlertType
import au.com.obtedex.data.address.state.AddressState
import au.com.obtedex.data.listing.PromoLevel
import au.com.obtedex.data.map.GeoLocationState
import au.com.obtedex.data.search.state.InspectionState
import au.com.obtedex.data.search.state.MediaState
import au.com.obtedex.data.search.state.SearchListingState

/**
 * Every parameter has a default, so an empty call is valid. As a data class, its equality includes
 * onButtonClick, which compares by lambda identity. It also includes the var flags viewed,
 * shortlisted and previewed, which can change after construction.
 */
data class MessageCardState(
    val alertType: AlertType? = null,
    val icon: Int = 0,
    val title: Int? = null,
    val description: Int? = null,
    val buttonText: Int? = null,
    val onButtonClick: () -> Unit = {},
    override val id: String = "",
    override val promoLevel: PromoLevel? = null,
    val imageUrls: List<MediaState> = emptyList(),
    override val address: AddressState? = null,
    override val price: String = "",
    override var viewed: Boolean = false,
    override var shortlisted: Boolean = false,
    override val geoLocation: GeoLocationState? = null,
    val inspections: List<InspectionState> = emptyList(),
    override val isSchool: Boolean = false,
    override val isProject: Boolean = false,
    override var previewed: Boolean = false,
    override val isFeaturedAgencyWithoutListing: Boolean = false,
    override val isTopSpot: Boolean = false,
) : SearchListingState
