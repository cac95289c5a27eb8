/*
 * Stores the given date as the Domain Labs activation date through the user repository, with the
 * call run on the I/O dispatcher.
 */
package au.com.obtedex.userclient.businesslogic.usecases.domainlabs

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.userclient.data.repository.UserRepository
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.withContext

class SetDomainLabsActivationDateUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userRepository: UserRepository
) : BaseUseCase<Date, Unit> {

    /**
     * The block body discards whatever the repository call returns, and invoke returns Unit only
     * after that call finishes on the I/O dispatcher.
     */
    override suspend operator fun invoke(params: Date) {
        withContext(dispatcherProvider.ioDispatcher) {
            userRepository.setDomainLabsActivationDate(params)
        }
    }
}
