/*
 * Closed set of delivery channels as singleton objects, each carrying its apiKey string; Gson
 * converts this type through DeliveryTypeJsonAdapter instead of its default reflection.
 */
package au.com.obtedex.data.notification.state

import androidx.annotation.Keep
import au.com.obtedex.data.notification.adapter.DeliveryTypeJsonAdapter
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(DeliveryTypeJsonAdapter::class)
@Keep
sealed class DeliveryType private constructor(val apiKey: String) {
    object Push : DeliveryType(apiKey = "Push")

    object Email : DeliveryType(apiKey = "Email")
}
