package au.com.obtedex.ownersclient.businesslogic.state

/** forceRefresh: ask the server rather than answer from the properties kept on the device. */
data class GetPropertyFollowingStatusParams(val forceRefresh: Boolean = false)
