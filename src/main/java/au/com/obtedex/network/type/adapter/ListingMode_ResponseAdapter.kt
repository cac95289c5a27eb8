/*
 * Reads and writes ListingMode as a JSON string, turning the text into an enum through
 * ListingMode.safeValueOf and back through rawValue.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.ListingMode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ListingMode_ResponseAdapter : Adapter<ListingMode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingMode {
    // The !! operator turns a null result from nextString into a NullPointerException.
    val rawValue = reader.nextString()!!
    return ListingMode.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingMode) {
    writer.value(value.rawValue)
  }
}
