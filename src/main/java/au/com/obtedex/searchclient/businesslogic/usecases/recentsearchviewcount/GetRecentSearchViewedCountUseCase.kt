/*
 * Reads how many times one search, named by the string parameter, has been viewed. The count comes
 * from the repository on the provider's IO dispatcher.
 */
package au.com.obtedex.searchclient.businesslogic.usecases.recentsearchviewcount

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.searchclient.data.repository.RecentSearchesViewedCountRepository

import javax.inject.Inject

import kotlinx.coroutines.withContext

internal class GetRecentSearchViewedCountUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val dataStoreRepo: RecentSearchesViewedCountRepository
) : BaseUseCase<String, Int> {
    override suspend operator fun invoke(params: String) = withContext(dispatcherProvider.ioDispatcher) {
        // The repository's Int becomes the result of withContext, and so the value that invoke
        // returns to the suspended caller.
        return@withContext dataStoreRepo.getViewCount(params)
    }
}
