/*
 * Converts tracked-property query claims into TrackedPropertyState, building the nested address,
 * media and feature states through private helpers and shared mappers for claimant, state,
 * property type and market status. Every nested value is read through the nullable property, so a
 * claim with no property leaves address, image, features and price null.
 */
package au.com.obtedex.ownersclient.data.mapper

import au.com.obtedex.data.address.state.AddressState
import au.com.obtedex.data.search.state.MediaState
import au.com.obtedex.data.search.state.MediaType
import au.com.obtedex.network.GetTrackedPropertiesQuery
import au.com.obtedex.ownersclient.businesslogic.state.PropertyFeatureState
import au.com.obtedex.ownersclient.businesslogic.state.TrackedPropertyState

object TrackedPropertiesMapper {
    /**
     * A claim without a property still maps, with only id, slug and claimant type filled. The
     * image URL comes from the first medium that maps: for media [non-image, image A, image B] it
     * is A's URL.
     */
    fun GetTrackedPropertiesQuery.Claim.mapToTrackedPropertyState(): TrackedPropertyState {
        return TrackedPropertyState(
            propertyId = this.propertyId,
            urlSlug = this.urlSlug,
            type = ClaimantMapper.mapToClaimantState(this.claimant),
            addressState = this.property?.address?.let { it.mapToAddressState() },
            // first medium that maps to an image
            imageUrl = this.property?.media?.firstNotNullOfOrNull { it?.mapToMediaState() }?.url,
            propertyState = this.property?.let { it.mapToPropertyState() },
            midPrice = this.property?.valuation?.midPrice?.toLong()
        )
    }

    /**
     * Returns null for a medium without an image payload, which lets firstNotNullOfOrNull in the
     * caller skip it.
     */
    private fun GetTrackedPropertiesQuery.Medium.mapToMediaState(): MediaState? {
        return this.onImage?.let { image ->
            MediaState(
                url = image.url,
                mediaType = MediaType.IMAGE
            )
        }
    }

    /**
     * The state code is mapped only when present; all other address fields are copied unchanged.
     */
    private fun GetTrackedPropertiesQuery.Address.mapToAddressState(): AddressState {
        return AddressState(
            displayableAddress = this.displayAddress,
            unitNumber = this.unitNumber,
            streetNumber = this.streetNumber,
            streetName = this.streetName,
            street = this.street,
            streetType = this.streetType,
            suburbName = this.suburbName,
            state = this.state?.let { StateMapper.mapToStateType(it) },
            postcode = this.postcode
        )
    }

    /**
     * Property type is lowercased before lookup, so "House" reaches PropertyTypeMapper as "house".
     */
    private fun GetTrackedPropertiesQuery.Property.mapToPropertyState() = PropertyFeatureState(
        bathrooms = this.bathrooms,
        bedrooms = this.bedrooms,
        parkingSpaces = this.parkingSpaces,
        propertyType = this.type?.lowercase()?.let { PropertyTypeMapper.mapToListingPropertyState(it) },
        internalArea = this.internalArea,
        landArea = this.landArea,
        marketStatus = this.marketStatus?.let {
            // with is needed because mapToMarketState is an extension declared inside
            // PropertyMarketStatusMapper.
            with(PropertyMarketStatusMapper) { it.mapToMarketState() }
        },
    )
}
