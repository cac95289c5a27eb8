/*
 * Converts SchoolCatchmentType to and from a JSON string, using safeValueOf on the way in and
 * rawValue on the way out.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.SchoolCatchmentType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SchoolCatchmentType_ResponseAdapter : Adapter<SchoolCatchmentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SchoolCatchmentType {
    // The !! operator rejects a null from nextString with a NullPointerException.
    val rawValue = reader.nextString()!!
    return SchoolCatchmentType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SchoolCatchmentType) {
    writer.value(value.rawValue)
  }
}
