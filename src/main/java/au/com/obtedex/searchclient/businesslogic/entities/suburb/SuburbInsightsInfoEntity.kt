package au.com.obtedex.searchclient.businesslogic.entities.suburb

/** A suburb's name, state, postcode, slug and outline. */
data class SuburbInsightsInfoEntity(
    val suburbSlug: String? = null,
    val suburbShape: SuburbShapeEntity? = null,
    val suburbName: String? = null,
    val state: String? = null,
    val postcode: String? = null,
)
