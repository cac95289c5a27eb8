/*
 * Defines the search-result value for an agency that is featured on its own, with no property
 * listing attached. It shares the SearchListingEntity contract of id, promoLevel and
 * isFeaturedAgencyWithoutListing.
 */
package au.com.obtedex.searchclient.businesslogic.entities

import au.com.obtedex.businesslogic.entity.AgencyBrandingEntity
import au.com.obtedex.businesslogic.entity.AgencyContactPersonEntity
import au.com.obtedex.businesslogic.entity.AgencyType
import au.com.obtedex.businesslogic.entity.PromoLevel

/**
 * The defaults set isFeaturedAgencyWithoutListing to true and promoLevel to PREMIUM_PLUS, so a
 * call with no arguments already gives a featured, top-promoted agency. Contacts defaults to empty
 * but may be null.
 */
data class FeaturedAgencyEntity(
        override val id: Long = 0,
        val name: String? = null,
        val profileUrl: String? = null,
        val type: AgencyType = AgencyType.Agency,
        val branding: AgencyBrandingEntity? = null,
        val contacts: List<AgencyContactPersonEntity>? = emptyList(),
        override val promoLevel: PromoLevel? = PromoLevel.PREMIUM_PLUS,
        override val isFeaturedAgencyWithoutListing: Boolean = true


) : SearchListingEntity
