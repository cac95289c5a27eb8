/*
 * The generic params value is the flag that gets stored, so false is written as readily as true.
 * The write runs on the IO dispatcher, and the repository's ResultWrapper comes back unchanged.
 * HasDomainLabBeenAccessedUseCase is the reading side.
 */
package au.com.obtedex.userclient.businesslogic.usecases

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userclient.data.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** Records whether the user has opened Labs. */
class SaveDomainLabBeenAccessedUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userRepository: UserRepository
) : BaseUseCase<Boolean, ResultWrapper<Unit>> {

    override suspend operator fun invoke(params: Boolean): ResultWrapper<Unit> =
        withContext(dispatcherProvider.ioDispatcher) {
            userRepository.setLocalDomainLabsHasBeenAccessed(params)
        }
}
