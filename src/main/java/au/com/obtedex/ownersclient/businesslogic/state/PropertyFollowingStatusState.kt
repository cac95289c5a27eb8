package au.com.obtedex.ownersclient.businesslogic.state

/** Whether the user follows any property, with the followed ones when there are some. */
sealed class PropertyFollowingStatusState {
    data object NoFollowedProperties : PropertyFollowingStatusState()

    data class HasFollowedProperties(val followedProperties: List<FollowedPropertyState>) : PropertyFollowingStatusState()
}
