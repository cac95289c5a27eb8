package au.com.obtedex.ownersclient.businesslogic.usecase

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.state.FollowedPropertyLocalActivityState

/** The similar properties for sale, for rent and sold near a followed property, by its slug. */
interface GetFollowedPropertyLocalActivityUseCase : BaseUseCase<String, ResultWrapper<FollowedPropertyLocalActivityState>>
