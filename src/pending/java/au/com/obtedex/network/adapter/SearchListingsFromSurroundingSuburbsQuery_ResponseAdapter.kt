package au.com.obtedex.network.adapter

import au.com.obtedex.network.SearchListingsFromSurroundingSuburbsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanExpressions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object SearchListingsFromSurroundingSuburbsQuery_ResponseAdapter {
  /**
   * SearchListingsResultsSuccess or ErrorWithUserMessage
   */
  public object SearchListingsFromSurroundingSuburbs : Adapter<SearchListingsFromSurroundingSuburbsQuery.SearchListingsFromSurroundingSuburbs> {
    /**
     * Only "__typename" is looked up first, because it decides which fragment adapters run on this
     * object.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): SearchListingsFromSurroundingSuburbsQuery.SearchListingsFromSurroundingSuburbs {
      var __typename: String? = null
      var onSearchListingsResultsSuccess:
          SearchListingsFromSurroundingSuburbsQuery.OnSearchListingsResultsSuccess? = null
      var onErrorWithUserMessage:
          SearchListingsFromSurroundingSuburbsQuery.OnErrorWithUserMessage? = null
      // The loop stops once selectName returns anything other than 0, so at most the leading
      // "__typename" is consumed here.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response object without "__typename" cannot be matched to a fragment, so it fails
      // instead of returning a result with both fragments null.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The two checks are independent: a typename that matches neither type leaves both fragment
      // fields null, and __typename is still kept.
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("SearchListingsResultsSuccess"),
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Fields were already consumed by the name loop, so the reader goes back to the start of
        // the object and the fragment adapter reads every field again, including "__typename".
        reader.rewind()
        onSearchListingsResultsSuccess =
            SearchListingsFromSurroundingSuburbsQuery_ResponseAdapter.OnSearchListingsResultsSuccess.fromJson(reader, customScalarAdapters)
      }
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ErrorWithUserMessage"),
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onErrorWithUserMessage =
            SearchListingsFromSurroundingSuburbsQuery_ResponseAdapter.OnErrorWithUserMessage.fromJson(reader, customScalarAdapters)
      }
      return SearchListingsFromSurroundingSuburbsQuery.SearchListingsFromSurroundingSuburbs(__typename,
          onSearchListingsResultsSuccess,
          onErrorWithUserMessage)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchListingsFromSurroundingSuburbsQuery.SearchListingsFromSurroundingSuburbs,
    ) {
      // No beginObject here, so the caller owns the enclosing object; the fragment adapters below
      // write their fields into that same object after "__typename".
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment is skipped, so only the fragments that matched when reading are written
      // back.
      value.onSearchListingsResultsSuccess?.let {
        SearchListingsFromSurroundingSuburbsQuery_ResponseAdapter.OnSearchListingsResultsSuccess.toJson(writer,
            customScalarAdapters, it)
      }
      value.onErrorWithUserMessage?.let {
        SearchListingsFromSurroundingSuburbsQuery_ResponseAdapter.OnErrorWithUserMessage.toJson(writer,
            customScalarAdapters, it)
      }
    }
  }

  /**
   * SearchListingsResultListing or SearchListingsResultProject
   */
  public object SearchResult : Adapter<SearchListingsFromSurroundingSuburbsQuery.SearchResult> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchListingsFromSurroundingSuburbsQuery.SearchResult {
      var __typename: String? = null
      var onSearchListingsResultListing:
          SearchListingsFromSurroundingSuburbsQuery.OnSearchListingsResultListing? = null
      var onSearchListingsResultProject:
          SearchListingsFromSurroundingSuburbsQuery.OnSearchListingsResultProject? = null
      // Same typename-first pass as SearchListingsFromSurroundingSuburbs, choosing between the
      // listing and project fragments.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("SearchListingsResultListing"),
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onSearchListingsResultListing =
            SearchListingsFromSurroundingSuburbsQuery_ResponseAdapter.OnSearchListingsResultListing.fromJson(reader, customScalarAdapters)
      }
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("SearchListingsResultProject"),
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The listing branch may already have read this object, so the reader must go back to its
        // start again.
        reader.rewind()
        onSearchListingsResultProject =
            SearchListingsFromSurroundingSuburbsQuery_ResponseAdapter.OnSearchListingsResultProject.fromJson(reader, customScalarAdapters)
      }
      return SearchListingsFromSurroundingSuburbsQuery.SearchResult(__typename,
          onSearchListingsResultListing, onSearchListingsResultProject)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchListingsFromSurroundingSuburbsQuery.SearchResult,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onSearchListingsResultListing?.let {
        SearchListingsFromSurroundingSuburbsQuery_ResponseAdapter.OnSearchListingsResultListing.toJson(writer,
            customScalarAdapters, it)
      }
      value.onSearchListingsResultProject?.let {
        SearchListingsFromSurroundingSuburbsQuery_ResponseAdapter.OnSearchListingsResultProject.toJson(writer,
            customScalarAdapters, it)
      }
    }
  }
}
