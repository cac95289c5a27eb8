package au.com.obtedex.ownersclient.businesslogic.usecase

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.entity.FollowedPropertyDetailsEntity

/** Gives the details of every followed property; takes no input (callers pass null). */
interface GetFollowedPropertiesDetailsUseCase :
    BaseUseCase<Unit?, ResultWrapper<List<FollowedPropertyDetailsEntity>>>
