/*
 * Turns the client-side following status into a research layout type. The when has no else, so
 * both status cases must stay listed, and any new case must be mapped here before this compiles.
 */
package au.com.obtedex.ownersclient.data.mapper

import au.com.obtedex.ownersclient.businesslogic.state.PropertyFollowingStatusState
import au.com.obtedex.ownersclient.businesslogic.state.PropertyFollowingType

object PropertyFollowingTypeMapper {
    /** Which research layout a following status picks. */
    fun toPropertyFollowingState(status: PropertyFollowingStatusState): PropertyFollowingType = when (status) {
        is PropertyFollowingStatusState.HasFollowedProperties -> PropertyFollowingType.HAS_FOLLOWED_PROPERTIES
        PropertyFollowingStatusState.NoFollowedProperties -> PropertyFollowingType.NO_FOLLOWED_PROPERTIES
    }
}
