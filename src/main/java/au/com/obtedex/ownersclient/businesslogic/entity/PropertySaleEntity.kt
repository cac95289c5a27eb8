package au.com.obtedex.ownersclient.businesslogic.entity

/** One year of sales around a tracked property: the median sold price, how many sold and the growth. */
data class PropertySaleEntity(
    val year: String? = null,
    val medianSoldPrice: Long? = null,
    val numberSold: Int? = null,
    val annualGrowth: Double? = null,
)
