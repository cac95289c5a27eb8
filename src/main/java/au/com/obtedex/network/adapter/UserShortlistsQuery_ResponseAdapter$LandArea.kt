/*
 * Reads and writes a land area as a size number and a unit string; both are required, and the
 * object is built only after the whole JSON object has been scanned.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.UserShortlistsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `UserShortlistsQuery_ResponseAdapter$LandArea` : Adapter<UserShortlistsQuery.LandArea> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "size",
    "unit"
  )


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserShortlistsQuery.LandArea {

    var size: Double? = null
    var unit: String? = null

    while (true) {
      // Keys may come in any order: for {"unit": ..., "size": 600} the first round takes branch 1
      // and the second takes branch 0, leaving size at 600.0.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> size = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> unit = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either key was absent, its variable is still null and missingField throws with that key's
    // name.
    return UserShortlistsQuery.LandArea(
      size = size ?: missingField(reader, "size"),
      unit = unit ?: missingField(reader, "unit")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserShortlistsQuery.LandArea
  ) {
    writer.name("size")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.size)

    writer.name("unit")
    StringAdapter.toJson(writer, customScalarAdapters, value.unit)
  }
}
