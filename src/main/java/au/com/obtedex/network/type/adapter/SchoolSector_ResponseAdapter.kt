/*
 * Maps SchoolSector to and from a JSON string, with safeValueOf for reading and rawValue for
 * writing.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.SchoolSector
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SchoolSector_ResponseAdapter : Adapter<SchoolSector> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SchoolSector {
    // The !! operator turns a null string into a NullPointerException before any mapping happens.
    val rawValue = reader.nextString()!!
    return SchoolSector.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SchoolSector) {
    writer.value(value.rawValue)
  }
}
