/*
 * Converts ContentElementImageOrientation to and from a bare JSON string; reading calls
 * nextString, asserts it non-null with !! and lets safeValueOf choose the constant, while writing
 * emits rawValue, the string a reader hands back to safeValueOf.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.ContentElementImageOrientation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ContentElementImageOrientation_ResponseAdapter : Adapter<ContentElementImageOrientation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentElementImageOrientation {
    val rawValue = reader.nextString()!!
    return ContentElementImageOrientation.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentElementImageOrientation) {
    writer.value(value.rawValue)
  }
}
