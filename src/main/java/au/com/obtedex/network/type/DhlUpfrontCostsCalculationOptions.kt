package au.com.obtedex.network.type

/** What the upfront costs are calculated for: the price, the use and kind of property, the state and the buyer. */
data class DhlUpfrontCostsCalculationOptions(
  val purchasePrice: Double,
  val propertyUse: String,
  val propertyCategory: String,
  val state: States,
  val isFirstHomeBuyer: Boolean,
)
