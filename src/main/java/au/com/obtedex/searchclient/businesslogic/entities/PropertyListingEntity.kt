/*
 * Defines one property listing in search results, as a SearchListingEntity. It carries price text,
 * room counts, property type, land area, agency, labels, address, media and inspections. Project
 * results nest instances of it as their child listings.
 */
package au.com.obtedex.searchclient.businesslogic.entities

import au.com.obtedex.businesslogic.entity.AddressEntity
import au.com.obtedex.businesslogic.entity.AgencyEntity
import au.com.obtedex.businesslogic.entity.InspectionEntity
import au.com.obtedex.businesslogic.entity.LandAreaEntity
import au.com.obtedex.businesslogic.entity.MediaEntity
import au.com.obtedex.businesslogic.entity.PromoLevel
import au.com.obtedex.businesslogic.entity.PropertyLifecycleLabel
import au.com.obtedex.businesslogic.entity.PropertyType

/**
 * Bathrooms, bedrooms, carSpaces and propertyType have no defaults, so every caller must pass
 * them, even when the value is null. IsTopSpot comes first in the parameter list, so positional
 * calls must follow this order. AuctionOpeningTime is private: it counts in equals, hashCode and
 * toString, but it cannot be read from outside the class.
 */
data class PropertyListingEntity(
        val isTopSpot: Boolean = false,
        val hasMoreListings: Boolean? = null,
        override val id: Long = 0,
        override val promoLevel: PromoLevel? = null,
        override val isFeaturedAgencyWithoutListing: Boolean = false,
        val displayPrice: String = "",
        val bathrooms: Int?,
        val bedrooms: Int?,
        val carSpaces: Int?,
        val propertyType: PropertyType?,
        val landArea: LandAreaEntity? = null,
        val agency: AgencyEntity? = null,
        private val auctionOpeningTime: Long? = null,

        val propertyLabels: List<PropertyLifecycleLabel>? = emptyList(),
        val displayableAddress: AddressEntity? = null,
        val media: List<MediaEntity>? = emptyList(),
        val inspections: List<InspectionEntity>? = emptyList()

) : SearchListingEntity
