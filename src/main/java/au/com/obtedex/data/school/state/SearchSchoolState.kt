/*
 * Holds one school as an entry in a search listing, meeting the SearchListingState contract
 * alongside its school-specific fields. Every property has a default, so callers can build it from
 * any subset of values; isSchool starts true and promoLevel starts at STANDARD_PP.
 */
package au.com.obtedex.data.school.state

import au.com.obtedex.data.address.state.AddressState
import au.com.obtedex.data.listing.PromoLevel
import au.com.obtedex.data.map.GeoLocationState
import au.com.obtedex.data.search.state.InspectionState
import au.com.obtedex.data.search.state.MediaState
import au.com.obtedex.data.search.state.SearchListingState

/**
 * As a data class, equals and hashCode cover every constructor property, including the mutable
 * flags. Setting shortlisted or viewed therefore changes equality, so an instance should not be
 * mutated while it is used as a set member or map key. schoolCentroid defaults to coordinates 0.0,
 * 0.0 rather than null, unlike geoLocation.
 */
data class SearchSchoolState(
    override var id : String = "",
    override val promoLevel : PromoLevel? = PromoLevel.STANDARD_PP,
    var imageUrls : List<MediaState> = emptyList(),
    override val address : AddressState? = null,
    override val price : String = "",
    var isSchoolSearch : Boolean = false,
    val schoolCentroid : GeoLocationState = GeoLocationState(0.0,0.0),
    val schoolName : String? = null,
    val schoolCatchments : List<CatchmentState>  = emptyList(),
    val schoolLabels : List<String>? = emptyList(),
    val schoolSector : String? = null,
    val schoolType : String? = null,
    override var shortlisted : Boolean = false,
    override var viewed : Boolean = false,
    override var previewed : Boolean = false,
    override var isSchool : Boolean = true,
    override var isProject : Boolean = false,
    override val geoLocation : GeoLocationState? = null,
    val inspections : List<InspectionState> = emptyList(),
    val lastUpdatedDate : String? = null,
    val disclaimer : String? = null,
    val links : List<SchoolLinkState> = emptyList(),
    val schoolProfileState : SchoolProfileState? = null,
    val nearbySchools : List<String> = emptyList(),
    override var isFeaturedAgencyWithoutListing: Boolean = false,
    override var isTopSpot: Boolean = false
):SearchListingState
