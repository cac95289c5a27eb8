package au.com.obtedex.ownersui.presentation.state

/** A followed property's estimated price range and how confident the estimate is. */
data class ValuationCardState(
    val lowerPrice: Long? = null,
    val midPrice: Long? = null,
    val upperPrice: Long? = null,
    val priceConfidence: PropertyPriceConfidenceState? = null,
)
