/*
 * Defines a project result in search. It is a SearchListingEntity that groups
 * PropertyListingEntity children under one name, branding, address and starting price.
 */
package au.com.obtedex.searchclient.businesslogic.entities

import au.com.obtedex.businesslogic.entity.AddressEntity
import au.com.obtedex.businesslogic.entity.BrandingEntity
import au.com.obtedex.businesslogic.entity.InspectionEntity
import au.com.obtedex.businesslogic.entity.MediaEntity
import au.com.obtedex.businesslogic.entity.PromoLevel

/**
 * Unlike FeaturedAgencyEntity, isFeaturedAgencyWithoutListing defaults to false here. Elements of
 * childListings may be null, so callers must skip them. Media and inspections default to empty
 * lists yet are nullable. Inspections is private: it takes part in equals, hashCode and toString,
 * but it has no public getter.
 */
data class ProjectListingEntity(
        override val id: Long = 0,
        override val promoLevel: PromoLevel? = null,
        override val isFeaturedAgencyWithoutListing: Boolean = false,
        val name: String? = null,
        val projectUrl: String? = null,
        val branding: BrandingEntity? = null,
        val priceFrom: Int? = null,
        val childListings: List<PropertyListingEntity?> = emptyList(),
        val preferredColor: String? = null,
        val displayableAddress: AddressEntity? = null,
        /**
         * media specific to the project itself; other media are attached to the child listings
         */
        val media: List<MediaEntity>? = emptyList(),
        private val inspections: List<InspectionEntity>? = emptyList()


) : SearchListingEntity
