package au.com.obtedex.searchclient.businesslogic.entities.suburb

/** A suburb that a search covers: how many listings it holds and, when known, its insights. */
data class SuburbDetailsEntity(
    val numberOfListings: Int? = null,
    val suburbInsight: SuburbInsightsInfoEntity? = null,
)
