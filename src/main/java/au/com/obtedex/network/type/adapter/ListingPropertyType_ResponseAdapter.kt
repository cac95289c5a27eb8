/*
 * Serializes ListingPropertyType as a JSON string: fromJson passes the string it reads to
 * safeValueOf, and toJson writes rawValue.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.ListingPropertyType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ListingPropertyType_ResponseAdapter : Adapter<ListingPropertyType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingPropertyType {
    val rawValue = reader.nextString()!!
    return ListingPropertyType.safeValueOf(rawValue)
  }

  /**
   * Emits only the value, so the caller must have written the field name or be inside an array.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingPropertyType) {
    writer.value(value.rawValue)
  }
}
