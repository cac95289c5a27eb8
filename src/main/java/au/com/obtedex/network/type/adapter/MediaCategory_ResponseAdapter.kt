/*
 * Reads MediaCategory from a JSON string through safeValueOf and writes it as the value's
 * rawValue.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.MediaCategory
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object MediaCategory_ResponseAdapter : Adapter<MediaCategory> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaCategory {
    // If nextString yields null, the !! operator throws a NullPointerException and no
    // MediaCategory is produced.
    val rawValue = reader.nextString()!!
    return MediaCategory.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaCategory) {
    writer.value(value.rawValue)
  }
}
