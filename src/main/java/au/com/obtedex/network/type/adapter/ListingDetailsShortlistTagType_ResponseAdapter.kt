/*
 * Converts ListingDetailsShortlistTagType between the enum and its JSON string, mapping text that
 * is read through safeValueOf and writing rawValue.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.ListingDetailsShortlistTagType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ListingDetailsShortlistTagType_ResponseAdapter : Adapter<ListingDetailsShortlistTagType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingDetailsShortlistTagType {
    val rawValue = reader.nextString()!!
    return ListingDetailsShortlistTagType.safeValueOf(rawValue)
  }

  /**
   * Writes only a value token, so the caller must already have written the field name or opened an
   * array.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingDetailsShortlistTagType) {
    writer.value(value.rawValue)
  }
}
