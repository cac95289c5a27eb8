/*
 * Loads the insights of followed suburbs from the repository and maps each entity to the state the
 * screens use, passing Gson to the mapper.
 */
package au.com.obtedex.marketinsightsclient.businesslogic.usecases

import au.com.obtedex.marketinsightsclient.businesslogic.state.PersonalisedSuburbInsightsState
import au.com.obtedex.marketinsightsclient.data.mappers.PersonalisedSuburbInsightsEntityToState
import au.com.obtedex.marketinsightsclient.data.repository.MarketInsightsRepository
import au.com.obtedex.network.util.ResultWrapper
import com.google.gson.Gson
import javax.inject.Inject

class PersonalisedSuburbInsightsUseCaseImpl @Inject constructor(
    private val repo: MarketInsightsRepository,
    private val gson: Gson,
) : PersonalisedSuburbInsightsUseCase {
    /**
     * A null success payload becomes an empty list, so callers never get null. An error is
     * rewrapped with the same exception because the result type changes from entities to states.
     */
    override suspend fun invoke(): ResultWrapper<List<PersonalisedSuburbInsightsState>> =
        when (val result = repo.getPersonalisedSuburbInsights()) {
            is ResultWrapper.Success -> ResultWrapper.Success(result.data?.map { PersonalisedSuburbInsightsEntityToState.map(it, gson) }.orEmpty())
            is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
        }
}
