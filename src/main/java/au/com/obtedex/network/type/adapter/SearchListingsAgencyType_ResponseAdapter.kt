/*
 * Converts SearchListingsAgencyType between the enum and its JSON string, mapping input through
 * safeValueOf and output through rawValue.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.SearchListingsAgencyType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SearchListingsAgencyType_ResponseAdapter : Adapter<SearchListingsAgencyType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsAgencyType {
    // The !! operator requires a string here; a null from nextString throws a
    // NullPointerException.
    val rawValue = reader.nextString()!!
    return SearchListingsAgencyType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsAgencyType) {
    writer.value(value.rawValue)
  }
}
