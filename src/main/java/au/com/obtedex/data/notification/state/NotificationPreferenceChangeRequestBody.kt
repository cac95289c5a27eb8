/*
 * Request body listing preference changes; each entry puts preference type, delivery channel,
 * frequency and active flag side by side, not nested under a delivery list as Preference does.
 */
package au.com.obtedex.data.notification.state

import com.google.gson.annotations.SerializedName

data class NotificationPreferenceChangeRequestBody(
    @SerializedName("preferences") private val preferences: List<Preference>? = null,
) {
    data class Preference(
        @SerializedName("preference_type") private val preferenceType: PreferenceType? = null,
        @SerializedName("delivery_type") private val deliveryType: DeliveryType? = null,
        @SerializedName("frequency") private val frequency: Frequency? = null,
        @SerializedName("is_active") private val isActive: Boolean? = null,
    )
}
