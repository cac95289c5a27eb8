package au.com.obtedex.ownersclient.data.mapper

import au.com.obtedex.ownersclient.businesslogic.entity.PropertyPriceConfidenceEntity

object PriceConfidenceMapper {
    /** The server's confidence names; "Medium" and "Mid" are the same, anything else is null. */
    fun mapToPropertyPriceConfidenceEntity(priceConfidence: String): PropertyPriceConfidenceEntity? =
        when (priceConfidence) {
            "Low" -> PropertyPriceConfidenceEntity.LOW
            "Medium", "Mid" -> PropertyPriceConfidenceEntity.MID
            "High" -> PropertyPriceConfidenceEntity.HIGH
            else -> null
        }
}
