/*
 * Writes the query's only variable, options, as a nested object through the input adapter wrapped
 * by obj(). No object is opened here, so the writer must already be inside one, and
 * withDefaultValues is not used.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.DHLUpfrontCostsQuery
import au.com.obtedex.network.type.adapter.DhlUpfrontCostsCalculationOptions_InputAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object DHLUpfrontCostsQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: DHLUpfrontCostsQuery, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("options")
    DhlUpfrontCostsCalculationOptions_InputAdapter.obj().toJson(writer, customScalarAdapters, value.options)
  }
}
