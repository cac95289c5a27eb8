/*
 * Carries SearchListingsType between its JSON string and the Kotlin enum: safeValueOf resolves
 * strings that are read, and rawValue gives the string that is written.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.SearchListingsType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SearchListingsType_ResponseAdapter : Adapter<SearchListingsType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsType {
    val rawValue = reader.nextString()!!
    return SearchListingsType.safeValueOf(rawValue)
  }

  /**
   * Emits rawValue as a JSON scalar only.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsType) {
    writer.value(value.rawValue)
  }
}
