/*
 * Declares the suspend network calls for the owners feature: reading followed, tracked and
 * suggested properties and their details, and changing a claim or unfollowing a property. Every
 * method returns a ResultWrapper around the Data type of one GraphQL operation, so callers handle
 * success and failure the same way for each call.
 */
package au.com.obtedex.ownersclient.data.remote

import au.com.obtedex.network.GetTrackedPropertiesQuery
import au.com.obtedex.network.GetFollowedPropertySimilarPropertiesQuery
import au.com.obtedex.network.PropertyTypeaheadQuery
import au.com.obtedex.network.SelectPropertyTypeaheadQuery
import au.com.obtedex.network.UnfollowPropertyMutation
import au.com.obtedex.network.UpdateUserPropertyClaimMutation
import au.com.obtedex.network.GetFollowedPropertiesDetailsQuery
import au.com.obtedex.network.GetFollowedPropertiesQuery
import au.com.obtedex.network.GetFollowedPropertyValueDetailsQuery
import au.com.obtedex.network.GetFollowedPropertySupplyDemandDetailsQuery
import au.com.obtedex.ownersclient.data.model.FetchPropertySupplyDemandDetailsParams
import au.com.obtedex.network.util.ResultWrapper

interface OwnersRemoteDataSource {
    suspend fun fetchFollowedProperties(): ResultWrapper<GetFollowedPropertiesQuery.Data>

    suspend fun fetchFollowedPropertiesDetails(): ResultWrapper<GetFollowedPropertiesDetailsQuery.Data>

    suspend fun fetchFollowedPropertyValueDetails(propertySlug: String): ResultWrapper<GetFollowedPropertyValueDetailsQuery.Data>

    /**
     * The params fields become the query variables, and a null bedrooms count is left out of the
     * request rather than sent as null.
     */
    suspend fun fetchPropertySupplyDemandDetails(params: FetchPropertySupplyDemandDetailsParams): ResultWrapper<GetFollowedPropertySupplyDemandDetailsQuery.Data>

    suspend fun fetchTrackedProperties(): ResultWrapper<GetTrackedPropertiesQuery.Data>

    suspend fun fetchSuggestedProperties(terms: String): ResultWrapper<PropertyTypeaheadQuery.Data>

    suspend fun fetchSuggestedPropertyDetails(propertySlug: String): ResultWrapper<SelectPropertyTypeaheadQuery.Data>

    /**
     * The property id and the claimant are sent together as one claim input to a mutation.
     */
    suspend fun updateUserPropertyClaim(propertyId: String, claimant: String): ResultWrapper<UpdateUserPropertyClaimMutation.Data>

    /**
     * Only the property id is sent, wrapped in an unclaim input.
     */
    suspend fun unfollowProperty(propertyId: String): ResultWrapper<UnfollowPropertyMutation.Data>

    suspend fun fetchFollowedPropertySimilarProperties(propertySlug: String): ResultWrapper<GetFollowedPropertySimilarPropertiesQuery.Data>
}
