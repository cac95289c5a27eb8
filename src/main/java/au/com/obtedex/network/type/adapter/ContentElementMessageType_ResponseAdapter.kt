/*
 * Handles ContentElementMessageType as a JSON string in both directions; the lookup goes through
 * safeValueOf rather than valueOf, and the non-null assertion on nextString means a null string
 * fails here with a NullPointerException.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.ContentElementMessageType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ContentElementMessageType_ResponseAdapter : Adapter<ContentElementMessageType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentElementMessageType {
    val rawValue = reader.nextString()!!
    return ContentElementMessageType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentElementMessageType) {
    writer.value(value.rawValue)
  }
}
