package au.com.obtedex.shortlistclient.bussinesslogic.usecases

import au.com.obtedex.shortlistclient.data.repository.ShortlistRepository
import javax.inject.Inject

/**
 * Keeps the label of the sort order the user chose for the shortlist.
 */
class SetShortlistSortOrderUseCase @Inject constructor(
    private val shortlistRepository: ShortlistRepository,
) {

    suspend operator fun invoke(sortOrder: String) {
        shortlistRepository.setShortlistSortOrder(sortOrder)
    }
}
