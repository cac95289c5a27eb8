/*
 * Converts a preference type to and from the JSON string Gson sees. Writing emits the type's
 * apiKey, or a JSON null for a null value. Reading takes a string and returns the listed type
 * whose apiKey matches it.
 */
package au.com.obtedex.data.notification.adapter

import au.com.obtedex.data.notification.state.PreferenceType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/** Writes a [PreferenceType] as its API key and reads it back from that key. */
class PreferenceTypeJsonAdapter : TypeAdapter<PreferenceType>() {
    private val values = listOf(PreferenceType.PreMarketListings, PreferenceType.PropertyAlerts, PreferenceType.Shortlist)

    override fun write(out: JsonWriter, value: PreferenceType?) {
        if (value == null) out.nullValue() else out.value(value.apiKey)
    }

    override fun read(reader: JsonReader): PreferenceType? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val key = reader.nextString()
        // Matching ignores case, and a key that matches no type reads as null rather than raising
        // an error.
        return values.firstOrNull { it.apiKey.equals(key, ignoreCase = true) }
    }
}
