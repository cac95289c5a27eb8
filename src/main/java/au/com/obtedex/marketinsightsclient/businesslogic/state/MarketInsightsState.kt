package au.com.obtedex.marketinsightsclient.businesslogic.state

import au.com.obtedex.data.error.state.ErrorState

/** The suburbs of a market-insights search, the server's tracking metadata, and the error it gave instead, if any. */
data class MarketInsightsState(
    val trackingMetadata: String? = null,
    val suburbInsights: List<SuburbInsightsState> = emptyList(),
    val errorState: ErrorState? = null,
) {
    val trackingMetaData: String? get() = trackingMetadata
    val errorMessage: ErrorState? get() = errorState
}
