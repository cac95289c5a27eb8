/*
 * Reads and writes a media item as a JSON object holding __typename and, for an Image or a Video,
 * the keys url, mediaCategory and type. MediaFragment.fromJson first scans the whole object for
 * __typename alone. For each type that matches, it rewinds the reader and hands the object to
 * OnImage or OnVideo, which read it again from the start. On write, MediaFragment puts __typename
 * first and the matching sub-adapter adds its keys to the same open object, because none of these
 * adapters begins or ends an object itself.
 */
package au.com.obtedex.network.fragment

import au.com.obtedex.network.type.MediaCategory
import au.com.obtedex.network.type.adapter.MediaCategory_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes

/**
 * Converts a MediaFragment to and from JSON. The reader must be buffered (obj(true)): __typename is
 * read first, then the reader is rewound for the Image or Video fields.
 */
public object MediaFragmentImpl_ResponseAdapter {
  public object MediaFragment : Adapter<au.com.obtedex.network.fragment.MediaFragment> {
    /**
     * Only __typename is listed, so the first pass passes over url, mediaCategory and type; they
     * are picked up after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.MediaFragment {
      var __typename: String? = null
      while(true) {
        // selectName gives the index in RESPONSE_NAMES of the next matching key, and anything
        // else, such as the end of the object, breaks the loop; a repeated key overwrites the
        // earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails here with IllegalStateException, before either type branch is
      // tried.
      val __typenameValue = __typename ?: throw IllegalStateException("__typename was not found")

      var _onImage: au.com.obtedex.network.fragment.MediaFragment.OnImage? = null
      // True when __typenameValue is Image; for {"__typename":"Video",...} this branch is skipped
      // and onImage stays null.
      if (possibleTypes("Image").evaluate(customScalarAdapters.falseVariables, __typenameValue,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The scan above left the reader at the end of the object; rewind goes back to its start
        // so OnImage can read its three keys, which relies on the buffered reader.
        reader.rewind()
        _onImage = OnImage.fromJson(reader, customScalarAdapters)
      }

      var _onVideo: au.com.obtedex.network.fragment.MediaFragment.OnVideo? = null
      if (possibleTypes("Video").evaluate(customScalarAdapters.falseVariables, __typenameValue,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinds again because the Image branch, when taken, also read to the end. With one
        // __typename, at most one of onImage and onVideo is set, and a type that is neither leaves
        // both null.
        reader.rewind()
        _onVideo = OnVideo.fromJson(reader, customScalarAdapters)
      }

      return au.com.obtedex.network.fragment.MediaFragment(
        __typename = __typenameValue,
        onImage = _onImage,
        onVideo = _onVideo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.MediaFragment) {
      writer.name("__typename")
      // Comes before the keys of onImage or onVideo, which are added to this same object under no
      // key of their own.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null branch writes nothing, so for a type that is neither Image nor Video the output
      // holds only __typename.
      if (value.onImage != null) {
        OnImage.toJson(writer, customScalarAdapters, value.onImage)
      }
      if (value.onVideo != null) {
        OnVideo.toJson(writer, customScalarAdapters, value.onVideo)
      }
    }
  }

  public object OnImage : Adapter<au.com.obtedex.network.fragment.MediaFragment.OnImage> {
    /**
     * The position of each name is the index the when below switches on.
     */
    private val RESPONSE_NAMES: List<String> = listOf("url", "mediaCategory", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.MediaFragment.OnImage {
      var _url: String? = null
      var _mediaCategory: MediaCategory? = null
      var _type: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mediaCategory = MediaCategory_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url and mediaCategory are required, so a missing key makes missingField throw with that
      // field's name; type may be absent or null and stays null.
      return au.com.obtedex.network.fragment.MediaFragment.OnImage(
        url = _url ?: missingField(reader, "url"),
        mediaCategory = _mediaCategory ?: missingField(reader, "mediaCategory"),
        type = _type
      )
    }

    /**
     * Writes into an object the caller has already begun, and always includes type, as JSON null
     * when it is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.MediaFragment.OnImage) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("mediaCategory")
      MediaCategory_ResponseAdapter.toJson(writer, customScalarAdapters, value.mediaCategory)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Mirrors OnImage key for key and builds MediaFragment.OnVideo, so both variants read and write
   * the same JSON shape.
   */
  public object OnVideo : Adapter<au.com.obtedex.network.fragment.MediaFragment.OnVideo> {
    private val RESPONSE_NAMES: List<String> = listOf("url", "mediaCategory", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.MediaFragment.OnVideo {
      var _url: String? = null
      var _mediaCategory: MediaCategory? = null
      var _type: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mediaCategory = MediaCategory_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return au.com.obtedex.network.fragment.MediaFragment.OnVideo(
        url = _url ?: missingField(reader, "url"),
        mediaCategory = _mediaCategory ?: missingField(reader, "mediaCategory"),
        type = _type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.MediaFragment.OnVideo) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("mediaCategory")
      MediaCategory_ResponseAdapter.toJson(writer, customScalarAdapters, value.mediaCategory)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
