/*
 * Reduces the followed-property list to whether any are followed. Null and an empty list both give
 * NO_FOLLOWED_PROPERTIES, and one or more entries give HAS_FOLLOWED_PROPERTIES.
 */
package au.com.obtedex.ownersui.mapper

import au.com.obtedex.ownersclient.businesslogic.entity.FollowedPropertyEntity
import au.com.obtedex.ownersui.presentation.state.PropertyFollowingStatusState

object PropertyFollowingStatusMapper {
    fun toState(followedProperties: List<FollowedPropertyEntity>?): PropertyFollowingStatusState =
        if (followedProperties.isNullOrEmpty()) {
            PropertyFollowingStatusState.NO_FOLLOWED_PROPERTIES
        } else {
            PropertyFollowingStatusState.HAS_FOLLOWED_PROPERTIES
        }
}
