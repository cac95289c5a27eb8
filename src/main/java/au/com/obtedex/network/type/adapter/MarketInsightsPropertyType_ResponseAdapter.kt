/*
 * Turns a JSON string into MarketInsightsPropertyType with safeValueOf, and writes a value out as
 * its rawValue string.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.MarketInsightsPropertyType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object MarketInsightsPropertyType_ResponseAdapter : Adapter<MarketInsightsPropertyType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketInsightsPropertyType {
    val rawValue = reader.nextString()!!
    return MarketInsightsPropertyType.safeValueOf(rawValue)
  }

  /**
   * Only the value token is written; the enclosing field name or array comes from the caller, for
   * example a list() wrapper that calls this once per element.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarketInsightsPropertyType) {
    writer.value(value.rawValue)
  }
}
