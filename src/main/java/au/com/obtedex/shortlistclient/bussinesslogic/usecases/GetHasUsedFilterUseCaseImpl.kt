/*
 * Implements GetHasUsedFilterUseCase by reading the flag from the repository on each call, with no
 * caching here.
 */
package au.com.obtedex.shortlistclient.bussinesslogic.usecases

import au.com.obtedex.shortlistclient.data.repository.ShortlistRepository
import javax.inject.Inject

class GetHasUsedFilterUseCaseImpl @Inject constructor(
    private val shortlistRepository: ShortlistRepository,
) : GetHasUsedFilterUseCase {

    override suspend operator fun invoke(): Boolean {
        return shortlistRepository.getHasUsedFilter()
    }
}
