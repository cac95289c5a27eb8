package au.com.obtedex.marketinsightsclient.businesslogic.entities.response

/** One suburb of the personalised insights: where it is, its figures and its outline. */
data class SuburbInsightsEntity(
    val profile: MarketInsightsProfileEntity? = null,
    val suburbName: String? = null,
    val suburbShape: SuburbShapeEntity? = null,
    val suburbSlug: String? = null,
    val postCode: String? = null,
    val state: String? = null,
)
