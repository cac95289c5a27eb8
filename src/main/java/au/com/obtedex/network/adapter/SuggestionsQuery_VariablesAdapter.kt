/*
 * Writes the two SuggestionsQuery variables, suburbId as a non-null string and mode through
 * SuggestedSuburbMode_ResponseAdapter, always in that order and with no optional handling.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.SuggestionsQuery
import au.com.obtedex.network.type.adapter.SuggestedSuburbMode_ResponseAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object SuggestionsQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: SuggestionsQuery,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("suburbId")
    StringAdapter.toJson(writer, customScalarAdapters, value.suburbId)
    writer.name("mode")
    SuggestedSuburbMode_ResponseAdapter.toJson(writer, customScalarAdapters, value.mode)
  }
}
