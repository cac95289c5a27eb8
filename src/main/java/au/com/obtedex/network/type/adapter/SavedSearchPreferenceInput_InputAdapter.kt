/*
 * Serializes SavedSearchPreferenceInput into request JSON: preferenceType, deliveryType and
 * isActive are always written, while frequency appears only when it is Optional.Present.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.SavedSearchPreferenceInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object SavedSearchPreferenceInput_InputAdapter : Adapter<SavedSearchPreferenceInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedSearchPreferenceInput {
    // Only the write direction exists for input types, so decoding one throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedSearchPreferenceInput) {
    // Keys go out in the order preferenceType, deliveryType, frequency, isActive, inside an object
    // the caller has already opened.
    writer.name("preferenceType")
    SavedSearchPreferenceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.preferenceType)
    writer.name("deliveryType")
    SavedSearchDeliveryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.deliveryType)
    // Absent leaves frequency out, Present with null writes "frequency": null through nullable(),
    // and Present with a value writes that value through the frequency adapter.
    if (value.frequency is Optional.Present) {
      writer.name("frequency")
      SavedSearchDeliveryFrequency_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.frequency)
    }
    writer.name("isActive")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
  }
}
