/*
 * Writes the mutation's single variable, searchId, as a string into an object the caller already
 * has open, and ignores withDefaultValues.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.DeleteSavedSearchMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object DeleteSavedSearchMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: DeleteSavedSearchMutation, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("searchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.searchId)
  }
}
