/*
 * Writes the supply-and-demand query's variables into a JSON writer. Six required values are
 * always written, and bedrooms, which is optional, is written only when it is set.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.GetFollowedPropertySupplyDemandDetailsQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

object GetFollowedPropertySupplyDemandDetailsQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: GetFollowedPropertySupplyDemandDetailsQuery, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Each name must be written before its value, because the writer pairs them in sequence.
    writer.name("suburb")
    StringAdapter.toJson(writer, customScalarAdapters, value.suburb)
    writer.name("postcode")
    StringAdapter.toJson(writer, customScalarAdapters, value.postcode)
    writer.name("state")
    StringAdapter.toJson(writer, customScalarAdapters, value.state)
    writer.name("propertyType")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyType)
    writer.name("bathrooms")
    IntAdapter.toJson(writer, customScalarAdapters, value.bathrooms)
    writer.name("carspaces")
    IntAdapter.toJson(writer, customScalarAdapters, value.carspaces)
    // An Optional.Absent bedrooms is left out of the JSON entirely, while Optional.Present(null)
    // still writes the key with an explicit null. present() unwraps the Optional before the
    // nullable int adapter writes the value.
    if (value.bedrooms is Optional.Present) {
      writer.name("bedrooms")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.bedrooms)
    }
  }
}
