/*
 * Writes the search filters through the search-criteria repository on the I/O dispatcher and
 * returns once the write has completed.
 */
package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.searchclient.data.model.LocalSearchFilterCriteria
import au.com.obtedex.searchclient.data.repository.SearchCriteriaRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Keeps the given search filters on the device, replacing the ones kept before.
 */
class SaveSearchCriteriaUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val searchCriteriaRepository: SearchCriteriaRepository,
) {
    /**
     * The declared Unit return type makes the lambda's result Unit, so whatever the repository
     * call returns never becomes this function's result.
     */
    suspend operator fun invoke(params: LocalSearchFilterCriteria): Unit = withContext(dispatcherProvider.ioDispatcher) {
        searchCriteriaRepository.saveSearchCriteria(params)
    }
}
