/*
 * Reads and writes SearchListingsPropertyFeature as a bare JSON string: the incoming string is
 * resolved through safeValueOf, and on output the value's rawValue is written back.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.SearchListingsPropertyFeature
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SearchListingsPropertyFeature_ResponseAdapter : Adapter<SearchListingsPropertyFeature> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsPropertyFeature {
    val rawValue = reader.nextString()!!
    return SearchListingsPropertyFeature.safeValueOf(rawValue)
  }

  /**
   * Only rawValue is written, so the constant's Kotlin name plays no part in the JSON.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsPropertyFeature) {
    writer.value(value.rawValue)
  }
}
