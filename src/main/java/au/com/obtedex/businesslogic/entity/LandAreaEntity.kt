package au.com.obtedex.businesslogic.entity

/** A listing's land size and its unit (for example 450 and "m²"). */
data class LandAreaEntity(
    val size: Int,
    val unit: String,
)
