/*
 * Holds display values for one listing within a project; every property has a default, so an
 * instance needs no arguments.
 */
package au.com.obtedex.data.search.state

import au.com.obtedex.data.listing.PromoLevel

/**
 * Mutating shortlisted, viewed, previewed or selected in place changes equals and hashCode, since
 * they are constructor properties; selected is private, so only this class can read it.
 */
data class ProjectChildListingState(
    var id: String = "",
    val displayPrice: String = "",
    val bedroomCount: String = "",
    val bathroomCount: String = "",
    val parkingCount: String = "",
    val landArea: String = "",
    val promoLevel: PromoLevel? = null,
    val media: List<MediaState> = emptyList(),
    val displayAddress: String = "",
    var shortlisted: Boolean = false,
    var viewed: Boolean = false,
    var previewed: Boolean = false,
    private var selected: Boolean = false,
)
