package au.com.obtedex.feature.locationsearch.model

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.Serializable

/**
 * The kind of a suggested location. [key] is the category name the suggestion service sends and
 * the label the suggestion list shows under a location.
 */
@JsonAdapter(LocationCategory.Adapter::class)
sealed class LocationCategory(val key: String) : Serializable {
    data object Suburb : LocationCategory("suburb")
    data object Area : LocationCategory("area")
    data object Region : LocationCategory("region")
    data object State : LocationCategory("state")
    data object Project : LocationCategory("project")

    companion object {
        val all: List<LocationCategory> get() = listOf(Suburb, Area, Region, State, Project)

        /** The category whose key is [key], ignoring case; null for an unknown or missing key. */
        fun fromKey(key: String?): LocationCategory? = all.firstOrNull { it.key.equals(key, ignoreCase = true) }
    }

    /** Reads and writes a category as its key. */
    class Adapter : TypeAdapter<LocationCategory?>() {
        override fun write(out: JsonWriter, value: LocationCategory?) {
            if (value == null) out.nullValue() else out.value(value.key)
        }

        override fun read(reader: JsonReader): LocationCategory? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            return fromKey(reader.nextString())
        }
    }
}
