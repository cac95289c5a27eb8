/*
 * Writes the single variable of the personalised suburb insights query. params is Optional: when
 * it is absent the key is left out entirely. When it is Present, its value is written as a JSON
 * object through the input adapter, or as JSON null when the present value is null.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.PersonalisedSuburbInsightsQuery
import au.com.obtedex.network.type.adapter.SuburbInsightInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object PersonalisedSuburbInsightsQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: PersonalisedSuburbInsightsQuery,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    if (value.params is Optional.Present) {
      writer.name("params")
      SuburbInsightInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.params)
    }
  }
}
