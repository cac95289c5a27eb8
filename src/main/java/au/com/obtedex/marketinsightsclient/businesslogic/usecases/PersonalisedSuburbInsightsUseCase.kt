package au.com.obtedex.marketinsightsclient.businesslogic.usecases

import au.com.obtedex.marketinsightsclient.businesslogic.state.PersonalisedSuburbInsightsState
import au.com.obtedex.network.util.ResultWrapper

/** The insights of the suburbs the member follows. */
interface PersonalisedSuburbInsightsUseCase {
    suspend operator fun invoke(): ResultWrapper<List<PersonalisedSuburbInsightsState>>
}
