/*
 * Reads SavedSearchType from a JSON string via safeValueOf and writes rawValue back out.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.SavedSearchType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SavedSearchType_ResponseAdapter : Adapter<SavedSearchType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedSearchType {
    val rawValue = reader.nextString()!!
    return SavedSearchType.safeValueOf(rawValue)
  }

  /**
   * SearchListingsBySavedSearchParametersInput_InputAdapter calls this directly for its type
   * field, which it writes in every request.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedSearchType) {
    writer.value(value.rawValue)
  }
}
