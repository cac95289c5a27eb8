/*
 * Writes a DeleteUserInput as a single email field in request JSON; the adapter is write-only, so
 * fromJson throws IllegalStateException, and it writes no object braces of its own, leaving those
 * to the caller.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.DeleteUserInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DeleteUserInput_InputAdapter : Adapter<DeleteUserInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserInput) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
