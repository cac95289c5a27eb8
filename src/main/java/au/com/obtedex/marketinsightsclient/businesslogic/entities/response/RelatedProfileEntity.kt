package au.com.obtedex.marketinsightsclient.businesslogic.entities.response

/** The market figures of a related kind of property (another bedroom count or property type). */
data class RelatedProfileEntity(
    val bedrooms: Int? = null,
    val profile: ProfileEntity? = null,
    val propertyType: MarketInsightsEntityPropertyType,
)
