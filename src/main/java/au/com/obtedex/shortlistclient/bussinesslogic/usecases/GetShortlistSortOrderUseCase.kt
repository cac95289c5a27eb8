package au.com.obtedex.shortlistclient.bussinesslogic.usecases

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.shortlistclient.data.repository.ShortlistRepository
import javax.inject.Inject

/**
 * The label of the sort order the user last chose for the shortlist; null until one is chosen.
 */
class GetShortlistSortOrderUseCase @Inject constructor(
    private val shortlistRepository: ShortlistRepository,
) {

    suspend operator fun invoke(): ResultWrapper<String?> {
        return shortlistRepository.getShortlistSortOrder()
    }
}
