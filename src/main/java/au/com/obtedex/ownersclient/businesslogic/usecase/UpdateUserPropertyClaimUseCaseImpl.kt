/*
 * Forwards the claim parameters to the repository and returns its result untouched, so any mapping
 * to FollowedPropertyState happens there.
 */
package au.com.obtedex.ownersclient.businesslogic.usecase

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.state.FollowedPropertyState
import au.com.obtedex.ownersclient.businesslogic.state.UpdatePropertyStatusParams
import au.com.obtedex.ownersclient.data.repository.OwnersRepository
import javax.inject.Inject

/** Records the member's claim on a property on the server. */
class UpdateUserPropertyClaimUseCaseImpl @Inject constructor(
    private val ownersRepository: OwnersRepository,
) : UpdateUserPropertyClaimUseCase {

    /**
     * This call does not switch dispatcher or touch the followed properties kept on the device.
     */
    override suspend fun invoke(params: UpdatePropertyStatusParams): ResultWrapper<FollowedPropertyState?> = ownersRepository.updateUserPropertyClaim(params)
}
