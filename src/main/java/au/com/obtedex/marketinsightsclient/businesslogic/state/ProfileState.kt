package au.com.obtedex.marketinsightsclient.businesslogic.state

/** Market figures of one kind of property in a suburb. */
data class ProfileState(
    val annualGrowth: Double? = null,
    val daysOnMarket: Int? = null,
    val medianSoldPrice: Int? = null,
)
