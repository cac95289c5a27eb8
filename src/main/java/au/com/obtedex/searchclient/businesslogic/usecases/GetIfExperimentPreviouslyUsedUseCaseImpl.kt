/*
 * Reads from the search repository, on the IO dispatcher, whether an experiment has been used
 * before.
 */
package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.searchclient.data.repository.SearchRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetIfExperimentPreviouslyUsedUseCaseImpl @Inject constructor(
    private val searchRepository: SearchRepository,
    private val dispatcherProvider: DispatcherProvider,
) : GetIfExperimentPreviouslyUsedUseCase {

    /**
     * withContext moves the repository read off the caller's dispatcher and suspends until the
     * read returns.
     */
    override suspend fun invoke(key: ExperimentKey): Boolean = withContext(dispatcherProvider.ioDispatcher) { searchRepository.getIfExperimentPreviouslyUsed(key) }
}
