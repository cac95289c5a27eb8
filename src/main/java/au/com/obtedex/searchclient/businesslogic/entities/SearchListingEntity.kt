package au.com.obtedex.searchclient.businesslogic.entities

import au.com.obtedex.businesslogic.entity.PromoLevel

/**
 * One result of a listings search: a property, a project or a featured agency.
 */
interface SearchListingEntity {
    val id: Long
    val promoLevel: PromoLevel?
    val isFeaturedAgencyWithoutListing: Boolean
}
