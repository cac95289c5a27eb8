/*
 * Reads and writes SearchListingsSortDirection as a single JSON string, using safeValueOf on the
 * way in and rawValue on the way out; SearchListingsSortInput_InputAdapter uses it, wrapped in
 * nullable and present, for the direction field.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.SearchListingsSortDirection
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SearchListingsSortDirection_ResponseAdapter : Adapter<SearchListingsSortDirection> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsSortDirection {
    val rawValue = reader.nextString()!!
    return SearchListingsSortDirection.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsSortDirection) {
    writer.value(value.rawValue)
  }
}
