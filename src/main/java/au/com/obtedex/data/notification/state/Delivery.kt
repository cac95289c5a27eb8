/*
 * Holds one delivery channel's settings, mapped by Gson to snake_case JSON keys; each field
 * defaults to null, so a missing key stays null.
 */
package au.com.obtedex.data.notification.state

import com.google.gson.annotations.SerializedName

data class Delivery(
    @SerializedName("delivery_type") val deliveryType: DeliveryType? = null,
    @SerializedName("is_active") val isActive: Boolean? = null,
    @SerializedName("frequency") val frequency: Frequency? = null,
)
