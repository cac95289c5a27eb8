package au.com.obtedex.ownersclient.data.mapper

import au.com.obtedex.data.property.state.PropertyPriceConfidenceState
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

    /** The confidence as the screens show it. */
    fun PropertyPriceConfidenceEntity.toState(): PropertyPriceConfidenceState =
        when (this) {
            PropertyPriceConfidenceEntity.LOW -> PropertyPriceConfidenceState.LOW
            PropertyPriceConfidenceEntity.MID -> PropertyPriceConfidenceState.MID
            PropertyPriceConfidenceEntity.HIGH -> PropertyPriceConfidenceState.HIGH
        }
}
