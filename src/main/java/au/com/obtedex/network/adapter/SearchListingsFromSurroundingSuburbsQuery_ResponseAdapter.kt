/*
 * Converts the JSON response of the surrounding-suburbs listing search to and from its Kotlin
 * model types, using one Apollo Adapter object per model type. Data is the entry point: it reads
 * the root field and passes its object to a union adapter, which reads __typename, rewinds the
 * buffered reader and lets the matching inline-fragment adapter read the same object again. A
 * success result holds a Metadata object and a list of SearchResult unions, and shared fragment
 * adapters read each listing or project member whole. A required field that never appears makes
 * missingField throw, while a nullable one stays null.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.SearchListingsFromSurroundingSuburbsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import au.com.obtedex.network.fragment.SearchListingsResultProjectFragmentImpl_ResponseAdapter
import au.com.obtedex.network.fragment.`SearchListingsResultListingFragmentImpl_ResponseAdapter$SearchListingsResultListingFragment` as ListingFragmentAdapter
import au.com.obtedex.network.type.adapter.ErrorStatus_ResponseAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object SearchListingsFromSurroundingSuburbsQuery_ResponseAdapter {
  /**
   * SearchListingsResultsSuccess or ErrorWithUserMessage
   */
  public object SearchListingsFromSurroundingSuburbs : Adapter<SearchListingsFromSurroundingSuburbsQuery.SearchListingsFromSurroundingSuburbs> {
    /**
     * Only __typename is matched here; the fields of the member types are read after the rewind by
     * their own adapters.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Builds the union value in two passes over one object: first only __typename is taken, then
     * each member whose type matches re-reads the object from the start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): SearchListingsFromSurroundingSuburbsQuery.SearchListingsFromSurroundingSuburbs {
      var __typename: String? = null
      var onSearchListingsResultsSuccess:
          SearchListingsFromSurroundingSuburbsQuery.OnSearchListingsResultsSuccess? = null
      var onErrorWithUserMessage:
          SearchListingsFromSurroundingSuburbsQuery.OnErrorWithUserMessage? = null
      // The loop ends as soon as selectName returns anything other than 0, which leaves the reader
      // somewhere inside the buffered object, not at its start.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a __typename no member type can be chosen, so parsing fails instead of returning a
      // value with both members null.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The two checks are independent, not else-if. For example, __typename
      // "ErrorWithUserMessage" fails this check and passes the next, so
      // onSearchListingsResultsSuccess stays null. An unknown typename passes neither check, and
      // the result carries only __typename.
      if (possibleTypes("SearchListingsResultsSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Returns to the start of the object so the member adapter sees all of its fields. This
        // only works because Data reads this object through obj(true), which buffers it.
        reader.rewind()
        onSearchListingsResultsSuccess =
            SearchListingsFromSurroundingSuburbsQuery_ResponseAdapter.OnSearchListingsResultsSuccess.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ErrorWithUserMessage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onErrorWithUserMessage =
            SearchListingsFromSurroundingSuburbsQuery_ResponseAdapter.OnErrorWithUserMessage.fromJson(reader, customScalarAdapters)
      }
      return SearchListingsFromSurroundingSuburbsQuery.SearchListingsFromSurroundingSuburbs(__typename,
          onSearchListingsResultsSuccess,
          onErrorWithUserMessage)
    }

    /**
     * Writes __typename and then the fields of whichever member is non-null into the same JSON
     * object. The member fields therefore sit beside __typename rather than under their own key,
     * and the enclosing obj wrapper opens and closes the object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchListingsFromSurroundingSuburbsQuery.SearchListingsFromSurroundingSuburbs,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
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

    /**
     * Uses the same read-typename-then-rewind scheme as the adapter above to choose between a
     * listing and a project; each item of the searchResults list passes through here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchListingsFromSurroundingSuburbsQuery.SearchResult {
      var __typename: String? = null
      var onSearchListingsResultListing:
          SearchListingsFromSurroundingSuburbsQuery.OnSearchListingsResultListing? = null
      var onSearchListingsResultProject:
          SearchListingsFromSurroundingSuburbsQuery.OnSearchListingsResultProject? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // For example, __typename "SearchListingsResultProject" skips this branch and fills only
      // onSearchListingsResultProject below.
      if (possibleTypes("SearchListingsResultListing").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind needs the buffering added by obj(true) where OnSearchListingsResultsSuccess
        // reads the list items.
        reader.rewind()
        onSearchListingsResultListing =
            SearchListingsFromSurroundingSuburbsQuery_ResponseAdapter.OnSearchListingsResultListing.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("SearchListingsResultProject").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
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

  /**
   * Reads and writes the top-level data object, which has the single root field of this query.
   */
  public object Data : Adapter<SearchListingsFromSurroundingSuburbsQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("searchListingsFromSurroundingSuburbs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsFromSurroundingSuburbsQuery.Data {
      // This stays null when the root field is absent or JSON null, and Data is still built with
      // it.
      var result: SearchListingsFromSurroundingSuburbsQuery.SearchListingsFromSurroundingSuburbs? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object so the union adapter can rewind after reading
          // __typename; nullable() lets a JSON null through as null.
          0 -> result = SearchListingsFromSurroundingSuburbs.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchListingsFromSurroundingSuburbsQuery.Data(result)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchListingsFromSurroundingSuburbsQuery.Data) {
      writer.name("searchListingsFromSurroundingSuburbs")
      SearchListingsFromSurroundingSuburbs.obj(true).nullable().toJson(writer, customScalarAdapters, value.searchListingsFromSurroundingSuburbs)
    }
  }

  public object OnSearchListingsResultsSuccess : Adapter<SearchListingsFromSurroundingSuburbsQuery.OnSearchListingsResultsSuccess> {
    /**
     * The index of each name here is the branch number used in fromJson below, so reordering this
     * list means renumbering the when branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("searchName", "totalResults", "metadata", "searchResults")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsFromSurroundingSuburbsQuery.OnSearchListingsResultsSuccess {
      var searchName: String? = null
      var totalResults: Int? = null
      var metadata: SearchListingsFromSurroundingSuburbsQuery.Metadata? = null
      var searchResults: List<SearchListingsFromSurroundingSuburbsQuery.SearchResult?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // searchName is nullable, so a missing or null value is accepted.
          0 -> searchName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> totalResults = IntAdapter.fromJson(reader, customScalarAdapters)
          // Metadata has no union members and needs no rewind, so it is read without buffering.
          2 -> metadata = Metadata.obj().fromJson(reader, customScalarAdapters)
          // Reads a nullable list whose items are each a nullable, buffered SearchResult object.
          // For example, [listing, null, project] gives three entries with the middle one null.
          3 -> searchResults = SearchResult.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // totalResults and metadata are required, and if either was never read, missingField throws
      // with that field's name. searchName and searchResults may stay null.
      return SearchListingsFromSurroundingSuburbsQuery.OnSearchListingsResultsSuccess(
        searchName = searchName,
        totalResults = totalResults ?: missingField(reader, "totalResults"),
        metadata = metadata ?: missingField(reader, "metadata"),
        searchResults = searchResults,
      )
    }

    /**
     * Writes every field, including nulls, with the same wrappers used for reading, so the output
     * can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchListingsFromSurroundingSuburbsQuery.OnSearchListingsResultsSuccess) {
      writer.name("searchName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.searchName)
      writer.name("totalResults")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalResults)
      writer.name("metadata")
      Metadata.obj().toJson(writer, customScalarAdapters, value.metadata)
      writer.name("searchResults")
      SearchResult.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.searchResults)
    }
  }

  public object Metadata : Adapter<SearchListingsFromSurroundingSuburbsQuery.Metadata> {
    private val RESPONSE_NAMES: List<String> = listOf("trackingMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsFromSurroundingSuburbsQuery.Metadata {
      // This is the only field and it is nullable, so an empty object gives a Metadata with a null
      // trackingMetadata.
      var trackingMetadata: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> trackingMetadata = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchListingsFromSurroundingSuburbsQuery.Metadata(trackingMetadata)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchListingsFromSurroundingSuburbsQuery.Metadata) {
      writer.name("trackingMetadata")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackingMetadata)
    }
  }

  public object OnSearchListingsResultListing : Adapter<SearchListingsFromSurroundingSuburbsQuery.OnSearchListingsResultListing> {
    /**
     * There is no RESPONSE_NAMES here because the fragment adapter matches every field itself.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsFromSurroundingSuburbsQuery.OnSearchListingsResultListing {
      // Only reached after __typename was read, so the fragment adapter reads the whole object again.
      val fragment = ListingFragmentAdapter.fromJson(reader, customScalarAdapters)
      // The typename is written as a constant because SearchResult calls this adapter only once
      // __typename has matched SearchListingsResultListing.
      return SearchListingsFromSurroundingSuburbsQuery.OnSearchListingsResultListing("SearchListingsResultListing", fragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchListingsFromSurroundingSuburbsQuery.OnSearchListingsResultListing) {
      // Only the fragment's fields are written; __typename is written by SearchResult.toJson
      // before this.
      ListingFragmentAdapter.toJson(writer, customScalarAdapters, value.searchListingsResultListingFragment)
    }
  }

  public object OnSearchListingsResultProject : Adapter<SearchListingsFromSurroundingSuburbsQuery.OnSearchListingsResultProject> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsFromSurroundingSuburbsQuery.OnSearchListingsResultProject {
      // SearchResult has already rewound the reader, so the project fragment adapter starts from
      // the first field of the object.
      val fragment = SearchListingsResultProjectFragmentImpl_ResponseAdapter.SearchListingsResultProjectFragment.fromJson(reader, customScalarAdapters)
      // The typename is fixed for the same reason as in the listing adapter: SearchResult calls
      // this adapter only for that typename.
      return SearchListingsFromSurroundingSuburbsQuery.OnSearchListingsResultProject("SearchListingsResultProject", fragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchListingsFromSurroundingSuburbsQuery.OnSearchListingsResultProject) {
      SearchListingsResultProjectFragmentImpl_ResponseAdapter.SearchListingsResultProjectFragment.toJson(writer, customScalarAdapters, value.searchListingsResultProjectFragment)
    }
  }

  public object OnErrorWithUserMessage : Adapter<SearchListingsFromSurroundingSuburbsQuery.OnErrorWithUserMessage> {
    /**
     * The order of these names sets the branch numbers 0 to 2 in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("message", "userMessage", "errorStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsFromSurroundingSuburbsQuery.OnErrorWithUserMessage {
      var message: String? = null
      var userMessage: String? = null
      var errorStatus: au.com.obtedex.network.type.ErrorStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> userMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          // errorStatus is decoded by the enum adapter imported from type.adapter.
          2 -> errorStatus = ErrorStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, so if any of them was never read, missingField throws and
      // no partial error object is returned.
      return SearchListingsFromSurroundingSuburbsQuery.OnErrorWithUserMessage(
        message = message ?: missingField(reader, "message"),
        userMessage = userMessage ?: missingField(reader, "userMessage"),
        errorStatus = errorStatus ?: missingField(reader, "errorStatus"),
      )
    }

    /**
     * Writes the three fields in the same order they are matched, without a __typename; the union
     * adapter writes that first.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchListingsFromSurroundingSuburbsQuery.OnErrorWithUserMessage) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("userMessage")
      StringAdapter.toJson(writer, customScalarAdapters, value.userMessage)
      writer.name("errorStatus")
      ErrorStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.errorStatus)
    }
  }
}
