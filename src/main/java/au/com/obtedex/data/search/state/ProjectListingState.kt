/*
 * Models a project search result as a SearchListingState, carrying its child listings, media,
 * inspections and agency branding alongside the shared listing fields.
 */
package au.com.obtedex.data.search.state

import au.com.obtedex.data.address.state.AddressState
import au.com.obtedex.data.listing.PromoLevel
import au.com.obtedex.data.map.GeoLocationState

/**
 * The defaults mark an instance as a project (isProject true, isSchool false) at STANDARD_PP
 * promotion with default branding. The vars id, isTopSpot, imageUrls, shortlisted, viewed and
 * previewed can change after construction, which alters equals and hashCode.
 */
data class ProjectListingState(
    override var id: String = "",
    override var isTopSpot: Boolean = false,
    override val promoLevel: PromoLevel? = PromoLevel.STANDARD_PP,
    var imageUrls: List<MediaState> = emptyList(),
    override val address: AddressState? = null,
    override val price: String = "",
    val projectName: String? = null,
    val projectUrl: String? = null,
    val childListings: List<ProjectChildListingState> = emptyList(),
    val preferredColor: String? = null,
    val agencyBranding: BrandingState? = BrandingState(),
    override var shortlisted: Boolean = false,
    override var viewed: Boolean = false,
    override var previewed: Boolean = false,
    override val isSchool: Boolean = false,
    override val isProject: Boolean = true,
    override val geoLocation: GeoLocationState? = null,
    val inspections: List<InspectionState> = emptyList(),
    override val isFeaturedAgencyWithoutListing: Boolean = false,
) : SearchListingState {
    /**
     * The empty companion gives the type a Companion object that factories or extension functions
     * can be attached to from elsewhere.
     */
    companion object
}
