/*
 * Writes the typeahead query variables into the object the caller opened. terms is always written
 * as a string. channel, pageSize and minScore are Optional: each key is written only when Present,
 * and a Present null is written as JSON null through nullable(), so leaving a value out and
 * sending null stay distinct. Example: pageSize Present(20) with channel and minScore absent
 * writes only terms and pageSize.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.PropertyTypeaheadQuery
import au.com.obtedex.network.type.LocationTypeaheadChannel
import au.com.obtedex.network.type.adapter.LocationTypeaheadChannel_ResponseAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object PropertyTypeaheadQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: PropertyTypeaheadQuery, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("terms")
    StringAdapter.toJson(writer, customScalarAdapters, value.terms)
    if (value.channel is Optional.Present) {
      writer.name("channel")
      LocationTypeaheadChannel_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.channel)
    }
    if (value.pageSize is Optional.Present) {
      writer.name("pageSize")
      IntAdapter.nullable().present().toJson(writer, customScalarAdapters, value.pageSize)
    }
    if (value.minScore is Optional.Present) {
      writer.name("minScore")
      DoubleAdapter.nullable().present().toJson(writer, customScalarAdapters, value.minScore)
    }
  }
}
