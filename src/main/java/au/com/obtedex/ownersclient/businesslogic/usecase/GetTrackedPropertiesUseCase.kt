package au.com.obtedex.ownersclient.businesslogic.usecase

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.state.TrackedPropertyState

/** Gives the properties the signed-in user tracks, as the research landing carousel shows them. */
interface GetTrackedPropertiesUseCase {
    suspend operator fun invoke(): ResultWrapper<List<TrackedPropertyState>?>
}
