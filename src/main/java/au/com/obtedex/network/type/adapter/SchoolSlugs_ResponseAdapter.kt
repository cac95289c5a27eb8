/*
 * Adapts SchoolSlugs to a JSON string: safeValueOf maps what is read, and rawValue is what gets
 * written.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.SchoolSlugs
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SchoolSlugs_ResponseAdapter : Adapter<SchoolSlugs> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SchoolSlugs {
    val rawValue = reader.nextString()!!
    return SchoolSlugs.safeValueOf(rawValue)
  }

  /**
   * Only a value token is emitted, so a field name or an open array must come before it.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SchoolSlugs) {
    writer.value(value.rawValue)
  }
}
