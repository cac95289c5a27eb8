/*
 * Reads the Domain Labs activation date from the user repository on the I/O dispatcher and hands
 * back the repository's wrapped result as is, so the date inside may be null.
 */
package au.com.obtedex.userclient.businesslogic.usecases.domainlabs

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.businesslogic.usecase.BaseUseCaseNoParam
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userclient.data.repository.UserRepository
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetDomainLabsActivationDateUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userRepository: UserRepository
) : BaseUseCaseNoParam<ResultWrapper<Date?>> {

    /**
     * withContext moves the repository call onto the I/O dispatcher and resumes the caller with
     * its result once it completes.
     */
    override suspend operator fun invoke(): ResultWrapper<Date?> =
        withContext(dispatcherProvider.ioDispatcher) {
            userRepository.getDomainLabsActivationDate()
        }
}
