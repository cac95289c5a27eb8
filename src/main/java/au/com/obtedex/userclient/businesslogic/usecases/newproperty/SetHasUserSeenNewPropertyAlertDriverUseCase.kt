/*
 * Records the new-property alert driver as seen. The repository write runs on the IO dispatcher,
 * and its ResultWrapper<Unit> is returned so callers get the outcome of the write.
 */
package au.com.obtedex.userclient.businesslogic.usecases.newproperty

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.businesslogic.usecase.BaseUseCaseNoParam
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userclient.data.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** Records that the user has seen the new-property alert driver screen. */
class SetHasUserSeenNewPropertyAlertDriverUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userRepository: UserRepository
) : BaseUseCaseNoParam<ResultWrapper<Unit>> {

    override suspend operator fun invoke(): ResultWrapper<Unit> =
        withContext(dispatcherProvider.ioDispatcher) {
            // The value is hard-coded to true and there is no parameter, so this use case cannot
            // reset the flag.
            userRepository.setHasUserSeenNewPropertyAlertDriver(true)
        }
}
