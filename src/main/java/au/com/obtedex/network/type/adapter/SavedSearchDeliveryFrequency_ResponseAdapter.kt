/*
 * Converts SavedSearchDeliveryFrequency to and from a JSON string, using safeValueOf for reading
 * and rawValue for writing.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.SavedSearchDeliveryFrequency
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SavedSearchDeliveryFrequency_ResponseAdapter : Adapter<SavedSearchDeliveryFrequency> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedSearchDeliveryFrequency {
    val rawValue = reader.nextString()!!
    return SavedSearchDeliveryFrequency.safeValueOf(rawValue)
  }

  /**
   * When this is called through the nullable() wrapper in SavedSearchPreferenceInput_InputAdapter,
   * a null frequency is written as JSON null there and never reaches this method.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedSearchDeliveryFrequency) {
    writer.value(value.rawValue)
  }
}
