/*
 * Holds display-ready data for one property listing in search results and implements
 * SearchListingState, so shared list code can read its id, price and location and flip its
 * shortlisted and viewed flags. Price and room counts are kept as preformatted strings. Every
 * field has a default, so an empty placeholder listing can be built with no arguments.
 */
package au.com.obtedex.core.ui.state

import au.com.obtedex.businesslogic.entity.GeoLocationEntity
import au.com.obtedex.businesslogic.entity.PromoLevel
import au.com.obtedex.businesslogic.entity.PropertyType

/**
 * isRecentlySold, shortlisted and viewed are var, so changing them in place also changes equals
 * and hashCode for this data class.
 */
data class PropertyListingState(
    override val id: String = "",
    val isTopSpot: Boolean = false,
    val hasMoreListings: Boolean? = null,
    val promoLevel: PromoLevel? = PromoLevel.STANDARD_PP,
    val imageUrls: List<MediaState> = emptyList(),
    val address: AddressState? = null,
    override val price: String = "",
    val bedroomCount: String = "",
    val bathroomCount: String = "",
    val parkingCount: String = "",
    val landArea: String = "",
    val propertyType: PropertyType? = PropertyType.UNKNOWN,
    val agentName: String? = null,
    val agentPhotoUrl: String? = null,
    val agencyBackgroundColor: String? = null,
    val agencyLogoUrl: String? = null,
    val propertyLabels: List<PropertyLabelState>? = emptyList(),
    var isRecentlySold: Boolean = false,
    override var shortlisted: Boolean = false,
    override var viewed: Boolean = false,
    override val geoLocation: GeoLocationEntity? = null,
    val inspections: List<InspectionState> = emptyList(),
    val isSchool: Boolean = false,
    val agencyId: Int = 0,
    val agentNames: String? = null,
    val featuredAgency: FeaturedAgencyState? = null,
) : SearchListingState
