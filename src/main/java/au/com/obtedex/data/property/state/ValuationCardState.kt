package au.com.obtedex.data.property.state

/** A property's estimated price range, how sure it is, and when it was estimated. */
data class ValuationCardState(
    val lowerPrice: Long? = null,
    val midPrice: Long? = null,
    val upperPrice: Long? = null,
    val priceConfidence: PropertyPriceConfidenceState? = null,
    val date: String? = null
)
