package au.com.obtedex.ownersclient.businesslogic.state

import au.com.obtedex.data.address.state.AddressState
import au.com.obtedex.data.claimant.ClaimantType

/** A property the user follows, with how they relate to it. */
data class FollowedPropertyState(
    val id: String? = null,
    val propertyId: String? = null,
    val type: ClaimantType? = null,
    val addressState: AddressState? = null,
    val urlSlug: String? = null,
) {
    val claimantType: ClaimantType? get() = type

    /** The address, by the name the research screens read it under. */
    val address: AddressState? get() = addressState
}
