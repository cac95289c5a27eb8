/*
 * Writes the viewed listings through their repository on the I/O dispatcher and returns once the
 * write has completed.
 */
package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.searchclient.data.model.LocalViewedListings
import au.com.obtedex.searchclient.data.repository.ViewedListingsRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Keeps the given viewed listings on the device, replacing the ones kept before.
 */
class SaveViewedListingsUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val viewedListingsRepository: ViewedListingsRepository,
) {
    /**
     * withContext rethrows anything the repository throws, so a failed write reaches the caller as
     * an exception.
     */
    suspend operator fun invoke(params: LocalViewedListings): Unit = withContext(dispatcherProvider.ioDispatcher) {
        viewedListingsRepository.saveViewedListings(params)
    }
}
