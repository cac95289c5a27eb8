package au.com.obtedex.ownersclient.businesslogic.usecase

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.entity.FollowedPropertyEntity
import au.com.obtedex.ownersclient.businesslogic.entity.GetPropertyFollowingStatusParamsEntity

/** Gives the properties the user follows; an empty list when there are none. */
interface GetPropertyFollowingStatusUseCase :
    BaseUseCase<GetPropertyFollowingStatusParamsEntity, ResultWrapper<List<FollowedPropertyEntity>>>
