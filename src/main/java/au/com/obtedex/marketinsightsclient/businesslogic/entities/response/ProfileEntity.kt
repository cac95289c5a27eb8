package au.com.obtedex.marketinsightsclient.businesslogic.entities.response

/** Market figures of one kind of property in a suburb. */
data class ProfileEntity(
    val annualGrowth: Double? = null,
    val daysOnMarket: Int? = null,
    val medianSoldPrice: Int? = null,
)
