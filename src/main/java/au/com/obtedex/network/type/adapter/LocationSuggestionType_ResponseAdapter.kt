/*
 * Reads LocationSuggestionType from a JSON string with safeValueOf and writes it back as its
 * rawValue string.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.LocationSuggestionType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object LocationSuggestionType_ResponseAdapter : Adapter<LocationSuggestionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationSuggestionType {
    val rawValue = reader.nextString()!!
    return LocationSuggestionType.safeValueOf(rawValue)
  }

  /**
   * Writes a bare value with no name, which is valid only after the caller's writer.name call or
   * inside an array.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocationSuggestionType) {
    writer.value(value.rawValue)
  }
}
