/*
 * Maps SavedSearchPreferenceType between a JSON string and the enum, through safeValueOf and
 * rawValue.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.SavedSearchPreferenceType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SavedSearchPreferenceType_ResponseAdapter : Adapter<SavedSearchPreferenceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedSearchPreferenceType {
    // The !! operator makes a null from nextString fail with a NullPointerException instead of
    // passing null to safeValueOf.
    val rawValue = reader.nextString()!!
    return SavedSearchPreferenceType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedSearchPreferenceType) {
    writer.value(value.rawValue)
  }
}
