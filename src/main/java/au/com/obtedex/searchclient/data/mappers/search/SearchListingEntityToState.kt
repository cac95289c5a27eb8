/*
 * Converts one search result entity into UI state by branching on its runtime subtype. Nested
 * parts such as labels, inspections, agency, media, address and locations go to their own mappers.
 * Missing optional lists become empty lists, and missing single objects stay null. The object
 * keeps no state, so calls need no order.
 */
package au.com.obtedex.searchclient.data.mappers.search

import au.com.obtedex.core.mapper.address.AddressEntityToState
import au.com.obtedex.core.mapper.search.BrandingEntityToState
import au.com.obtedex.core.mapper.search.MediaEntityToState
import au.com.obtedex.data.listing.PromoLevel
import au.com.obtedex.data.search.state.FeaturedAgencyState
import au.com.obtedex.data.search.state.ProjectListingState
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.search.state.SearchListingState
import au.com.obtedex.searchclient.businesslogic.entities.FeaturedAgencyEntity
import au.com.obtedex.searchclient.businesslogic.entities.ProjectListingEntity
import au.com.obtedex.searchclient.businesslogic.entities.PropertyListingEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingEntity

object SearchListingEntityToState {
    /**
     * An unrecognised subtype falls to the else branch and becomes a default PropertyListingState
     * rather than failing, so any new SearchListingEntity subtype needs its own branch here.
     */
    fun map(data: SearchListingEntity): SearchListingState {
        return when (data) {
            is PropertyListingEntity -> {
                val propertyLifecycleLabels =
                    data.propertyLabels?.map { PropertyLifecycleLabelToState.map(it) } ?: emptyList()
                // The whole inspections collection goes to InspectionStateMapper in one call,
                // unlike labels and media, which are mapped item by item.
                val inspection = data.inspections?.let {
                    InspectionStateMapper.map(it)
                } ?: emptyList()
                // Agency stays null when absent instead of getting a default.
                val agency = data.agency?.let {
                    AgencyEntityToState.map(it)
                }

                // Counts become strings with "" for missing values, e.g. bedrooms 3 gives "3" and
                // null gives "". Land area joins size and unit with no separator, e.g. size 450
                // and unit "m2" give "450m2".
                PropertyListingState(
                    id = data.id.toString(),
                    isTopSpot = data.isTopSpot,
                    topSpotAgencyHasMultipleListingsMatchingSearchCriteria = data.hasMoreListings,
                    promoLevel = if (data.isTopSpot) {
                        // Top spot listings are always shown as premium plus
                        PromoLevel.PREMIUM_PLUS
                    } else data.promoLevel,
                    imageUrls = data.media?.map { MediaEntityToState.map(it) } ?: emptyList(),
                    address = data.displayableAddress?.let { AddressEntityToState.map(it) },
                    price = data.displayPrice,
                    bedroomCount = data.bedrooms?.toString() ?: "",
                    bathroomCount = data.bathrooms?.toString() ?: "",
                    parkingCount = data.carSpaces?.toString() ?: "",
                    landArea = data.landArea?.let { "${it.size}${it.unit}" } ?: "",
                    propertyType = data.propertyType,
                    propertyLabels = propertyLifecycleLabels,
                    geoLocation = data.displayableAddress?.geoLocation?.let {
                        // Geolocation is null when either the displayable address or its
                        // geolocation is missing.
                        GeoLocationEntityMapper.map(it)
                    },
                    inspections = inspection,
                    agency = agency
                )
            }
            is FeaturedAgencyEntity -> {
                // A featured agency reuses the property listing state with only id and
                // featuredAgency set, and every other field keeps its default. The entity id
                // serves as both listing id and agency id. Contacts stay null when absent, unlike
                // the lists above.
                PropertyListingState(
                    id = data.id.toString(),
                    featuredAgency = FeaturedAgencyState(
                        agencyId = data.id.toString(),
                        name = data.name,
                        profileUrl = data.profileUrl,
                        branding = data.branding?.let { AgencyBrandingEntityToState.map(it) },
                        contacts = data.contacts?.map { AgencyContactPersonEntityMapper.map(it) },
                        type = data.type
                    )
                )
            }
            is ProjectListingEntity -> {
                // Price comes from priceFrom as text, "" when missing. Null child listings are
                // dropped before mapping.
                ProjectListingState(
                    id = data.id.toString(),
                    promoLevel = data.promoLevel,
                    imageUrls = data.media?.map { MediaEntityToState.map(it) } ?: emptyList(),
                    address = data.displayableAddress?.let { AddressEntityToState.map(it) },
                    price = data.priceFrom?.toString() ?: "",
                    projectName = data.name,
                    projectUrl = data.projectUrl,
                    agencyBranding = data.branding?.let { BrandingEntityToState.map(it) },
                    childListings = data.childListings.filterNotNull().map { ChildListingEntityToState.map(it) },
                    preferredColor = data.preferredColor,
                    // Location of the first child listing that has one
                    geoLocation = data.childListings.firstOrNull {
                        // Null children and children without a location are skipped. For children
                        // [null, no location, A, B], A's location is used, and the result is null
                        // when none has one.
                        it?.displayableAddress?.geoLocation != null
                    }?.displayableAddress?.geoLocation?.let {
                        GeoLocationEntityMapper.map(it)
                    }
                )
            }
            else -> PropertyListingState()
        }
    }
}
