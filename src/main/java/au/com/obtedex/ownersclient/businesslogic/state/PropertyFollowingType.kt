package au.com.obtedex.ownersclient.businesslogic.state

/** Whether the user tracks (follows) any property yet. */
enum class PropertyFollowingType {
    NO_FOLLOWED_PROPERTIES,
    HAS_FOLLOWED_PROPERTIES,
}
