/*
 * Converts SearchListingsScheduleDateRange to and from the JSON string the schema uses for it;
 * safeValueOf turns the string that is read into a value, and rawValue supplies the string on
 * write.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.SearchListingsScheduleDateRange
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SearchListingsScheduleDateRange_ResponseAdapter : Adapter<SearchListingsScheduleDateRange> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsScheduleDateRange {
    // nextString consumes this token, and the !! throws if it gave null.
    val rawValue = reader.nextString()!!
    return SearchListingsScheduleDateRange.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsScheduleDateRange) {
    writer.value(value.rawValue)
  }
}
