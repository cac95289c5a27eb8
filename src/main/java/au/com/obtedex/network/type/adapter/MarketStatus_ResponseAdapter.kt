/*
 * Maps MarketStatus to and from a JSON string, using safeValueOf when reading and rawValue when
 * writing.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.MarketStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object MarketStatus_ResponseAdapter : Adapter<MarketStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketStatus {
    // The !! operator rejects a null from nextString with a NullPointerException, so safeValueOf
    // is only ever given a string.
    val rawValue = reader.nextString()!!
    return MarketStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarketStatus) {
    writer.value(value.rawValue)
  }
}
