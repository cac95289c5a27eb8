package au.com.obtedex.ownersclient.businesslogic.entity

/** The estimated value of a property: the price range, its confidence, date (epoch ms), rent and where the estimate comes from. */
data class PropertyValuationEntity(
    val lowerPrice: Long? = null,
    val midPrice: Long? = null,
    val upperPrice: Long? = null,
    val priceConfidence: PropertyPriceConfidenceEntity? = null,
    val date: Long? = null,
    val rentPerWeek: Long? = null,
    val rentalYield: Double? = null,
    val source: String? = null,
) {
    /** The rental yield, by the name the property-profile valuation mapper reads it under. */
    val rentYield: Double? get() = rentalYield
}
