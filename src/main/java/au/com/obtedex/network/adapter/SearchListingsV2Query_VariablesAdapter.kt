/*
 * Writes the variables of SearchListingsV2Query as JSON. searchListingsParameters is always
 * written through its input adapter, while includeTopspot is handed to writeIfPresent.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.SearchListingsV2Query
import au.com.obtedex.network.type.adapter.SearchListingsParametersInput_InputAdapter
import au.com.obtedex.network.type.adapter.writeIfPresent
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object SearchListingsV2Query_VariablesAdapter {
  /**
   * withDefaultValues is never read, so the output is the same whichever value is passed.
   */
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: SearchListingsV2Query, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("searchListingsParameters")
    // obj() wraps the input adapter so the parameters are written as a nested JSON object.
    SearchListingsParametersInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.searchListingsParameters)
    writer.writeIfPresent("includeTopspot", value.includeTopspot, BooleanAdapter, customScalarAdapters)
  }
}
