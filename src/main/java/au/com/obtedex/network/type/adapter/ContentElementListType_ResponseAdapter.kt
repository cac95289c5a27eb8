/*
 * Serialises ContentElementListType as one JSON string value with no object around it: fromJson
 * turns the next string into a constant through safeValueOf, and toJson writes rawValue; the
 * caller writes the field name first.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.ContentElementListType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ContentElementListType_ResponseAdapter : Adapter<ContentElementListType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentElementListType {
    val rawValue = reader.nextString()!!
    return ContentElementListType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentElementListType) {
    writer.value(value.rawValue)
  }
}
