/*
 * Pairs SearchListingsSoldDateRange with its GraphQL string form: fromJson passes the string it
 * reads to safeValueOf, and toJson writes the value's rawValue back out.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.SearchListingsSoldDateRange
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SearchListingsSoldDateRange_ResponseAdapter : Adapter<SearchListingsSoldDateRange> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsSoldDateRange {
    val rawValue = reader.nextString()!!
    return SearchListingsSoldDateRange.safeValueOf(rawValue)
  }

  /**
   * customScalarAdapters is not read in either direction in this adapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsSoldDateRange) {
    writer.value(value.rawValue)
  }
}
