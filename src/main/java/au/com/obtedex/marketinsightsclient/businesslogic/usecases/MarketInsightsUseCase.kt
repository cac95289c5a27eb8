package au.com.obtedex.marketinsightsclient.businesslogic.usecases

import au.com.obtedex.marketinsightsclient.businesslogic.state.MarketInsightsQueryState
import au.com.obtedex.marketinsightsclient.businesslogic.state.MarketInsightsState
import au.com.obtedex.network.util.ResultWrapper

/** The suburbs' market insights for the map window and filters of [query]. */
interface MarketInsightsUseCase {
    suspend operator fun invoke(query: MarketInsightsQueryState): ResultWrapper<MarketInsightsState>
}
