/*
 * Parses and writes the response of GetListingsBySavedOrRecentSearchQuery. Its
 * searchListingsBySavedSearchV3 object is either a success or a user-facing error, chosen by
 * __typename. The success branch requires both searchResults and savedSearch. savedSearch is split
 * again by __typename into a saved-search result or a recent-search result. At each level the
 * adapter reads __typename first, then rewinds the buffered object and hands it to a branch
 * adapter or a shared fragment adapter. Every rewind therefore happens inside an object entered
 * through obj(true). Writing walks the same tree, putting __typename before the fragment fields or
 * the fields of each non-null branch.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.fragment.ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment
import au.com.obtedex.network.fragment.RecentSearchImpl_ResponseAdapter
import au.com.obtedex.network.fragment.SavedSearchImpl_ResponseAdapter
import au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object GetListingsBySavedOrRecentSearchQuery_ResponseAdapter {
  object Data : Adapter<au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.Data> {
    /**
     * The when below has one index, 0, for searchListingsBySavedSearchV3. Any other selectName
     * result ends the loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf("searchListingsBySavedSearchV3")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.Data {
      var _searchListingsBySavedSearchV3: au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.SearchListingsBySavedSearchV3? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The V3 object may be null as a whole. obj(true) buffers it so that
          // SearchListingsBySavedSearchV3 can rewind after reading __typename.
          0 -> _searchListingsBySavedSearchV3 = SearchListingsBySavedSearchV3.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.Data(
        searchListingsBySavedSearchV3 = _searchListingsBySavedSearchV3
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.Data) {
      writer.name("searchListingsBySavedSearchV3")
      SearchListingsBySavedSearchV3.obj(true).nullable().toJson(writer, customScalarAdapters, value.searchListingsBySavedSearchV3)
    }
  }

  object SearchListingsBySavedSearchV3 : Adapter<au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.SearchListingsBySavedSearchV3> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.SearchListingsBySavedSearchV3 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename neither branch can be chosen, so reading stops here with
      // IllegalStateException.
      check(__typename != null) { "__typename was not found" }
      var _onSearchListingsBySavedSearchResultSuccess: au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.OnSearchListingsBySavedSearchResultSuccess? = null
      // Each possibleTypes call names one type, and the two names differ, so at most one of the
      // two results is set. For example, __typename "ErrorWithUserMessage" skips this block and
      // fills only onErrorWithUserMessage.
      if (possibleTypes("SearchListingsBySavedSearchResultSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above read to the end of the buffered object, so rewind puts the reader back at
        // its start and the branch adapter sees every key.
        reader.rewind()
        _onSearchListingsBySavedSearchResultSuccess = OnSearchListingsBySavedSearchResultSuccess.fromJson(reader, customScalarAdapters)
      }
      var _onErrorWithUserMessage: au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.OnErrorWithUserMessage? = null
      // This block rewinds on its own because the __typename loop left the reader at the object's
      // end.
      if (possibleTypes("ErrorWithUserMessage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onErrorWithUserMessage = OnErrorWithUserMessage.fromJson(reader, customScalarAdapters)
      }
      // An unlisted __typename produces an object with both branches null rather than an error.
      return au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.SearchListingsBySavedSearchV3(
        __typename = __typename,
        onSearchListingsBySavedSearchResultSuccess = _onSearchListingsBySavedSearchResultSuccess,
        onErrorWithUserMessage = _onErrorWithUserMessage
      )
    }

    /**
     * Only non-null branches are written, after __typename, and their keys go into the same object
     * that obj(true) opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.SearchListingsBySavedSearchV3) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onSearchListingsBySavedSearchResultSuccess?.let { OnSearchListingsBySavedSearchResultSuccess.toJson(writer, customScalarAdapters, it) }
      value.onErrorWithUserMessage?.let { OnErrorWithUserMessage.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * The success branch is read only after a rewind inside the buffered V3 object, and both of its
   * fields are required.
   */
  object OnSearchListingsBySavedSearchResultSuccess : Adapter<au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.OnSearchListingsBySavedSearchResultSuccess> {
    private val RESPONSE_NAMES: List<String> = listOf("searchResults", "savedSearch")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.OnSearchListingsBySavedSearchResultSuccess {
      var _searchResults: au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.SearchResults? = null
      var _savedSearch: au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.SavedSearch? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both fields are read through obj(true) because SearchResults and SavedSearch each
          // rewind. Neither is wrapped in nullable().
          0 -> _searchResults = SearchResults.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _savedSearch = SavedSearch.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either key never appeared, missingField throws. The test runs after the loop, so the
      // order of keys in the JSON does not matter.
      return au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.OnSearchListingsBySavedSearchResultSuccess(
        searchResults = _searchResults ?: missingField(reader, "searchResults"),
        savedSearch = _savedSearch ?: missingField(reader, "savedSearch")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.OnSearchListingsBySavedSearchResultSuccess) {
      writer.name("searchResults")
      // Both keys are always written, searchResults first and then savedSearch, matching the order
      // of RESPONSE_NAMES.
      SearchResults.obj(true).toJson(writer, customScalarAdapters, value.searchResults)
      writer.name("savedSearch")
      SavedSearch.obj(true).toJson(writer, customScalarAdapters, value.savedSearch)
    }
  }

  /**
   * SearchResults has no branches: after __typename, the whole object goes to
   * SearchListingsResultsSuccessFragment whatever the type name is.
   */
  object SearchResults : Adapter<au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.SearchResults> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.SearchResults {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails here, before the fragment adapter runs.
      check(__typename != null) { "__typename was not found" }
      // The __typename loop left the reader at the object's end, so rewinding gives the fragment
      // adapter the object from its first key.
      reader.rewind()
      val _searchListingsResultsSuccessFragment = SearchListingsResultsSuccessFragmentImpl_ResponseAdapter.SearchListingsResultsSuccessFragment.fromJson(reader, customScalarAdapters)
      return au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.SearchResults(__typename = __typename, searchListingsResultsSuccessFragment = _searchListingsResultsSuccessFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.SearchResults) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight after __typename in the same object, with no
      // key of their own.
      SearchListingsResultsSuccessFragmentImpl_ResponseAdapter.SearchListingsResultsSuccessFragment.toJson(writer, customScalarAdapters, value.searchListingsResultsSuccessFragment)
    }
  }

  /**
   * The savedSearch field holds either a SavedSearchResult or a RecentSearchResult, and __typename
   * chooses which of the two results below is filled.
   */
  object SavedSearch : Adapter<au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.SavedSearch> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.SavedSearch {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      var _onSavedSearchResult: au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.OnSavedSearchResult? = null
      // Example: __typename "RecentSearchResult" fails this test and passes the next one. That
      // leaves onSavedSearchResult null and fills onRecentSearchResult.
      if (possibleTypes("SavedSearchResult").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onSavedSearchResult = OnSavedSearchResult.fromJson(reader, customScalarAdapters)
      }
      var _onRecentSearchResult: au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.OnRecentSearchResult? = null
      // Each branch rewinds on its own, since either the __typename loop or the first branch may
      // have left the reader at the object's end.
      if (possibleTypes("RecentSearchResult").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onRecentSearchResult = OnRecentSearchResult.fromJson(reader, customScalarAdapters)
      }
      // As with the outer union, an unknown __typename returns with both results null.
      return au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.SavedSearch(
        __typename = __typename,
        onSavedSearchResult = _onSavedSearchResult,
        onRecentSearchResult = _onRecentSearchResult
      )
    }

    /**
     * If both results were non-null, both sets of fragment keys would be written into this one
     * object after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.SavedSearch) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onSavedSearchResult?.let { OnSavedSearchResult.toJson(writer, customScalarAdapters, it) }
      value.onRecentSearchResult?.let { OnRecentSearchResult.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Wraps SavedSearchImpl's SavedSearch fragment and is called after SavedSearch has matched
   * "SavedSearchResult" and rewound.
   */
  object OnSavedSearchResult : Adapter<au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.OnSavedSearchResult> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.OnSavedSearchResult {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // When reached from SavedSearch, this check always passes, because the same buffered object
      // has already produced a __typename.
      check(__typename != null) { "__typename was not found" }
      // This is a second rewind of the same object: the loop above consumed it again, and the
      // fragment must start from the first key.
      reader.rewind()
      val _savedSearch = SavedSearchImpl_ResponseAdapter.SavedSearch.fromJson(reader, customScalarAdapters)
      return au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.OnSavedSearchResult(__typename = __typename, savedSearch = _savedSearch)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.OnSavedSearchResult) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's keys are written right after __typename in the enclosing object.
      SavedSearchImpl_ResponseAdapter.SavedSearch.toJson(writer, customScalarAdapters, value.savedSearch)
    }
  }

  /**
   * Has the same shape as OnSavedSearchResult, but hands the object to RecentSearchImpl's
   * RecentSearch fragment after SavedSearch has matched "RecentSearchResult".
   */
  object OnRecentSearchResult : Adapter<au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.OnRecentSearchResult> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.OnRecentSearchResult {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      // Without this rewind the fragment adapter would start at the object's end, after every key.
      reader.rewind()
      val _recentSearch = RecentSearchImpl_ResponseAdapter.RecentSearch.fromJson(reader, customScalarAdapters)
      return au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.OnRecentSearchResult(__typename = __typename, recentSearch = _recentSearch)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.OnRecentSearchResult) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RecentSearchImpl_ResponseAdapter.RecentSearch.toJson(writer, customScalarAdapters, value.recentSearch)
    }
  }

  /**
   * The error branch of searchListingsBySavedSearchV3. It reads the ErrorWithUserMessageFragment
   * that GetLastSearchForArticleQuery's adapter also uses.
   */
  object OnErrorWithUserMessage : Adapter<au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.OnErrorWithUserMessage> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.OnErrorWithUserMessage {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      // The fragment needs the object from its start, so the reader is rewound after the
      // __typename loop.
      reader.rewind()
      val _errorWithUserMessageFragment = ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.fromJson(reader, customScalarAdapters)
      return au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.OnErrorWithUserMessage(__typename = __typename, errorWithUserMessageFragment = _errorWithUserMessageFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery.OnErrorWithUserMessage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No error-specific key is written here, because the fragment adapter supplies every field
      // besides __typename.
      ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.toJson(writer, customScalarAdapters, value.errorWithUserMessageFragment)
    }
  }
}
