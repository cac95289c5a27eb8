/*
 * Converts a region suggestion to and from a JSON object of four required strings: displayName,
 * nameSlug, name and state. fromJson gathers the values by key in whatever order they arrive and
 * builds the data class once no matching key is left. toJson writes the same keys in a fixed order
 * into an object the caller opened.
 */
package au.com.obtedex.network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object RegionSuggestionFragmentImpl_ResponseAdapter {
  object RegionSuggestionFragment : Adapter<au.com.obtedex.network.fragment.RegionSuggestionFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("displayName", "nameSlug", "name", "state")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.RegionSuggestionFragment {
      var _displayName: String? = null
      var _nameSlug: String? = null
      var _name: String? = null
      var _state: String? = null
      while (true) {
        // Each match fills its slot, and the loop ends only when selectName reports no further
        // matching key.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nameSlug = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _state = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws for the first required value still null; for {"name":"x","state":"y"}
      // that is displayName.
      return au.com.obtedex.network.fragment.RegionSuggestionFragment(
        displayName = _displayName ?: missingField(reader, "displayName"),
        nameSlug = _nameSlug ?: missingField(reader, "nameSlug"),
        name = _name ?: missingField(reader, "name"),
        state = _state ?: missingField(reader, "state")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.RegionSuggestionFragment) {
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("nameSlug")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameSlug)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("state")
      StringAdapter.toJson(writer, customScalarAdapters, value.state)
    }
  }
}
