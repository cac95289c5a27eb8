/*
 * Fetches the suburbs' market insights. The screen's query state is mapped to the repository's
 * entity form, and the repository's result, success or error, is handed back unchanged.
 */
package au.com.obtedex.marketinsightsclient.businesslogic.usecases

import au.com.obtedex.marketinsightsclient.businesslogic.state.MarketInsightsQueryState
import au.com.obtedex.marketinsightsclient.businesslogic.state.MarketInsightsState
import au.com.obtedex.marketinsightsclient.data.mappers.MarketInsightsQueryStateToEntity
import au.com.obtedex.marketinsightsclient.data.repository.MarketInsightsRepository
import au.com.obtedex.network.util.ResultWrapper
import javax.inject.Inject

class MarketInsightsUseCaseImpl @Inject constructor(
    private val repo: MarketInsightsRepository,
) : MarketInsightsUseCase {
    /**
     * No error handling happens here, so failures reach the caller as the repository's
     * ResultWrapper.Error.
     */
    override suspend fun invoke(query: MarketInsightsQueryState): ResultWrapper<MarketInsightsState> =
        repo.getMarketInsights(MarketInsightsQueryStateToEntity.map(query))
}
