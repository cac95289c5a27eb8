/*
 * Reads and writes the leased date as a single required string named isoDateWithTimeZone. The text
 * goes through StringAdapter in both directions, so it is kept exactly as sent and no date parsing
 * or time zone conversion happens here; a response lacking the key makes missingField throw
 * instead of producing an object.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.UserShortlistsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `UserShortlistsQuery_ResponseAdapter$LeasedDate` : Adapter<UserShortlistsQuery.LeasedDate> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "isoDateWithTimeZone"
  )


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserShortlistsQuery.LeasedDate {

    var isoDateWithTimeZone: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> isoDateWithTimeZone = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UserShortlistsQuery.LeasedDate(
      isoDateWithTimeZone = isoDateWithTimeZone ?: missingField(reader, "isoDateWithTimeZone")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserShortlistsQuery.LeasedDate
  ) {
    // toJson writes only the name and value, into an object opened by the caller.
    writer.name("isoDateWithTimeZone")
    StringAdapter.toJson(writer, customScalarAdapters, value.isoDateWithTimeZone)
  }
}
