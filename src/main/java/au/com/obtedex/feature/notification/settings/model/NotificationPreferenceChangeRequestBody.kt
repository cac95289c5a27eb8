package au.com.obtedex.feature.notification.settings.model

import com.google.gson.annotations.SerializedName

/**
 * The body that changes notification preferences. Each entry is flat: one delivery type per
 * preference type, with the API names of the type, channel and frequency.
 */
data class NotificationPreferenceChangeRequestBody(
    @SerializedName("preferences") val preferences: List<Preference>? = null
) {
    data class Preference(
        @SerializedName("preference_type") val preferenceType: String? = null,
        @SerializedName("delivery_type") val deliveryType: String? = null,
        @SerializedName("frequency") val frequency: String? = null,
        @SerializedName("is_active") val isActive: Boolean? = null
    )
}
