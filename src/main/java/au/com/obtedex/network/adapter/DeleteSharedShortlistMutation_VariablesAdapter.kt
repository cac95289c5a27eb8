/*
 * Writes the mutation's only variable, sharedShortlistId, as a string into an already open object.
 * withDefaultValues has no effect.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.DeleteSharedShortlistMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object DeleteSharedShortlistMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: DeleteSharedShortlistMutation, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("sharedShortlistId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sharedShortlistId)
  }
}
