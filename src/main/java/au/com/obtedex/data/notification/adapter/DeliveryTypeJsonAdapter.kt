/*
 * Converts a delivery type to and from the JSON string Gson sees. Writing emits the type's apiKey,
 * or a JSON null for a null value. Reading takes a string and returns the listed type whose apiKey
 * matches it.
 */
package au.com.obtedex.data.notification.adapter

import au.com.obtedex.data.notification.state.DeliveryType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/** Writes a [DeliveryType] as its API key and reads it back from that key. */
class DeliveryTypeJsonAdapter : TypeAdapter<DeliveryType>() {
    private val values = listOf(DeliveryType.Push, DeliveryType.Email)

    override fun write(out: JsonWriter, value: DeliveryType?) {
        if (value == null) out.nullValue() else out.value(value.apiKey)
    }

    override fun read(reader: JsonReader): DeliveryType? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val key = reader.nextString()
        // A key that matches no type reads as null rather than failing, and a key that differs
        // only in case still matches.
        return values.firstOrNull { it.apiKey.equals(key, ignoreCase = true) }
    }
}
