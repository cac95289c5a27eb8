/*
 * Converts a Photo. fromJson reads __typename, rewinds the reader to the start of the same object
 * and hands it to the OnImage adapter, so the image fields come from that object rather than a
 * nested one. toJson mirrors this by writing __typename and then the image fields side by side.
 */
package au.com.obtedex.network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object `UserFragmentImpl_ResponseAdapter$Photo` : Adapter<UserFragment.Photo> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFragment.Photo {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The image fields sit in the same object, so read it again from the start
    reader.rewind()
    val onImage = `UserFragmentImpl_ResponseAdapter$OnImage`.fromJson(reader, customScalarAdapters)
    return UserFragment.Photo(
      __typename = __typename ?: missingField(reader, "__typename"),
      onImage = onImage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserFragment.Photo
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name or object start is written first, so url, mediaCategory and type land in the same
    // object as __typename.
    `UserFragmentImpl_ResponseAdapter$OnImage`.toJson(writer, customScalarAdapters, value.onImage)
  }
}
