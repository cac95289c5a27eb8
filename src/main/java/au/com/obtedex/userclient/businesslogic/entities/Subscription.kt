package au.com.obtedex.userclient.businesslogic.entities

/** One email or push subscription of the user: what it is about, how it is sent, and whether it is on. */
data class Subscription(
    val type: String,
    val deliveryType: String,
    val isActive: Boolean
)
