package au.com.obtedex.ownersclient.businesslogic.state

/** One year of sales around a tracked property, as its value graph plots it. */
data class PropertySaleState(
    val year: String? = null,
    val medianSoldPrice: Long? = null,
)
