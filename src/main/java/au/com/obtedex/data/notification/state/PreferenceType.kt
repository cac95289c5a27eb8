/*
 * Closed set of preference categories as singleton objects holding an apiKey string, converted by
 * Gson through PreferenceTypeJsonAdapter.
 */
package au.com.obtedex.data.notification.state

import androidx.annotation.Keep
import au.com.obtedex.data.notification.adapter.PreferenceTypeJsonAdapter
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(PreferenceTypeJsonAdapter::class)
@Keep
sealed class PreferenceType private constructor(val apiKey: String) {
    object PreMarketListings : PreferenceType(apiKey = "PremarketListings")
    /**
     * The apiKey is not the object's name, so a search for one will not find the other.
     */
    object PropertyAlerts : PreferenceType(apiKey = "HomeAlerts")
    /**
     * The apiKey's capital L differs from the object name.
     */
    object Shortlist : PreferenceType(apiKey = "ShortList")
}
