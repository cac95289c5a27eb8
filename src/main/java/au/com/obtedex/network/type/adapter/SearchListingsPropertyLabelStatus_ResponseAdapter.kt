/*
 * Translates SearchListingsPropertyLabelStatus in both directions, one JSON string per value:
 * fromJson looks the string up with safeValueOf, and toJson emits rawValue.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.SearchListingsPropertyLabelStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SearchListingsPropertyLabelStatus_ResponseAdapter : Adapter<SearchListingsPropertyLabelStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsPropertyLabelStatus {
    // A null from nextString fails here with NullPointerException through !!, so callers get
    // either a value or an exception.
    val rawValue = reader.nextString()!!
    return SearchListingsPropertyLabelStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsPropertyLabelStatus) {
    writer.value(value.rawValue)
  }
}
