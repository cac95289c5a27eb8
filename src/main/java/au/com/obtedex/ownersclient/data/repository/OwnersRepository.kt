package au.com.obtedex.ownersclient.data.repository

import au.com.obtedex.ownersclient.businesslogic.state.FollowedPropertyLocalActivityState
import au.com.obtedex.ownersclient.businesslogic.state.FollowedPropertyState
import au.com.obtedex.ownersclient.businesslogic.state.SuggestedPropertiesState
import au.com.obtedex.ownersclient.businesslogic.state.SuggestedPropertyDetailState
import au.com.obtedex.ownersclient.businesslogic.state.TrackedPropertyState
import au.com.obtedex.ownersclient.businesslogic.state.UpdatePropertyStatusParams
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.entity.FollowedPropertyDetailsEntity
import au.com.obtedex.ownersclient.businesslogic.entity.FollowedPropertyEntity
import au.com.obtedex.ownersclient.businesslogic.entity.FollowedPropertyValueDetailsEntity
import au.com.obtedex.ownersclient.businesslogic.state.SupplyDemandDetailsState
import au.com.obtedex.ownersclient.data.model.FetchPropertySupplyDemandDetailsParams

/**
 * Local methods read and write stored followed properties, while remote methods query the network
 * for them.
 */
interface OwnersRepository {
    suspend fun getLocalFollowedProperties(): ResultWrapper<List<FollowedPropertyEntity>?>

    suspend fun getRemoteFollowedPropertiesDetails(): ResultWrapper<List<FollowedPropertyDetailsEntity>?>

    suspend fun getRemoteFollowedProperties(): ResultWrapper<List<FollowedPropertyEntity>?>

    suspend fun setLocalFollowedProperties(
        properties: List<FollowedPropertyEntity>,
    ): ResultWrapper<Unit>

    /**
     * Success carries only Unit, so callers inspect the wrapper just to detect failure.
     */
    suspend fun removeAllLocalFollowedProperties(): ResultWrapper<Unit>

    suspend fun getRemoteFollowedPropertyValueDetails(
        propertySlug: String,
    ): ResultWrapper<FollowedPropertyValueDetailsEntity?>

    /** The user's tracked properties (their claims); Success(null) when the server gives no user or claims. */
    suspend fun getPropertySupplyDemandDetails(params: FetchPropertySupplyDemandDetailsParams): ResultWrapper<SupplyDemandDetailsState?>

    suspend fun getRemoteTrackedProperties(): ResultWrapper<List<TrackedPropertyState>?>

    /** The properties whose address matches the typed terms. */
    suspend fun getSuggestedProperties(terms: String): ResultWrapper<List<SuggestedPropertiesState>?>

    /** The address and first picture of the property with the slug; Success(null) when there is none. */
    suspend fun getSuggestedPropertyDetails(propertySlug: String): ResultWrapper<SuggestedPropertyDetailState?>

    /** Records the member's claim on the property; gives the followed property. */
    suspend fun updateUserPropertyClaim(params: UpdatePropertyStatusParams): ResultWrapper<FollowedPropertyState?>

    /** Stops tracking one followed property; true when the server removed it. */
    suspend fun unfollowProperty(propertyId: String): ResultWrapper<Boolean>

    /** The listings of the properties similar to the followed one with the slug; empty when there is no such property. */
    suspend fun getFollowedPropertyLocalActivity(propertySlug: String): ResultWrapper<FollowedPropertyLocalActivityState>
}
