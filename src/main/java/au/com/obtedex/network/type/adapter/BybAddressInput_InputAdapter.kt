/*
 * Writes a BybAddressInput as the fields of a JSON object for a request; it is write-only, so
 * fromJson throws IllegalStateException, and it writes no object braces itself, leaving them to
 * the caller.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.BybAddressInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object BybAddressInput_InputAdapter : Adapter<BybAddressInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BybAddressInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BybAddressInput) {
    // unitNumber and country go through writeIfPresent; the five fields between them are always
    // named and written, in this order.
    writer.writeIfPresent("unitNumber", value.unitNumber, StringAdapter, customScalarAdapters)
    writer.name("streetNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.streetNumber)
    writer.name("street")
    StringAdapter.toJson(writer, customScalarAdapters, value.street)
    writer.name("suburb")
    StringAdapter.toJson(writer, customScalarAdapters, value.suburb)
    writer.name("state")
    // state is written by States_ResponseAdapter, the same adapter the upfront-costs options use.
    States_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
    writer.name("postcode")
    StringAdapter.toJson(writer, customScalarAdapters, value.postcode)
    writer.writeIfPresent("country", value.country, StringAdapter, customScalarAdapters)
  }
}
