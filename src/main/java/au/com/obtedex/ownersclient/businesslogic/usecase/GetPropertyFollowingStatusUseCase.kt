/*
 * Declares the entity-level lookup and, as a default method, turns its list into the research
 * screens' state. forceRefresh is inverted into useCache, an empty success becomes
 * NoFollowedProperties, a non-empty one lists each property with its claimant type, and an error
 * passes its exception through. For example, forceRefresh = true gives useCache = false, so the
 * implementation asks the server.
 */
package au.com.obtedex.ownersclient.businesslogic.usecase

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.data.claimant.ClaimantType
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.entity.FollowedPropertyEntity
import au.com.obtedex.ownersclient.businesslogic.entity.GetPropertyFollowingStatusParamsEntity
import au.com.obtedex.ownersclient.businesslogic.state.FollowedPropertyState
import au.com.obtedex.ownersclient.businesslogic.state.GetPropertyFollowingStatusParams
import au.com.obtedex.ownersclient.businesslogic.state.PropertyFollowingStatusState

/** Gives the properties the user follows; an empty list when there are none. */
interface GetPropertyFollowingStatusUseCase :
    BaseUseCase<GetPropertyFollowingStatusParamsEntity, ResultWrapper<List<FollowedPropertyEntity>>> {

    /** The research screens' form: whether anything is followed, and what, with the user's relation to each. */
    suspend operator fun invoke(params: GetPropertyFollowingStatusParams): ResultWrapper<PropertyFollowingStatusState> =
        when (val result = invoke(GetPropertyFollowingStatusParamsEntity(useCache = !params.forceRefresh))) {
            is ResultWrapper.Success -> ResultWrapper.Success(
                if (result.data.isEmpty()) {
                    // The list cannot be null here, since the entity call's list type is non-null,
                    // so emptiness is the only no-data case.
                    PropertyFollowingStatusState.NoFollowedProperties
                } else {
                    // The claimant type is found by enum constant name through
                    // ClaimantType.valueOf, so the two enums must share names; a null claimant
                    // gives a null type, and entries keep the server's order.
                    PropertyFollowingStatusState.HasFollowedProperties(
                        result.data.map { entity ->
                            FollowedPropertyState(
                                id = entity.id,
                                propertyId = entity.propertyId,
                                type = entity.claimant?.let { ClaimantType.valueOf(it.name) },
                            )
                        },
                    )
                },
            )

            is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
        }
}
