/*
 * Reads and writes the top-level Data of GetFollowedPropertiesDetailsQuery, which holds only the
 * user object. That object is delegated to the User adapter through obj().nullable().
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.GetFollowedPropertiesDetailsQuery.Data
import au.com.obtedex.network.GetFollowedPropertiesDetailsQuery.User
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `GetFollowedPropertiesDetailsQuery_ResponseAdapter$Data` : Adapter<Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "user"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var user: User? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // user is optional: a JSON null or an absent key both leave it null, and no missingField
        // check follows.
        0 -> user = `GetFollowedPropertiesDetailsQuery_ResponseAdapter$User`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Data(
      user = user
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data,
  ) {
    // When value.user is null, the nullable() wrapper writes JSON null instead of an object.
    writer.name("user")
    `GetFollowedPropertiesDetailsQuery_ResponseAdapter$User`.obj().nullable().toJson(writer, customScalarAdapters, value.user)
  }
}
