package au.com.obtedex.shortlistclient.bussinesslogic.usecases

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.shortlistclient.data.repository.ShortlistRepository
import javax.inject.Inject

/**
 * Joins the user to the shared shortlist with the given id, merging their shortlists.
 */
class AddUserToSharedShortListUseCase @Inject constructor(
    private val shortlistRepository: ShortlistRepository,
) : BaseUseCase<String, ResultWrapper<Boolean?>> {

    override suspend operator fun invoke(params: String): ResultWrapper<Boolean?> {
        return shortlistRepository.addUserToSharedShortlist(params)
    }
}
