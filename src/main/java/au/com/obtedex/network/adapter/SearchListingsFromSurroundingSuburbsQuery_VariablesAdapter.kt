/*
 * Writes the surrounding-suburbs query variables. searchParams is always written, as an object
 * through the input adapter, and numberOfListingsRequired only when the caller set it.
 * withDefaultValues is never read.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.SearchListingsFromSurroundingSuburbsQuery
import au.com.obtedex.network.type.adapter.SearchListingsParametersInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object SearchListingsFromSurroundingSuburbsQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: SearchListingsFromSurroundingSuburbsQuery,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("searchParams")
    SearchListingsParametersInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.searchParams)
    // Optional.Present also covers Present(null), which writes "numberOfListingsRequired": null.
    // Optional.Absent omits the key entirely.
    if (value.numberOfListingsRequired is Optional.Present) {
      writer.name("numberOfListingsRequired")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.numberOfListingsRequired)
    }
  }
}
