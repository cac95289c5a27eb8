package au.com.obtedex.ownersclient.businesslogic.entity

/** useCache: answer from the properties kept on the device when there are any. */
data class GetPropertyFollowingStatusParamsEntity(val useCache: Boolean = true)
