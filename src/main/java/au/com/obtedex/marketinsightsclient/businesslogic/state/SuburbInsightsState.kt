package au.com.obtedex.marketinsightsclient.businesslogic.state

/** The market insights of one suburb: where it is, its statistics and its outline on the map. */
data class SuburbInsightsState(
    val postCode: String? = null,
    val profile: MarketInsightsProfileState? = null,
    val state: String? = null,
    val suburbName: String? = null,
    val suburbShape: SuburbShapeState? = null,
    val suburbSlug: String? = null,
)
