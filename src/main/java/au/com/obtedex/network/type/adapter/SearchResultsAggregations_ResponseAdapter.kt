/*
 * Converts SearchResultsAggregations to and from a plain JSON string: incoming strings go through
 * safeValueOf and outgoing values write their rawValue, so one raw string links both sides.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.SearchResultsAggregations
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SearchResultsAggregations_ResponseAdapter : Adapter<SearchResultsAggregations> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchResultsAggregations {
    // The !! turns a null string into a NullPointerException.
    val rawValue = reader.nextString()!!
    return SearchResultsAggregations.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchResultsAggregations) {
    writer.value(value.rawValue)
  }
}
