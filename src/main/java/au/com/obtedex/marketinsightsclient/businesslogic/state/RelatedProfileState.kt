package au.com.obtedex.marketinsightsclient.businesslogic.state

/** The market figures of a related kind of property (another bedroom count or property type). */
data class RelatedProfileState(
    val bedrooms: Int? = null,
    val profile: ProfileState? = null,
    val propertyType: MarketInsightsStatePropertyType,
)
