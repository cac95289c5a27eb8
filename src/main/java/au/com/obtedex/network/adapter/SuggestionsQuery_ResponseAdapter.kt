/*
 * Converts the suburb-suggestions response JSON to SuggestionsQuery objects and back. Data reads
 * an optional suggestedSuburbs object, SuggestedSuburbs requires a suggestions array, and each
 * Suggestion holds four optional strings. No adapter here branches on __typename, so every object
 * is read once, straight through, with unbuffered obj().
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.SuggestionsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SuggestionsQuery_ResponseAdapter {
  object Data : Adapter<SuggestionsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("suggestedSuburbs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SuggestionsQuery.Data {
      var _suggestedSuburbs: SuggestionsQuery.SuggestedSuburbs? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unbuffered obj() is enough because nothing under this key rewinds; a missing key or
          // JSON null leaves suggestedSuburbs null.
          0 -> _suggestedSuburbs = SuggestedSuburbs.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SuggestionsQuery.Data(suggestedSuburbs = _suggestedSuburbs)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SuggestionsQuery.Data) {
      writer.name("suggestedSuburbs")
      SuggestedSuburbs.obj().nullable().toJson(writer, customScalarAdapters, value.suggestedSuburbs)
    }
  }

  object SuggestedSuburbs : Adapter<SuggestionsQuery.SuggestedSuburbs> {
    val RESPONSE_NAMES: List<String> = listOf("suggestions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SuggestionsQuery.SuggestedSuburbs {
      var _suggestions: List<SuggestionsQuery.Suggestion>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The array itself is required but may be empty; each entry must be an object, since
          // neither the list nor its elements are wrapped in nullable().
          0 -> _suggestions = Suggestion.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when suggestions never appeared, so a SuggestedSuburbs always has a
      // list, possibly an empty one.
      return SuggestionsQuery.SuggestedSuburbs(
        suggestions = _suggestions ?: missingField(reader, "suggestions")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SuggestionsQuery.SuggestedSuburbs) {
      writer.name("suggestions")
      Suggestion.obj().list().toJson(writer, customScalarAdapters, value.suggestions)
    }
  }

  object Suggestion : Adapter<SuggestionsQuery.Suggestion> {
    val RESPONSE_NAMES: List<String> = listOf("name", "state", "postcode", "slug")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SuggestionsQuery.Suggestion {
      var _name: String? = null
      var _state: String? = null
      var _postcode: String? = null
      var _slug: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every field uses NullableStringAdapter and none goes through missingField, so a
          // Suggestion with no keys at all still parses, with four nulls.
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SuggestionsQuery.Suggestion(name = _name, state = _state, postcode = _postcode, slug = _slug)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SuggestionsQuery.Suggestion) {
      // All four keys are always written, with JSON null for null fields, so the output has the
      // same shape whichever values are set.
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("postcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
  }
}
