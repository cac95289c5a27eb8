/*
 * Writes OverrideSearchListingsParametersInput as request JSON, emitting pageSize and sort only
 * when each is Optional.Present; the sort object is written by
 * SearchListingsSortInput_InputAdapter wrapped in obj().
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.OverrideSearchListingsParametersInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object OverrideSearchListingsParametersInput_InputAdapter : Adapter<OverrideSearchListingsParametersInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OverrideSearchListingsParametersInput {
    // Input types are write-only, so any attempt to decode one fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OverrideSearchListingsParametersInput) {
    // An Absent field writes neither key nor value; with both fields Absent, the caller's object
    // ends up with no keys.
    if (value.pageSize is Optional.Present) {
      writer.name("pageSize")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.pageSize)
    }
    if (value.sort is Optional.Present) {
      writer.name("sort")
      SearchListingsSortInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.sort)
    }
  }
}
