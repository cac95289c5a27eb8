/*
 * Writes the mutation's single input variable as a JSON object by wrapping
 * UnclaimPropertyInput_InputAdapter in obj(), which opens and closes the object around that
 * adapter's fields.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.UnfollowPropertyMutation
import au.com.obtedex.network.type.adapter.UnclaimPropertyInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object UnfollowPropertyMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: UnfollowPropertyMutation, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("input")
    UnclaimPropertyInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
