package au.com.obtedex.ownersclient.data.remote

import au.com.obtedex.network.GetTrackedPropertiesQuery
import au.com.obtedex.network.GetFollowedPropertiesDetailsQuery
import au.com.obtedex.network.GetFollowedPropertiesQuery
import au.com.obtedex.network.GetFollowedPropertyValueDetailsQuery
import au.com.obtedex.network.util.ResultWrapper

interface OwnersRemoteDataSource {
    /**
     * Results arrive wrapped in ResultWrapper, so callers check success or failure through one
     * type.
     */
    suspend fun fetchFollowedProperties(): ResultWrapper<GetFollowedPropertiesQuery.Data>

    suspend fun fetchFollowedPropertiesDetails(): ResultWrapper<GetFollowedPropertiesDetailsQuery.Data>

    /**
     * Takes one property's slug, unlike the other two calls, which take no arguments.
     */
    suspend fun fetchFollowedPropertyValueDetails(propertySlug: String): ResultWrapper<GetFollowedPropertyValueDetailsQuery.Data>

    suspend fun fetchTrackedProperties(): ResultWrapper<GetTrackedPropertiesQuery.Data>
}
