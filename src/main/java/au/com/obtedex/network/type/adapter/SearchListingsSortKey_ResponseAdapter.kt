/*
 * Maps SearchListingsSortKey to its GraphQL string and back, resolving strings that are read with
 * safeValueOf and writing rawValue; it serves the sortKey field of
 * SearchListingsSortInput_InputAdapter under the nullable and present wrappers.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.SearchListingsSortKey
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SearchListingsSortKey_ResponseAdapter : Adapter<SearchListingsSortKey> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsSortKey {
    val rawValue = reader.nextString()!!
    return SearchListingsSortKey.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsSortKey) {
    writer.value(value.rawValue)
  }
}
