/*
 * Writes the onboarding mutation's single variable: the "input" key, then the input object. The
 * obj() wrapper emits the braces around the fields written by OnboardingDataInput_InputAdapter,
 * and withDefaultValues is unused.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.SaveUserOnboardingDataMutation
import au.com.obtedex.network.type.adapter.OnboardingDataInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object SaveUserOnboardingDataMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: SaveUserOnboardingDataMutation,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    OnboardingDataInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
