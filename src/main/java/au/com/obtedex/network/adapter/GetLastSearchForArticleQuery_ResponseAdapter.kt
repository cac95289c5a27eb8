/*
 * Parses and writes the response of GetLastSearchForArticleQuery. That response is a nullable
 * object whose __typename marks it as either a last search or a user-facing error.
 * GetLastSearchForArticle reads __typename first, then rewinds the reader and lets the matching
 * branch adapter read the same object again. SearchCriteria and OnErrorWithUserMessage each read
 * __typename, rewind, and pass the whole object to a shared fragment adapter. Every rewind happens
 * inside an object entered through obj(true), because rewinding needs a buffered object.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.GetLastSearchForArticleQuery
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment
import au.com.obtedex.network.fragment.SearchRequestFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object GetLastSearchForArticleQuery_ResponseAdapter {
  object Data : Adapter<GetLastSearchForArticleQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getLastSearchForArticle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLastSearchForArticleQuery.Data {
      var _getLastSearchForArticle: GetLastSearchForArticleQuery.GetLastSearchForArticle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object before GetLastSearchForArticle reads it, and that
          // adapter's calls to rewind depend on this buffering.
          0 -> _getLastSearchForArticle = GetLastSearchForArticle.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLastSearchForArticleQuery.Data(getLastSearchForArticle = _getLastSearchForArticle)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLastSearchForArticleQuery.Data) {
      writer.name("getLastSearchForArticle")
      GetLastSearchForArticle.obj(true).nullable().toJson(writer, customScalarAdapters, value.getLastSearchForArticle)
    }
  }

  /**
   * __typename picks the branch: LastSearchForArticle or ErrorWithUserMessage.
   */
  object GetLastSearchForArticle : Adapter<GetLastSearchForArticleQuery.GetLastSearchForArticle> {
    /**
     * The first pass picks out only __typename. selectName passes over every other key, and the
     * branch adapters reread those keys after rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLastSearchForArticleQuery.GetLastSearchForArticle {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without __typename cannot be routed to a branch. It fails here with
      // IllegalStateException instead of producing an object with both branches null.
      check(__typename != null) { "__typename was not found" }
      var _onLastSearchForArticle: GetLastSearchForArticleQuery.OnLastSearchForArticle? = null
      // Each possibleTypes call lists one type, and the two types differ, so at most one branch is
      // filled. For example, __typename "LastSearchForArticle" sets only onLastSearchForArticle,
      // and an unlisted type leaves both branches null.
      if (possibleTypes("LastSearchForArticle").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above read the buffered object to its end, so rewind returns the reader to the
        // object's first key for the branch adapter.
        reader.rewind()
        _onLastSearchForArticle = OnLastSearchForArticle.fromJson(reader, customScalarAdapters)
      }
      var _onErrorWithUserMessage: GetLastSearchForArticleQuery.OnErrorWithUserMessage? = null
      if (possibleTypes("ErrorWithUserMessage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onErrorWithUserMessage = OnErrorWithUserMessage.fromJson(reader, customScalarAdapters)
      }
      // __typename is stored as read, so the result still names the concrete type when neither
      // branch matched.
      return GetLastSearchForArticleQuery.GetLastSearchForArticle(
        __typename = __typename,
        onLastSearchForArticle = _onLastSearchForArticle,
        onErrorWithUserMessage = _onErrorWithUserMessage
      )
    }

    /**
     * Writing mirrors reading: __typename comes first, then the fields of any non-null branch. All
     * of them go into the one JSON object that obj(true) opens.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLastSearchForArticleQuery.GetLastSearchForArticle) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onLastSearchForArticle?.let { OnLastSearchForArticle.toJson(writer, customScalarAdapters, it) }
      value.onErrorWithUserMessage?.let { OnErrorWithUserMessage.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnLastSearchForArticle : Adapter<GetLastSearchForArticleQuery.OnLastSearchForArticle> {
    /**
     * Index 0 is isSavedSearch and index 1 is searchCriteria, and the when branches below depend
     * on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("isSavedSearch", "searchCriteria")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLastSearchForArticleQuery.OnLastSearchForArticle {
      var _isSavedSearch: Boolean? = null
      var _searchCriteria: GetLastSearchForArticleQuery.SearchCriteria? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null becomes null through NullableBooleanAdapter, and a missing key leaves the
          // initial null. Neither field of this branch is required.
          0 -> _isSavedSearch = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // SearchCriteria rewinds while reading, so the searchCriteria object is entered through
          // obj(true) to buffer it first.
          1 -> _searchCriteria = SearchCriteria.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLastSearchForArticleQuery.OnLastSearchForArticle(isSavedSearch = _isSavedSearch, searchCriteria = _searchCriteria)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLastSearchForArticleQuery.OnLastSearchForArticle) {
      writer.name("isSavedSearch")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSavedSearch)
      writer.name("searchCriteria")
      SearchCriteria.obj(true).nullable().toJson(writer, customScalarAdapters, value.searchCriteria)
    }
  }

  object SearchCriteria : Adapter<GetLastSearchForArticleQuery.SearchCriteria> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLastSearchForArticleQuery.SearchCriteria {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The __typename loop has consumed the object, so rewind lets SearchRequestFragment read it
      // again from its first key.
      reader.rewind()
      val fragment = SearchRequestFragmentImpl_ResponseAdapter.SearchRequestFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename is reported only after the fragment has been parsed, through
      // missingField, which throws.
      return GetLastSearchForArticleQuery.SearchCriteria(
        __typename = __typename ?: missingField(reader, "__typename"),
        searchRequestFragment = fragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLastSearchForArticleQuery.SearchCriteria) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its keys after __typename in the same object. They therefore
      // sit beside __typename rather than under a key of their own.
      SearchRequestFragmentImpl_ResponseAdapter.SearchRequestFragment.toJson(writer, customScalarAdapters, value.searchRequestFragment)
    }
  }

  /**
   * This adapter is reached only after GetLastSearchForArticle has matched "ErrorWithUserMessage"
   * and rewound, so the reader it receives is already buffered.
   */
  object OnErrorWithUserMessage : Adapter<GetLastSearchForArticleQuery.OnErrorWithUserMessage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLastSearchForArticleQuery.OnErrorWithUserMessage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above consumed the buffered object again, so the reader is rewound once more
      // before the shared ErrorWithUserMessageFragment adapter reads it.
      reader.rewind()
      val fragment = ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.fromJson(reader, customScalarAdapters)
      return GetLastSearchForArticleQuery.OnErrorWithUserMessage(
        __typename = __typename ?: missingField(reader, "__typename"),
        errorWithUserMessageFragment = fragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLastSearchForArticleQuery.OnErrorWithUserMessage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.toJson(writer, customScalarAdapters, value.errorWithUserMessageFragment)
    }
  }
}
