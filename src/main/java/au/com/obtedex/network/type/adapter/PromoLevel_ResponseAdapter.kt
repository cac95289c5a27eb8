/*
 * Reads PromoLevel from a JSON string with safeValueOf and writes it back as rawValue.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.PromoLevel
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PromoLevel_ResponseAdapter : Adapter<PromoLevel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromoLevel {
    // nextString must not return null here; the !! operator throws a NullPointerException if it
    // does.
    val rawValue = reader.nextString()!!
    return PromoLevel.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromoLevel) {
    writer.value(value.rawValue)
  }
}
