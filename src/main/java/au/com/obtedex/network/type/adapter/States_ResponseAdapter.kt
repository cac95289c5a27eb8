/*
 * Reads a States value from a JSON string via safeValueOf and writes it back as its rawValue
 * string.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.States
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object States_ResponseAdapter : Adapter<States> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): States {
    val rawValue = reader.nextString()!!
    return States.safeValueOf(rawValue)
  }

  /**
   * Writes a bare value, so the field name must already be on the writer.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: States) {
    writer.value(value.rawValue)
  }
}
