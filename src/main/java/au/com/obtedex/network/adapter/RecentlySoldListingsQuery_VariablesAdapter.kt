/*
 * Writes each Present variable of a RecentlySoldListingsQuery as a named JSON field. When
 * withDefaultValues is set, it also writes the document default for an absent includeTopspot.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.RecentlySoldListingsQuery
import au.com.obtedex.network.type.adapter.RecentlySoldListingsInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object RecentlySoldListingsQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: RecentlySoldListingsQuery,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Present(null) still writes "params": null through the nullable() wrapper, while Absent
    // writes nothing.
    if (value.params is Optional.Present) {
      writer.name("params")
      RecentlySoldListingsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.params)
    }
    // Example: Absent with withDefaultValues true writes "includeTopspot": false, and with it
    // false the field is left out.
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
