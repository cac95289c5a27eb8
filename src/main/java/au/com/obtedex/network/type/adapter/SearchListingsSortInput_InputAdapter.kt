/*
 * Writes the fields of a SearchListingsSortInput into a JSON object that is already open, emitting
 * each optional field only when it is Optional.Present; reading one back always fails.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.SearchListingsSortInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object SearchListingsSortInput_InputAdapter : Adapter<SearchListingsSortInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsSortInput {
    // Always throws IllegalStateException, so this adapter can only serialize.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsSortInput) {
    // An absent field writes neither a name nor a value, while Present(null) writes the name
    // followed by JSON null through nullable(). For example, sortKey Present with direction Absent
    // gives only "sortKey".
    if (value.sortKey is Optional.Present) {
      writer.name("sortKey")
      SearchListingsSortKey_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sortKey)
    }
    if (value.direction is Optional.Present) {
      writer.name("direction")
      SearchListingsSortDirection_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.direction)
    }
  }
}
