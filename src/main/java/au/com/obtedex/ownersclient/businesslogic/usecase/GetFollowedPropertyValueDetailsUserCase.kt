package au.com.obtedex.ownersclient.businesslogic.usecase

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.entity.FollowedPropertyValueDetailsEntity
import au.com.obtedex.ownersclient.businesslogic.entity.GetFollowedPropertyValueDetailsParam

/** Gives the value details of one followed property; null data when no followed property has the slug. */
interface GetFollowedPropertyValueDetailsUserCase :
    BaseUseCase<GetFollowedPropertyValueDetailsParam, ResultWrapper<FollowedPropertyValueDetailsEntity?>>
