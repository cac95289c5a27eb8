/*
 * Turns a JSON string into a SearchListingsTagCriteria through safeValueOf, and writes the value's
 * rawValue when serializing.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.SearchListingsTagCriteria
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SearchListingsTagCriteria_ResponseAdapter : Adapter<SearchListingsTagCriteria> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsTagCriteria {
    // The read fails with NullPointerException through !! when nextString yields null.
    val rawValue = reader.nextString()!!
    return SearchListingsTagCriteria.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsTagCriteria) {
    writer.value(value.rawValue)
  }
}
