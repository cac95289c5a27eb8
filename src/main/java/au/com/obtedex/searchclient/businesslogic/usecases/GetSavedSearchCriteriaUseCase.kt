package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.searchclient.data.model.LocalSearchFilterCriteria
import au.com.obtedex.searchclient.data.repository.SearchCriteriaRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * The search filters kept on the device; params is unused (callers pass nothing, null or Unit).
 */
class GetSavedSearchCriteriaUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val searchCriteriaRepository: SearchCriteriaRepository,
) {
    suspend operator fun invoke(params: Unit? = null): LocalSearchFilterCriteria = withContext(dispatcherProvider.ioDispatcher) {
        searchCriteriaRepository.getSearchCriteria()
    }
}
