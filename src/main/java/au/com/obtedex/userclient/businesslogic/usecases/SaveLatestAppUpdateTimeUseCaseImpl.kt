/*
 * The comparison runs on the IO dispatcher. Both a skipped write and a successful one come back as
 * success, and only a real write can return a repository failure.
 */
package au.com.obtedex.userclient.businesslogic.usecases

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userclient.data.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

class SaveLatestAppUpdateTimeUseCaseImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userRepository: UserRepository
) : SaveLatestAppUpdateTimeUseCase {

    override suspend operator fun invoke(latestAppUpdateTime: Long?, currentAppUpdateTime: Long?): ResultWrapper<Unit> =
        withContext(dispatcherProvider.ioDispatcher) {
            // For example, recorded 100 and current 200 writes 200, and recorded null with current
            // 200 also writes it. If current equals recorded, or current is null, the write is
            // skipped.
            if (currentAppUpdateTime != null && currentAppUpdateTime != latestAppUpdateTime) {
                userRepository.setLatestAppUpdateTime(currentAppUpdateTime)
            } else {
                ResultWrapper.Success(Unit)
            }
        }
}
