/*
 * Implements GetTimeStampOpenedNewShortlistScreenUseCase by returning the repository's stored
 * timestamp as is; a 0 result is passed through, not replaced.
 */
package au.com.obtedex.shortlistclient.bussinesslogic.usecases

import au.com.obtedex.shortlistclient.data.repository.ShortlistRepository
import javax.inject.Inject

class GetTimeStampOpenedNewShortlistScreenUseCaseImpl @Inject constructor(
    private val shortlistRepository: ShortlistRepository,
) : GetTimeStampOpenedNewShortlistScreenUseCase {

    override suspend operator fun invoke(): Long {
        return shortlistRepository.getTimeStampOpenedNewShortlistScreen()
    }
}
