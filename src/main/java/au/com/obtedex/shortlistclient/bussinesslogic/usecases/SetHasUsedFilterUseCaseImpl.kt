/*
 * Implements SetHasUsedFilterUseCase by writing the given flag through the repository; false is
 * forwarded just like true.
 */
package au.com.obtedex.shortlistclient.bussinesslogic.usecases

import au.com.obtedex.shortlistclient.data.repository.ShortlistRepository
import javax.inject.Inject

class SetHasUsedFilterUseCaseImpl @Inject constructor(
    private val shortlistRepository: ShortlistRepository,
) : SetHasUsedFilterUseCase {

    override suspend operator fun invoke(hasUsedFilter: Boolean) {
        shortlistRepository.setHasUsedFilter(hasUsedFilter)
    }
}
