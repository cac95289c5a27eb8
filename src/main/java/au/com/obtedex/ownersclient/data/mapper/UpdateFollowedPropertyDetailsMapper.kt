/*
 * Turns the claim returned by the upsert mutation into a FollowedPropertyState, with a partial
 * address that holds only display text, suburb, postcode and state.
 */
package au.com.obtedex.ownersclient.data.mapper

import au.com.obtedex.data.address.state.AddressState
import au.com.obtedex.data.claimant.ClaimantType
import au.com.obtedex.network.UpdateUserPropertyClaimMutation
import au.com.obtedex.ownersclient.businesslogic.state.FollowedPropertyState

object UpdateFollowedPropertyDetailsMapper {
    /**
     * A claimant the mapper cannot resolve falls back to JUST_CURIOUS, so type is never null. A
     * missing property still yields an AddressState whose four fields are null.
     */
    fun UpdateUserPropertyClaimMutation.UpsertPropertyClaim.mapToFollowedPropertyState(): FollowedPropertyState {
        return FollowedPropertyState(
            id = this.id,
            propertyId = this.propertyId,
            type = ClaimantMapper.mapToClaimantState(this.claimant) ?: ClaimantType.JUST_CURIOUS,
            addressState = AddressState(
                displayableAddress = this.property?.address?.displayAddress,
                suburbName = this.property?.address?.suburbName,
                postcode = this.property?.address?.postcode,
                state = this.property?.address?.state?.let { StateMapper.mapToStateType(it) }
            ),
            urlSlug = this.urlSlug
        )
    }
}
