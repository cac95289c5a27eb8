/*
 * Maps PropertyTimelineEventCategories between the enum and a JSON string, through safeValueOf on
 * input and rawValue on output.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.PropertyTimelineEventCategories
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PropertyTimelineEventCategories_ResponseAdapter : Adapter<PropertyTimelineEventCategories> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PropertyTimelineEventCategories {
    val rawValue = reader.nextString()!!
    return PropertyTimelineEventCategories.safeValueOf(rawValue)
  }

  /**
   * Writes only a value token, so it relies on the caller having already written the field name or
   * opened an array.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PropertyTimelineEventCategories) {
    writer.value(value.rawValue)
  }
}
