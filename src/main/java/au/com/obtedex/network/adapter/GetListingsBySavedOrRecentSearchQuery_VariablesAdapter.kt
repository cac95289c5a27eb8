/*
 * Writes the variables of GetListingsBySavedOrRecentSearchQuery. The required searchParams object
 * always comes first. includeTopspot follows only when it was set or when default values are
 * requested.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery
import au.com.obtedex.network.type.adapter.SearchListingsBySavedSearchParametersInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object GetListingsBySavedOrRecentSearchQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: GetListingsBySavedOrRecentSearchQuery,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("searchParams")
    // searchParams has no Optional wrapper, so it is always written, through the input-object
    // adapter wrapped in obj().
    SearchListingsBySavedSearchParametersInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.searchParams)
    // Optional.Present(null) still writes the key with JSON null. Optional.Absent with
    // withDefaultValues false leaves the key out entirely.
    if (value.includeTopspot is Optional.Present) {
      writer.name("includeTopspot")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeTopspot)
    } else if (withDefaultValues) {
      // The document's default for $includeTopspot.
      writer.name("includeTopspot")
      writer.value(false)
    }
  }
}
