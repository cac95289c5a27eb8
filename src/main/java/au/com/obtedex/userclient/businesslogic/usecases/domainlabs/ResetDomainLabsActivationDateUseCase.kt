/*
 * Asks the user repository to reset the Domain Labs activation date, running the call on the I/O
 * dispatcher and passing back its wrapped Unit result.
 */
package au.com.obtedex.userclient.businesslogic.usecases.domainlabs

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.businesslogic.usecase.BaseUseCaseNoParam
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userclient.data.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ResetDomainLabsActivationDateUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userRepository: UserRepository
) : BaseUseCaseNoParam<ResultWrapper<Unit>> {

    /**
     * The return type is inferred from the withContext block, so the repository call must keep
     * yielding ResultWrapper<Unit> to satisfy BaseUseCaseNoParam.
     */
    override suspend operator fun invoke() =
        withContext(dispatcherProvider.ioDispatcher) {
            userRepository.resetDomainLabsActivationDate()
        }
}
