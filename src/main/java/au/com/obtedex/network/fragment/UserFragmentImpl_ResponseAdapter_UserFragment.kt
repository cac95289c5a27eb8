/*
 * Converts the whole UserFragment. fromJson collects the five fields in any order, requires only
 * userId, and hands photo to the Photo adapter, while toJson writes the fields in list order. The
 * photo adapter is wrapped so that a JSON null maps to a null photo and the nested object is read
 * buffered, which the rewind in the Photo adapter depends on.
 */
package au.com.obtedex.network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object `UserFragmentImpl_ResponseAdapter$UserFragment` : Adapter<UserFragment> {
  /**
   * Each position matches a when branch in fromJson; for example, selectName returning 3 means the
   * userId key.
   */
  private val RESPONSE_NAMES: List<String> = listOf("firstName", "lastName", "emailId",
      "userId", "photo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFragment {
    var firstName: String? = null
    var lastName: String? = null
    var emailId: String? = null
    // Kept nullable only to tell an absent userId from one that was read; the model field itself
    // is a non-null Int.
    var userId: Int? = null
    var photo: UserFragment.Photo? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> emailId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> userId = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> photo = `UserFragmentImpl_ResponseAdapter$Photo`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only userId triggers missingField; the name and email strings and photo pass through as null
    // when absent.
    return UserFragment(
      firstName = firstName,
      lastName = lastName,
      emailId = emailId,
      userId = userId ?: missingField(reader, "userId"),
      photo = photo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserFragment
  ) {
    writer.name("firstName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("emailId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.emailId)
    writer.name("userId")
    IntAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("photo")
    `UserFragmentImpl_ResponseAdapter$Photo`.obj(true).nullable().toJson(writer, customScalarAdapters, value.photo)
  }
}
