/*
 * Deletes the stored view count for one search, named by the string parameter, by calling the
 * repository on the provider's IO dispatcher so the caller's thread is not blocked.
 */
package au.com.obtedex.searchclient.businesslogic.usecases.recentsearchviewcount

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.searchclient.data.repository.RecentSearchesViewedCountRepository

import javax.inject.Inject

import kotlinx.coroutines.withContext

internal class DeleteRecentSearchViewCountUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val dataStoreRepo: RecentSearchesViewedCountRepository
) : BaseUseCase<String, Unit> {
    /**
     * The caller suspends until the repository's delete has finished.
     */
    override suspend operator fun invoke(params: String) = withContext(dispatcherProvider.ioDispatcher) {
        dataStoreRepo.deleteSearchCount(params)
    }
}
