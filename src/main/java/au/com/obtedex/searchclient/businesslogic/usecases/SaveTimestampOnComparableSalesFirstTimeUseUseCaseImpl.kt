/*
 * Hands the comparable sales first-use timestamp to the search repository as given, in the
 * caller's coroutine context. Unlike the matching reader, it does not switch to the I/O
 * dispatcher.
 */
package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.searchclient.data.repository.SearchRepository
import javax.inject.Inject

class SaveTimestampOnComparableSalesFirstTimeUseUseCaseImpl @Inject constructor(
    private val searchRepository: SearchRepository,
) : SaveTimestampOnComparableSalesFirstTimeUseUseCase {

    override suspend fun invoke(timestamp: Long) {
        searchRepository.setComparableSalesFirstUsedDateTime(timestamp)
    }
}
