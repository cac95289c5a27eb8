/*
 * Reads and writes ContentElementHeadingType as a plain JSON string: fromJson passes the next
 * string to safeValueOf, and the !! makes a null from nextString throw a NullPointerException
 * instead of reaching the lookup; toJson writes rawValue.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.ContentElementHeadingType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ContentElementHeadingType_ResponseAdapter : Adapter<ContentElementHeadingType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentElementHeadingType {
    val rawValue = reader.nextString()!!
    return ContentElementHeadingType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentElementHeadingType) {
    writer.value(value.rawValue)
  }
}
