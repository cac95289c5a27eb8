/*
 * Converts SearchListingsHighLevelPropertyTypes between its enum and a JSON string, reading
 * through safeValueOf and writing rawValue.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.SearchListingsHighLevelPropertyTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SearchListingsHighLevelPropertyTypes_ResponseAdapter : Adapter<SearchListingsHighLevelPropertyTypes> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsHighLevelPropertyTypes {
    val rawValue = reader.nextString()!!
    return SearchListingsHighLevelPropertyTypes.safeValueOf(rawValue)
  }

  /**
   * Called once per element when SearchListingsParametersInput_InputAdapter writes
   * highLevelPropertyTypes through list(), so each element becomes one string in the array.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsHighLevelPropertyTypes) {
    writer.value(value.rawValue)
  }
}
