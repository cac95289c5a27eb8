/*
 * One preference category with its per-channel Delivery settings nested under the "delivery" key;
 * both fields default to null.
 */
package au.com.obtedex.data.notification.state

import com.google.gson.annotations.SerializedName

data class Preference(
    @SerializedName("preference_type") val preferenceType: PreferenceType? = null,
    @SerializedName("delivery") val delivery: List<Delivery>? = null,
)
