/*
 * Takes no input and asks the repository to create a shared shortlist, returning its id and invite
 * URL as SharedShortlistInviteLinkState inside ResultWrapper.
 */
package au.com.obtedex.shortlistclient.bussinesslogic.usecases

import au.com.obtedex.businesslogic.usecase.BaseUseCaseNoParam
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.shortlistclient.bussinesslogic.state.SharedShortlistInviteLinkState
import au.com.obtedex.shortlistclient.data.repository.ShortlistRepository
import javax.inject.Inject

/**
 * Creates a shared shortlist and returns the link that invites a partner to it.
 */
class GetSharedShortlistInviteLinkUseCase @Inject constructor(
    private val shortlistRepository: ShortlistRepository,
) : BaseUseCaseNoParam<ResultWrapper<SharedShortlistInviteLinkState?>> {

    /**
     * Nothing here reuses an earlier link; each call invokes the repository's create method again.
     */
    override suspend operator fun invoke(): ResultWrapper<SharedShortlistInviteLinkState?> {
        return shortlistRepository.createSharedShortlistInviteLink()
    }
}
