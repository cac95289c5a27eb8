/*
 * Maps the GraphQL enum to SearchListingsPropertyEstablishedType and back: fromJson reads one JSON
 * string and passes it to safeValueOf, and toJson writes rawValue, so both directions go through
 * the same raw string.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.SearchListingsPropertyEstablishedType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SearchListingsPropertyEstablishedType_ResponseAdapter : Adapter<SearchListingsPropertyEstablishedType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsPropertyEstablishedType {
    // The !! throws NullPointerException if nextString returns null, so no null value ever leaves
    // this method.
    val rawValue = reader.nextString()!!
    return SearchListingsPropertyEstablishedType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsPropertyEstablishedType) {
    writer.value(value.rawValue)
  }
}
