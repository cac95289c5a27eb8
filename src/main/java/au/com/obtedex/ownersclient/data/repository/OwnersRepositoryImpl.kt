/*
 * Repository for owner property data that fetches from a remote source, maps the responses into
 * entities or state objects, and keeps a local copy of followed properties. Each remote method
 * switches to the IO dispatcher, calls one remote data source method, and on Success walks the
 * nullable response fields, so any missing link yields a Success carrying null rather than an
 * Error. A remote Error is rebuilt with the same exception and no mapping. Local methods run on
 * the caller's dispatcher and turn any thrown Exception into an Error holding
 * NetworkException.Unexpected.
 */
package au.com.obtedex.ownersclient.data.repository

import au.com.obtedex.ownersclient.businesslogic.state.TrackedPropertyState
import au.com.obtedex.ownersclient.data.mapper.TrackedPropertiesMapper.mapToTrackedPropertyState
import au.com.obtedex.ownersclient.businesslogic.state.FollowedPropertyLocalActivityState
import au.com.obtedex.ownersclient.businesslogic.state.FollowedPropertyState
import au.com.obtedex.ownersclient.data.mapper.FollowedPropertyLocalActivityMapper.mapToLocalActivityState
import au.com.obtedex.ownersclient.businesslogic.state.SuggestedPropertiesState
import au.com.obtedex.ownersclient.businesslogic.state.SuggestedPropertyDetailState
import au.com.obtedex.ownersclient.businesslogic.state.UpdatePropertyStatusParams
import au.com.obtedex.ownersclient.data.mapper.ClaimantMapper
import au.com.obtedex.ownersclient.data.mapper.PropertyTypeaheadMapper.mapToPropertyState
import au.com.obtedex.ownersclient.data.mapper.PropertyTypeaheadMapper.mapToSuggestedPropertiesState
import au.com.obtedex.ownersclient.data.mapper.UpdateFollowedPropertyDetailsMapper.mapToFollowedPropertyState
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.network.util.NetworkException
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.state.SupplyDemandDetailsState
import au.com.obtedex.ownersclient.data.mapper.SupplyDemandDetailsMapper
import au.com.obtedex.ownersclient.data.model.FetchPropertySupplyDemandDetailsParams
import au.com.obtedex.ownersclient.businesslogic.entity.FollowedPropertyDetailsEntity
import au.com.obtedex.ownersclient.businesslogic.entity.FollowedPropertyEntity
import au.com.obtedex.ownersclient.businesslogic.entity.FollowedPropertyValueDetailsEntity
import au.com.obtedex.ownersclient.data.local.OwnersLocalDataSource
import au.com.obtedex.ownersclient.data.mapper.FollowedPropertiesMapper
import au.com.obtedex.ownersclient.data.mapper.FollowedPropertyDetailsMapper
import au.com.obtedex.ownersclient.data.mapper.FollowedPropertyValueDetailsMapper
import au.com.obtedex.ownersclient.data.remote.OwnersRemoteDataSource

import javax.inject.Inject

import kotlinx.coroutines.withContext

/**
 * The class holds no mutable state of its own; all data lives in the injected remote and local
 * sources, so calls can be made in any order.
 */
internal class OwnersRepositoryImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val remoteDataSource: OwnersRemoteDataSource,
    private val localDataSource: OwnersLocalDataSource,
) : OwnersRepository {

    /**
     * Null claims are removed by filterNotNull, so claims [a, null, b] give two entities. If data,
     * user or claims is null, the result is Success(null), not an empty list, so callers must
     * handle both.
     */
    override suspend fun getRemoteFollowedProperties(): ResultWrapper<List<FollowedPropertyEntity>?> = withContext(dispatcherProvider.ioDispatcher) {
        val result = remoteDataSource.fetchFollowedProperties()
        when (result) {
            is ResultWrapper.Success -> ResultWrapper.Success(
                result.data?.user?.claims?.map { claim ->
                    claim?.let { FollowedPropertiesMapper.mapToEntity(claim) }
                }?.filterNotNull(),
            )

            is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
        }
    }

    /**
     * ifEmpty turns an empty stored list into Success(null), which matches the null that a remote
     * response without claims produces. Exceptions from the local source or the mapper are caught,
     * and the Error keeps only their localized message, which may be null.
     */
    override suspend fun getLocalFollowedProperties(): ResultWrapper<List<FollowedPropertyEntity>?> = try {
        ResultWrapper.Success(
            localDataSource.getFollowedProperties().map { FollowedPropertiesMapper.mapToEntity(it) }.ifEmpty { null },
        )
    } catch (e: Exception) {
        ResultWrapper.Error(NetworkException.Unexpected(e.localizedMessage))
    }

    /**
     * Each entity is converted back to the stored form before the write, and Success is returned
     * only after setFollowedProperties returns without throwing.
     */
    override suspend fun setLocalFollowedProperties(properties: List<FollowedPropertyEntity>): ResultWrapper<Unit> = try {
        localDataSource.setFollowedProperties(properties.map { FollowedPropertiesMapper.mapToFollowedProperty(followedPropertyEntity = it) })
        ResultWrapper.Success(Unit)
    } catch (e: Exception) {
        ResultWrapper.Error(NetworkException.Unexpected(e.localizedMessage))
    }

    /**
     * Any exception from the local source is reported as an Error instead of being thrown to the
     * caller.
     */
    override suspend fun removeAllLocalFollowedProperties(): ResultWrapper<Unit> = try {
        localDataSource.removeAllFollowedProperties()
        ResultWrapper.Success(Unit)
    } catch (e: Exception) {
        ResultWrapper.Error(NetworkException.Unexpected(e.localizedMessage))
    }

    /**
     * This follows the same path as getRemoteFollowedProperties but maps each claim with
     * FollowedPropertyDetailsMapper. Null claims are dropped, and a missing user or claims list
     * gives Success(null).
     */
    override suspend fun getRemoteFollowedPropertiesDetails(): ResultWrapper<List<FollowedPropertyDetailsEntity>?> = withContext(dispatcherProvider.ioDispatcher) {
        val result = remoteDataSource.fetchFollowedPropertiesDetails()
        when (result) {
            is ResultWrapper.Success -> ResultWrapper.Success(
                result.data?.user?.claims?.map { claim ->
                    claim?.let { FollowedPropertyDetailsMapper.mapToEntity(claim) }
                }?.filterNotNull(),
            )

            is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
        }
    }

    /**
     * The payload is null unless both propertySupplyDemand and its supplyDemand are present.
     * with(SupplyDemandDetailsMapper) brings the mapper's extension into scope so it can be called
     * on the nested value.
     */
    override suspend fun getPropertySupplyDemandDetails(params: FetchPropertySupplyDemandDetailsParams): ResultWrapper<SupplyDemandDetailsState?> =
        withContext(dispatcherProvider.ioDispatcher) {
            when (val result = remoteDataSource.fetchPropertySupplyDemandDetails(params)) {
                is ResultWrapper.Success -> ResultWrapper.Success(
                    result.data?.propertySupplyDemand?.supplyDemand?.let { with(SupplyDemandDetailsMapper) { it.mapToSupplyDemandDetailsState() } }
                )
                is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
            }
        }

    /**
     * Only the single claim found by slug is mapped. A slug with no matching claim still returns
     * Success(null), so callers cannot tell a missing claim from an empty response.
     */
    override suspend fun getRemoteFollowedPropertyValueDetails(propertySlug: String): ResultWrapper<FollowedPropertyValueDetailsEntity?> = withContext(dispatcherProvider.ioDispatcher) {
        val result = remoteDataSource.fetchFollowedPropertyValueDetails(propertySlug)
        when (result) {
            is ResultWrapper.Success -> {
                val data = result.data
                val followedProperty = data?.user?.claimBySlug?.let { claim ->
                    FollowedPropertyValueDetailsMapper.mapToEntity(claim)
                }
                ResultWrapper.Success(followedProperty)
            }

            is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
        }
    }

    /**
     * mapNotNull skips null claims in one pass, so there is no separate filterNotNull step.
     */
    override suspend fun getRemoteTrackedProperties(): ResultWrapper<List<TrackedPropertyState>?> = withContext(dispatcherProvider.ioDispatcher) {
        when (val result = remoteDataSource.fetchTrackedProperties()) {
            is ResultWrapper.Success -> ResultWrapper.Success(
                result.data?.user?.claims?.mapNotNull { claim -> claim?.mapToTrackedPropertyState() },
            )

            is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
        }
    }

    /**
     * The search terms are passed to the remote source unchanged. Null entries in
     * suggestedProperties are skipped, and a missing list gives Success(null).
     */
    override suspend fun getSuggestedProperties(terms: String): ResultWrapper<List<SuggestedPropertiesState>?> = withContext(dispatcherProvider.ioDispatcher) {
        when (val result = remoteDataSource.fetchSuggestedProperties(terms)) {
            is ResultWrapper.Success -> ResultWrapper.Success(
                result.data?.suggestedProperties?.mapNotNull { it?.mapToSuggestedPropertiesState() },
            )

            is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
        }
    }

    override suspend fun getSuggestedPropertyDetails(propertySlug: String): ResultWrapper<SuggestedPropertyDetailState?> = withContext(dispatcherProvider.ioDispatcher) {
        when (val result = remoteDataSource.fetchSuggestedPropertyDetails(propertySlug)) {
            is ResultWrapper.Success -> ResultWrapper.Success(result.data?.propertyByPropertySlug?.mapToPropertyState())
            is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
        }
    }

    /**
     * The claimant is converted by ClaimantMapper into the value the remote call expects before it
     * is sent. The upserted claim in the response is mapped to a FollowedPropertyState, or null if
     * it is missing.
     */
    override suspend fun updateUserPropertyClaim(params: UpdatePropertyStatusParams): ResultWrapper<FollowedPropertyState?> = withContext(dispatcherProvider.ioDispatcher) {
        when (val result = remoteDataSource.updateUserPropertyClaim(params.propertyId, ClaimantMapper.toClaimantValue(params.claimant))) {
            is ResultWrapper.Success -> ResultWrapper.Success(result.data?.upsertPropertyClaim?.mapToFollowedPropertyState())
            is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
        }
    }

    /**
     * result.data is read without a safe call, so its type here is non-null. The
     * deletePropertyClaim flag is returned as it is, without a null fallback.
     */
    override suspend fun unfollowProperty(propertyId: String): ResultWrapper<Boolean> = withContext(dispatcherProvider.ioDispatcher) {
        when (val result = remoteDataSource.unfollowProperty(propertyId)) {
            is ResultWrapper.Success -> ResultWrapper.Success(result.data.deletePropertyClaim)
            is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
        }
    }

    /**
     * The local activity comes from the similar-properties fetch. A missing propertyByPropertySlug
     * falls back to a default-constructed FollowedPropertyLocalActivityState, so this Success
     * payload is never null.
     */
    override suspend fun getFollowedPropertyLocalActivity(propertySlug: String): ResultWrapper<FollowedPropertyLocalActivityState> = withContext(dispatcherProvider.ioDispatcher) {
        when (val result = remoteDataSource.fetchFollowedPropertySimilarProperties(propertySlug)) {
            is ResultWrapper.Success -> ResultWrapper.Success(
                result.data?.propertyByPropertySlug?.mapToLocalActivityState() ?: FollowedPropertyLocalActivityState(),
            )

            is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
        }
    }
}
