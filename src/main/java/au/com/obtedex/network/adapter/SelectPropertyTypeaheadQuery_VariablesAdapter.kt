/*
 * Writes the single propertySlug variable of SelectPropertyTypeaheadQuery as a JSON string.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.SelectPropertyTypeaheadQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object SelectPropertyTypeaheadQuery_VariablesAdapter {
  /**
   * withDefaultValues is never read, so it does not change the output.
   */
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: SelectPropertyTypeaheadQuery, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("propertySlug")
    // Goes through the non-nullable StringAdapter, so propertySlug is always written as a string.
    StringAdapter.toJson(writer, customScalarAdapters, value.propertySlug)
  }
}
