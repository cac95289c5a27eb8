/*
 * Converts a notification frequency to and from the JSON string Gson sees. Writing emits the
 * frequency's apiKey, or a JSON null for a null value. Reading takes a string and returns the
 * listed frequency whose apiKey matches it.
 */
package au.com.obtedex.data.notification.adapter

import au.com.obtedex.data.notification.state.Frequency
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/** Writes a [Frequency] as its API key and reads it back from that key. */
class NotificationFrequencyJsonAdapter : TypeAdapter<Frequency>() {
    private val values = listOf(Frequency.Immediate, Frequency.Daily, Frequency.Weekly, Frequency.Never, Frequency.Invalid)

    override fun write(out: JsonWriter, value: Frequency?) {
        if (value == null) out.nullValue() else out.value(value.apiKey)
    }

    override fun read(reader: JsonReader): Frequency? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val key = reader.nextString()
        // An unknown key falls back to Invalid instead of null, so only a JSON null reads as null.
        return values.firstOrNull { it.apiKey.equals(key, ignoreCase = true) } ?: Frequency.Invalid
    }
}
