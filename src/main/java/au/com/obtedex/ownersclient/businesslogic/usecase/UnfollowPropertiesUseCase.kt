package au.com.obtedex.ownersclient.businesslogic.usecase

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.state.UnfollowPropertyStatusParams

/** Stops tracking the given properties; on a partial failure the error is an [UnfollowPropertiesError]. */
interface UnfollowPropertiesUseCase : BaseUseCase<UnfollowPropertyStatusParams, ResultWrapper<Unit>>
