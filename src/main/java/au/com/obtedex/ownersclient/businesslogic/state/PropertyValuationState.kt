package au.com.obtedex.ownersclient.businesslogic.state

import au.com.obtedex.data.property.state.PropertyPriceConfidenceState

/** A property's estimated value as the screens show it: the range, its confidence, date (epoch ms), rent and source. */
data class PropertyValuationState(
    val lowerPrice: Long? = null,
    val midPrice: Long? = null,
    val upperPrice: Long? = null,
    val priceConfidence: PropertyPriceConfidenceState? = null,
    val date: Long? = null,
    val rentPerWeek: Long? = null,
    val rentYield: Double? = null,
    val source: String? = null,
)
