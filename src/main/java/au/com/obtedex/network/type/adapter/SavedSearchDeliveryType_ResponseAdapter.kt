/*
 * Reads SavedSearchDeliveryType from a JSON string via safeValueOf and writes it as its rawValue.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.SavedSearchDeliveryType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SavedSearchDeliveryType_ResponseAdapter : Adapter<SavedSearchDeliveryType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedSearchDeliveryType {
    val rawValue = reader.nextString()!!
    return SavedSearchDeliveryType.safeValueOf(rawValue)
  }

  /**
   * SavedSearchPreferenceInput_InputAdapter calls this directly, with no nullable() or present()
   * wrapper, for its required deliveryType field.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedSearchDeliveryType) {
    writer.value(value.rawValue)
  }
}
