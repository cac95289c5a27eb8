package au.com.obtedex.ownersclient.data.local

import au.com.obtedex.ownersclient.FollowedProperty

/** The followed properties kept on the device. */
interface OwnersLocalDataSource {
    suspend fun getFollowedProperties(): List<FollowedProperty>

    suspend fun setFollowedProperties(followedProperties: List<FollowedProperty>)

    suspend fun removeAllFollowedProperties()
}
