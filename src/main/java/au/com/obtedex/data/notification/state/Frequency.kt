/*
 * Closed set of notification frequencies as singleton objects, each holding an apiKey string; Gson
 * converts this type through NotificationFrequencyJsonAdapter rather than by reflection.
 */
package au.com.obtedex.data.notification.state

import androidx.annotation.Keep
import au.com.obtedex.data.notification.adapter.NotificationFrequencyJsonAdapter
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(NotificationFrequencyJsonAdapter::class)
@Keep
sealed class Frequency private constructor(val apiKey: String) {
    object Immediate : Frequency(apiKey = "Immediate")
    object Daily : Frequency(apiKey = "Daily")
    object Weekly : Frequency(apiKey = "Weekly")
    object Never : Frequency(apiKey = "Never")
    /**
     * Unlike the other objects, this apiKey is not the object's own name.
     */
    object Invalid : Frequency(apiKey = "0")
}
