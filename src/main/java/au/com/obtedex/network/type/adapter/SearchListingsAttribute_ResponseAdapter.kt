/*
 * Maps SearchListingsAttribute to and from a JSON string via safeValueOf and rawValue.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.SearchListingsAttribute
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SearchListingsAttribute_ResponseAdapter : Adapter<SearchListingsAttribute> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsAttribute {
    val rawValue = reader.nextString()!!
    return SearchListingsAttribute.safeValueOf(rawValue)
  }

  /**
   * SearchListingsParametersInput_InputAdapter writes listingAttributes by calling this through
   * list(), once for each element of the array.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsAttribute) {
    writer.value(value.rawValue)
  }
}
