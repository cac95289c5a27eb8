/*
 * Asks the repository to update the viewed count for one search, named by the string parameter,
 * and runs that work on the provider's IO dispatcher.
 */
package au.com.obtedex.searchclient.businesslogic.usecases.recentsearchviewcount

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.searchclient.data.repository.RecentSearchesViewedCountRepository

import javax.inject.Inject

import kotlinx.coroutines.withContext

internal class UpdateRecentSearchViewCountUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val dataStoreRepo: RecentSearchesViewedCountRepository
) : BaseUseCase<String, Unit> {
    /**
     * Nothing is returned, and any exception from the repository propagates through withContext to
     * the caller.
     */
    override suspend operator fun invoke(params: String) = withContext(dispatcherProvider.ioDispatcher) {
        dataStoreRepo.updateViewedSearchCount(params)
    }
}
