/*
 * Hands the request-callback first-use timestamp to the search repository as given, in the
 * caller's coroutine context. Unlike the matching reader, it does not switch to the I/O
 * dispatcher.
 */
package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.searchclient.data.repository.SearchRepository
import javax.inject.Inject

class SaveTimestampOnRequestCallbackFirstTimeUseUseCaseImpl @Inject constructor(
    private val searchRepository: SearchRepository,
) : SaveTimestampOnRequestCallbackFirstTimeUseUseCase {

    override suspend fun invoke(timestamp: Long) {
        searchRepository.setRequestCallbackFirstUsedDateTime(timestamp)
    }
}
