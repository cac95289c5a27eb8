/*
 * Converts ListingStatus between its enum form and a JSON string, using safeValueOf when reading
 * and rawValue when writing.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.ListingStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ListingStatus_ResponseAdapter : Adapter<ListingStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingStatus {
    // A null from nextString fails at the !! operator with a NullPointerException and never
    // reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return ListingStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingStatus) {
    writer.value(value.rawValue)
  }
}
