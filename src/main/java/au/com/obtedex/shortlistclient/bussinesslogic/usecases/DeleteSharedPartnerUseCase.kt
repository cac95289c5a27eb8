/*
 * Forwards a shared shortlist id to the repository and hands back its result unchanged, with no
 * checks or mapping of its own.
 */
package au.com.obtedex.shortlistclient.bussinesslogic.usecases

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.shortlistclient.bussinesslogic.state.DeleteSharedPartnerState
import au.com.obtedex.shortlistclient.data.repository.ShortlistRepository
import javax.inject.Inject

/**
 * Ends the shared shortlist with the given id, removing the partner.
 */
class DeleteSharedPartnerUseCase @Inject constructor(
    private val shortlistRepository: ShortlistRepository,
) : BaseUseCase<String, ResultWrapper<DeleteSharedPartnerState?>> {

    /**
     * params is the shared shortlist id; an empty or unknown id still goes to the repository as
     * given.
     */
    override suspend operator fun invoke(params: String): ResultWrapper<DeleteSharedPartnerState?> {
        return shortlistRepository.deleteSharedPartner(params)
    }
}
