/*
 * Implements SetTimeStampOpenedNewShortlistScreenUseCase by handing the timestamp to the
 * repository unchanged; it does not check for 0, negative values or an earlier stored time.
 */
package au.com.obtedex.shortlistclient.bussinesslogic.usecases

import au.com.obtedex.shortlistclient.data.repository.ShortlistRepository
import javax.inject.Inject

class SetTimeStampOpenedNewShortlistScreenUseCaseImpl @Inject constructor(
    private val shortlistRepository: ShortlistRepository,
) : SetTimeStampOpenedNewShortlistScreenUseCase {

    override suspend operator fun invoke(timeStamp: Long) {
        shortlistRepository.setTimeStampOpenedNewShortlistScreen(timeStamp)
    }
}
