package au.com.obtedex.ownersclient.businesslogic.state

import au.com.obtedex.data.claimant.ClaimantType

/** A property to track and how the member is related to it. */
data class UpdatePropertyStatusParams(
    val propertyId: String,
    val claimant: ClaimantType,
)
