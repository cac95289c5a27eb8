/*
 * Writes the mutation's only variable, sharedShortlistId, by name. withDefaultValues is not read,
 * because there is no optional variable with a default to add.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.AddUserToSharedShortlistMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object AddUserToSharedShortlistMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: AddUserToSharedShortlistMutation, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("sharedShortlistId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sharedShortlistId)
  }
}
