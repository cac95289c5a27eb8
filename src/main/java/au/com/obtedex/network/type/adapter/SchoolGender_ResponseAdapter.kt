/*
 * Reads SchoolGender from a JSON string through safeValueOf and writes it as rawValue.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.SchoolGender
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SchoolGender_ResponseAdapter : Adapter<SchoolGender> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SchoolGender {
    val rawValue = reader.nextString()!!
    return SchoolGender.safeValueOf(rawValue)
  }

  /**
   * Writes just the value, so the field name must already be on the writer.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SchoolGender) {
    writer.value(value.rawValue)
  }
}
