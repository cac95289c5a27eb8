package au.com.obtedex.shortlistclient.bussinesslogic.usecases

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.shortlistclient.data.repository.ShortlistRepository
import javax.inject.Inject

/**
 * The ids of every listing on the shortlist the user shares with a partner (or keeps alone).
 */
class GetAllSharedShortlistIdsUseCase @Inject constructor(
    private val shortlistRepository: ShortlistRepository,
) : BaseUseCase<Unit?, ResultWrapper<List<Int>?>> {

    override suspend operator fun invoke(params: Unit?): ResultWrapper<List<Int>?> {
        return shortlistRepository.getAllShortlistedListingIds()
    }
}
