/*
 * Writes the variables of GetPropertyProfileQuery: propertySlug always, and unit1 and unit2 only
 * when their Optional values are Present.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.GetPropertyProfileQuery
import au.com.obtedex.network.type.adapter.AreaUnits_ResponseAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object GetPropertyProfileQuery_VariablesAdapter {
  /**
   * withDefaultValues is unused because unit1 and unit2 have no default branch, so Absent always
   * means the key is left out.
   */
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: GetPropertyProfileQuery, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("propertySlug")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertySlug)
    if (value.unit1 is Optional.Present) {
      writer.name("unit1")
      // present() unwraps the Optional, and nullable() lets Present(null) be written as JSON null.
      AreaUnits_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.unit1)
    }
    if (value.unit2 is Optional.Present) {
      writer.name("unit2")
      AreaUnits_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.unit2)
    }
  }
}
