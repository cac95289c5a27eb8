package au.com.obtedex.ownersclient.businesslogic.usecase

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.state.FollowedPropertyState
import au.com.obtedex.ownersclient.businesslogic.state.UpdatePropertyStatusParams

/** Tracks a property for the member with their relation to it; gives the followed property. */
interface UpdateUserPropertyClaimUseCase : BaseUseCase<UpdatePropertyStatusParams, ResultWrapper<FollowedPropertyState?>>
