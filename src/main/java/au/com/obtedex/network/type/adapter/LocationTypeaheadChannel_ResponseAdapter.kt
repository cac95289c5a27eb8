/*
 * Adapts LocationTypeaheadChannel to JSON as a single string, mapped in through safeValueOf and
 * out through rawValue.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.LocationTypeaheadChannel
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object LocationTypeaheadChannel_ResponseAdapter : Adapter<LocationTypeaheadChannel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationTypeaheadChannel {
    // The string is required: a null from nextString throws a NullPointerException at the !!
    // operator, before any enum mapping.
    val rawValue = reader.nextString()!!
    return LocationTypeaheadChannel.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocationTypeaheadChannel) {
    writer.value(value.rawValue)
  }
}
