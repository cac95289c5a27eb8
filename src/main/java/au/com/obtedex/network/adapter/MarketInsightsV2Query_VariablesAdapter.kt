/*
 * Writes the three market-insights query variables into the object the caller opened: geoWindow as
 * a nested object through its input adapter, bedrooms as an Int, and propertyType through the
 * enum's response adapter. None of them is Optional, so all three keys are always written, in this
 * order. withDefaultValues is not read.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.MarketInsightsV2Query
import au.com.obtedex.network.type.adapter.MarketInsightsPropertyType_ResponseAdapter
import au.com.obtedex.network.type.adapter.SearchListingsGeoWindowBoxInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object MarketInsightsV2Query_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: MarketInsightsV2Query, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("geoWindow")
    SearchListingsGeoWindowBoxInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.geoWindow)
    writer.name("bedrooms")
    IntAdapter.toJson(writer, customScalarAdapters, value.bedrooms)
    writer.name("propertyType")
    MarketInsightsPropertyType_ResponseAdapter.toJson(writer, customScalarAdapters, value.propertyType)
  }
}
