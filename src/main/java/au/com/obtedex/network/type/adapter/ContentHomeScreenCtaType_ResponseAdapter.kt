/*
 * Maps ContentHomeScreenCtaType to and from a JSON string: the string read from the response is
 * asserted non-null and resolved by safeValueOf, and the value sent back out is its rawValue,
 * written with no field name of its own.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.ContentHomeScreenCtaType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ContentHomeScreenCtaType_ResponseAdapter : Adapter<ContentHomeScreenCtaType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentHomeScreenCtaType {
    val rawValue = reader.nextString()!!
    return ContentHomeScreenCtaType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentHomeScreenCtaType) {
    writer.value(value.rawValue)
  }
}
