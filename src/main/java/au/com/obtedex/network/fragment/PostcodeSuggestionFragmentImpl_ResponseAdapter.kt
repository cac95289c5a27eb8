/*
 * Converts a postcode suggestion to and from a JSON object of four required strings: displayName,
 * nameSlug, name and postcode. fromJson collects them by key in any order and then builds the data
 * class, throwing through missingField if one is absent. toJson writes the same four keys in a
 * fixed order into an object the caller has already opened.
 */
package au.com.obtedex.network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PostcodeSuggestionFragmentImpl_ResponseAdapter {
  object PostcodeSuggestionFragment : Adapter<au.com.obtedex.network.fragment.PostcodeSuggestionFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("displayName", "nameSlug", "name", "postcode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.PostcodeSuggestionFragment {
      var _displayName: String? = null
      var _nameSlug: String? = null
      var _name: String? = null
      var _postcode: String? = null
      while (true) {
        // Keys may arrive in any order: {"postcode":"…","name":"…"} fills index 3 and then 2. A
        // repeated key keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nameSlug = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _postcode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four are required. The first one still null, checked in argument order, throws, and
      // the ones after it are not checked.
      return au.com.obtedex.network.fragment.PostcodeSuggestionFragment(
        displayName = _displayName ?: missingField(reader, "displayName"),
        nameSlug = _nameSlug ?: missingField(reader, "nameSlug"),
        name = _name ?: missingField(reader, "name"),
        postcode = _postcode ?: missingField(reader, "postcode")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.PostcodeSuggestionFragment) {
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("nameSlug")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameSlug)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("postcode")
      StringAdapter.toJson(writer, customScalarAdapters, value.postcode)
    }
  }
}
