/*
 * Serializes SearchListingsPropertyType as its raw GraphQL string: reading resolves the string
 * with safeValueOf, and writing puts rawValue on the JSON writer.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.SearchListingsPropertyType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SearchListingsPropertyType_ResponseAdapter : Adapter<SearchListingsPropertyType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsPropertyType {
    val rawValue = reader.nextString()!!
    return SearchListingsPropertyType.safeValueOf(rawValue)
  }

  /**
   * Writes one scalar with no field name, so the caller must already have written the name, as the
   * input adapters here do with writer.name.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsPropertyType) {
    writer.value(value.rawValue)
  }
}
