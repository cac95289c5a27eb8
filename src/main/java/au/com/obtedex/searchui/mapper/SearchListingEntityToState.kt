/*
 * Picks one of three mappings by the entity's type: featured agencies first, then property
 * listings, then any other result. The featured agency's card comes from the client-side mapper's
 * state. Listing counts become strings, with an empty string when absent.
 */
package au.com.obtedex.searchui.mapper

import au.com.obtedex.core.ui.state.AddressState
import au.com.obtedex.core.ui.state.PropertyListingState
import au.com.obtedex.core.ui.state.SearchListingState
import au.com.obtedex.ownersui.mapper.MediaMapper.toState
import au.com.obtedex.searchclient.businesslogic.entities.FeaturedAgencyEntity
import au.com.obtedex.searchclient.businesslogic.entities.PropertyListingEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingEntity
import au.com.obtedex.searchclient.data.mappers.search.SearchListingEntityToState as ClientListingEntityToState

/**
 * A search result as the results screen shows it. An agency featured without listings keeps only
 * its card, which opens the agency's profile; any other result that is not a property keeps its id.
 * Shortlisted and viewed start false: the view model sets them.
 */
object SearchListingEntityToState {
    fun map(data: SearchListingEntity): SearchListingState {
        if (data is FeaturedAgencyEntity) {
            // The client mapper's result is used only if it is the client-side
            // PropertyListingState. Any other result leaves featuredAgency null.
            val featured = (ClientListingEntityToState.map(data) as? au.com.obtedex.data.search.state.PropertyListingState)?.featuredAgency
            return PropertyListingState(id = data.id.toString(), promoLevel = data.promoLevel, featuredAgency = featured)
        }
        // Any entity that is neither a featured agency nor a property listing gets only its id and
        // promoLevel, with every other field at its default.
        val listing = data as? PropertyListingEntity ?: return PropertyListingState(id = data.id.toString(), promoLevel = data.promoLevel)
        // Only the first contact supplies the agent's name and photo. agentNames below joins every
        // non-null contact name with ", ", so contacts [A, null, B] give "A, B".
        val contact = listing.agency?.contacts?.firstOrNull()
        // landArea joins size and unit with no space, so size 450 and unit "m2" give "450m2". A
        // listing without an agency gets agencyId 0.
        return PropertyListingState(
            id = listing.id.toString(),
            isTopSpot = listing.isTopSpot,
            hasMoreListings = listing.hasMoreListings,
            promoLevel = listing.promoLevel,
            imageUrls = listing.media.orEmpty().map { it.toState() },
            address = listing.displayableAddress?.let {
                // The entity's suburb and postcode become suburbName and postCode; the other
                // address fields keep their names.
                AddressState(displayAddress = it.displayAddress, unitNumber = it.unitNumber, streetNumber = it.streetNumber, streetName = it.streetName, suburbName = it.suburb, postCode = it.postcode)
            },
            price = listing.displayPrice,
            bedroomCount = listing.bedrooms?.toString() ?: "",
            bathroomCount = listing.bathrooms?.toString() ?: "",
            parkingCount = listing.carSpaces?.toString() ?: "",
            landArea = listing.landArea?.let { "${it.size}${it.unit}" } ?: "",
            propertyType = listing.propertyType,
            agentName = contact?.name,
            agentPhotoUrl = contact?.profilePhotoUrl,
            agencyBackgroundColor = listing.agency?.branding?.logoColour,
            agencyLogoUrl = listing.agency?.branding?.logoUrl,
            geoLocation = listing.displayableAddress?.geoLocation,
            agencyId = listing.agency?.agencyId ?: 0,
            agentNames = listing.agency?.contacts?.mapNotNull { it.name }?.joinToString(),
        )
    }
}
