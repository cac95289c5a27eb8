/*
 * A project in search results that groups child listings, implementing the shared result interface
 * so projects and listings mix in one list. childListings is typed by that interface, so it can
 * hold projects as well as listings.
 */
package au.com.obtedex.searchclient.businesslogic.entities

import au.com.obtedex.businesslogic.entity.AddressEntity
import au.com.obtedex.businesslogic.entity.BrandingEntity
import au.com.obtedex.businesslogic.entity.InspectionEntity
import au.com.obtedex.businesslogic.entity.MediaEntity
import au.com.obtedex.businesslogic.entity.PromoLevel

/**
 * Every parameter has a default, so a bare instance has id 0, no children and empty lists.
 */
data class SearchResultProjectEntity(
    override val id: Long = 0L,
    val name: String? = null,
    val projectUrl: String? = null,
    val branding: BrandingEntity? = null,
    val priceFrom: Int? = null,
    val childListings: List<SearchListingsResultEntity> = emptyList(),
    val preferredColor: String? = null,
    override val promoLevel: PromoLevel? = null,
    val labels : List<String>? = emptyList(),
    override val media: List<MediaEntity>? = emptyList(),
    override val displayableAddress : AddressEntity? = null,
    val inspections : List<InspectionEntity>? = emptyList()
) : SearchListingsResultEntity
