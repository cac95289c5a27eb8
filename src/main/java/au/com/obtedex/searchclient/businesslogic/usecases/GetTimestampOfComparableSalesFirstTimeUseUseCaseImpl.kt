/*
 * Switches to the I/O dispatcher with withContext, reads the comparable sales first-use time from
 * the search repository there, and returns it unchanged to the suspended caller.
 */
package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.searchclient.data.repository.SearchRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetTimestampOfComparableSalesFirstTimeUseUseCaseImpl @Inject constructor(
    private val searchRepository: SearchRepository,
    private val dispatcherProvider: DispatcherProvider,
) : GetTimestampOfComparableSalesFirstTimeUseUseCase {

    override suspend fun invoke(): Long = withContext(dispatcherProvider.ioDispatcher) { searchRepository.getComparableSalesFirstUsedDateTime() }
}
