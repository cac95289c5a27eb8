/*
 * Writes the mutation's only variable, params, whose value the input adapter wrapped by obj()
 * writes as a nested object. This method opens no object itself, so the writer must already be
 * inside one, and withDefaultValues is ignored.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.CreateSavedSearchMutation
import au.com.obtedex.network.type.adapter.CreateSavedSearchParams_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object CreateSavedSearchMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: CreateSavedSearchMutation, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("params")
    CreateSavedSearchParams_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
