/*
 * Reads SchoolType from a JSON string with safeValueOf and writes it back as rawValue.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.SchoolType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SchoolType_ResponseAdapter : Adapter<SchoolType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SchoolType {
    // If nextString returns null, the !! operator throws a NullPointerException.
    val rawValue = reader.nextString()!!
    return SchoolType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SchoolType) {
    writer.value(value.rawValue)
  }
}
