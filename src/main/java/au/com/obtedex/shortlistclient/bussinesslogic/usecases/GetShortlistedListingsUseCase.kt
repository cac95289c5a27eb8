package au.com.obtedex.shortlistclient.bussinesslogic.usecases

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.shortlistclient.data.repository.ShortlistRepository
import javax.inject.Inject

/**
 * Which listings are shortlisted by the user.
 */
class GetShortlistedListingsUseCase @Inject constructor(
    private val shortlistRepository: ShortlistRepository,
) : BaseUseCase<List<Int>?, ResultWrapper<List<Int>?>> {

    override suspend operator fun invoke(params: List<Int>?): ResultWrapper<List<Int>?> {
        // No ids asks for the whole shortlist; given ids ask which of them are shortlisted.
        return if (params == null) {
            shortlistRepository.getAllShortlistedListingIds()
        } else {
            shortlistRepository.getShortlistedListingIds(params)
        }
    }
}
