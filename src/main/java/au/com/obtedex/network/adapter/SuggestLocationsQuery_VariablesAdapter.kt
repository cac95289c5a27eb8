/*
 * Writes the SuggestLocationsQuery variables into a JSON object the caller has opened: prefixText
 * always, then locationTypes through writeIfPresent with a list adapter whose elements may be
 * null.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.SuggestLocationsQuery
import au.com.obtedex.network.type.adapter.LocationSuggestionType_ResponseAdapter
import au.com.obtedex.network.type.adapter.writeIfPresent
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

object SuggestLocationsQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: SuggestLocationsQuery, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // prefixText is written unconditionally through the non-null StringAdapter.
    writer.name("prefixText")
    StringAdapter.toJson(writer, customScalarAdapters, value.prefixText)
    writer.writeIfPresent("locationTypes", value.locationTypes, LocationSuggestionType_ResponseAdapter.nullable().list(), customScalarAdapters)
  }
}
