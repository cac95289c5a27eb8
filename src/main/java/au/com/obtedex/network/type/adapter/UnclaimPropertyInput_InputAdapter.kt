/*
 * Writes an UnclaimPropertyInput as its single propertyId field inside an object the caller has
 * opened; fromJson always throws IllegalStateException.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.UnclaimPropertyInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object UnclaimPropertyInput_InputAdapter : Adapter<UnclaimPropertyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnclaimPropertyInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnclaimPropertyInput) {
    // propertyId is written unconditionally, with no Optional check like the one in
    // SearchListingsSortInput_InputAdapter, so every serialized input carries it.
    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
  }
}
