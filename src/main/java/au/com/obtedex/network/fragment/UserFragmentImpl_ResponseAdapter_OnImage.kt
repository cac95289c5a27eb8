/*
 * Converts an OnImage between JSON and the model. fromJson gathers url, mediaCategory and type in
 * whatever order they arrive, then requires the first two. toJson writes all three under their
 * names into an object the caller has already opened.
 */
package au.com.obtedex.network.fragment

import au.com.obtedex.network.type.MediaCategory
import au.com.obtedex.network.type.adapter.MediaCategory_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object `UserFragmentImpl_ResponseAdapter$OnImage` : Adapter<UserFragment.OnImage> {
  /**
   * The position of each name in this list is the number selectName returns, so entries must stay
   * in step with the when branches below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("url", "mediaCategory", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFragment.OnImage {
    var url: String? = null
    var mediaCategory: MediaCategory? = null
    var type: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> mediaCategory = MediaCategory_ResponseAdapter.fromJson(reader, customScalarAdapters)
        2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // url and mediaCategory must have been seen, otherwise missingField reports the absent name;
    // type stays null whether its key was missing or held null.
    return UserFragment.OnImage(
      url = url ?: missingField(reader, "url"),
      mediaCategory = mediaCategory ?: missingField(reader, "mediaCategory"),
      type = type
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserFragment.OnImage
  ) {
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("mediaCategory")
    MediaCategory_ResponseAdapter.toJson(writer, customScalarAdapters, value.mediaCategory)
    writer.name("type")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
