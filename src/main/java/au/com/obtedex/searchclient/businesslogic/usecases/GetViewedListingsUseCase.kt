/*
 * Loads the viewed listings from their repository on the I/O dispatcher and returns them as the
 * repository gives them.
 */
package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.searchclient.data.model.LocalViewedListings
import au.com.obtedex.searchclient.data.repository.ViewedListingsRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * The listings the user has opened; params is unused (callers pass null).
 */
class GetViewedListingsUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val viewedListingsRepository: ViewedListingsRepository,
) {
    /**
     * withContext rethrows anything the repository throws, so a failed read reaches the caller as
     * an exception rather than as a value.
     */
    suspend operator fun invoke(params: Unit? = null): LocalViewedListings = withContext(dispatcherProvider.ioDispatcher) {
        viewedListingsRepository.getViewedListings()
    }
}
