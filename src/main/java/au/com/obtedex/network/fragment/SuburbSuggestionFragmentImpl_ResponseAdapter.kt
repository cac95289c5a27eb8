/*
 * Reads and writes a suburb suggestion as one flat JSON object with seven string fields. fromJson
 * collects values by name in a loop, then requires the first five and leaves area and region null
 * when they are absent. toJson writes all seven in list order. Neither method opens or closes the
 * object, so the caller must already be inside it.
 */
package au.com.obtedex.network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object SuburbSuggestionFragmentImpl_ResponseAdapter {
  object SuburbSuggestionFragment : Adapter<au.com.obtedex.network.fragment.SuburbSuggestionFragment> {
    /**
     * Indexes 0 to 4 are the required fields and 5 and 6 the optional ones. The when branches and
     * the checks after the loop depend on this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("displayName", "nameSlug", "name", "state", "postcode", "area", "region")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SuburbSuggestionFragment {
      var _displayName: String? = null
      var _nameSlug: String? = null
      var _name: String? = null
      var _state: String? = null
      var _postcode: String? = null
      var _area: String? = null
      var _region: String? = null
      while (true) {
        // A repeated name overwrites the earlier value, and any result that is not an index into
        // RESPONSE_NAMES ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nameSlug = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _state = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _postcode = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _area = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _region = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, a suggestion with displayName, nameSlug, name and state but no postcode
      // throws from missingField for postcode. One missing only area still builds, with area =
      // null.
      return au.com.obtedex.network.fragment.SuburbSuggestionFragment(
        displayName = _displayName ?: missingField(reader, "displayName"),
        nameSlug = _nameSlug ?: missingField(reader, "nameSlug"),
        name = _name ?: missingField(reader, "name"),
        state = _state ?: missingField(reader, "state"),
        postcode = _postcode ?: missingField(reader, "postcode"),
        area = _area,
        region = _region
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SuburbSuggestionFragment) {
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("nameSlug")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameSlug)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("state")
      StringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("postcode")
      StringAdapter.toJson(writer, customScalarAdapters, value.postcode)
      writer.name("area")
      // area and region may be null and are then written as JSON null rather than left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.area)
      writer.name("region")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.region)
    }
  }
}
