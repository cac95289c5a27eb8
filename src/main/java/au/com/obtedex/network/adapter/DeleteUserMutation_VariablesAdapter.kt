/*
 * Writes the variables of DeleteUserMutation as JSON, as a single "input" entry whose object value
 * comes from DeleteUserInput_InputAdapter.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.DeleteUserMutation
import au.com.obtedex.network.type.adapter.DeleteUserInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object DeleteUserMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: DeleteUserMutation,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // obj() adds the braces, so the input fields sit in their own JSON object under this name.
    writer.name("input")
    DeleteUserInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
