/*
 * Maps ErrorStatus to and from a JSON string: fromJson passes the raw string to
 * ErrorStatus.safeValueOf, and toJson writes the value's rawValue.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.ErrorStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ErrorStatus_ResponseAdapter : Adapter<ErrorStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorStatus {
    // If nextString returns null, the !! operator stops here with a NullPointerException.
    val rawValue = reader.nextString()!!
    return ErrorStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ErrorStatus) {
    writer.value(value.rawValue)
  }
}
