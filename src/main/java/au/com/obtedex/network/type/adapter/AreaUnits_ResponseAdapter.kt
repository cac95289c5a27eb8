/*
 * Reads and writes AreaUnits values as bare JSON strings: fromJson takes the next string and
 * passes it to AreaUnits.safeValueOf, and toJson writes the value's rawValue, so a value
 * round-trips when safeValueOf matches on rawValue.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.AreaUnits
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object AreaUnits_ResponseAdapter : Adapter<AreaUnits> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AreaUnits {
    val rawValue = reader.nextString()!!
    return AreaUnits.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AreaUnits) {
    writer.value(value.rawValue)
  }
}
