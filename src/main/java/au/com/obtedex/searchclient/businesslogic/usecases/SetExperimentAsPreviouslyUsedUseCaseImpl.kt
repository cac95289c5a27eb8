/*
 * Forwards the experiment key to the search repository in the caller's coroutine context, with no
 * dispatcher switch and no check of the key.
 */
package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.searchclient.data.repository.SearchRepository
import javax.inject.Inject

class SetExperimentAsPreviouslyUsedUseCaseImpl @Inject constructor(
    private val searchRepository: SearchRepository,
) : SetExperimentAsPreviouslyUsedUseCase {

    override suspend fun invoke(key: ExperimentKey) {
        searchRepository.setExperimentAsPreviouslyUsed(key)
    }
}
