/*
 * Reads and writes the Agency selection of GetFollowedPropertiesDetailsQuery, a required
 * __typename and a nullable name, inside an object whose braces the caller opens and closes.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.GetFollowedPropertiesDetailsQuery.Agency
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `GetFollowedPropertiesDetailsQuery_ResponseAdapter$Agency` : Adapter<Agency> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "name"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Agency {
    var __typename: String? = null
    var name: String? = null
    // Loops until selectName returns something other than 0 or 1, and a repeated key keeps the
    // last value.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing name stays null, while a missing __typename makes missingField throw. For example,
    // {"__typename":"Agency"} gives a name of null.
    return Agency(
      __typename = __typename ?: missingField(reader, "__typename"),
      name = name
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Agency,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
