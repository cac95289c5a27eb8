/*
 * Writes the mutation's variables as JSON: one "input" key whose value is serialized by the claim
 * input adapter through an obj() wrapper.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.UpdateUserPropertyClaimMutation
import au.com.obtedex.network.type.adapter.ClaimPropertyInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object UpdateUserPropertyClaimMutation_VariablesAdapter {
  /**
   * Only value.input is written; withDefaultValues is accepted but has no effect on the output.
   */
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: UpdateUserPropertyClaimMutation, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("input")
    ClaimPropertyInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
