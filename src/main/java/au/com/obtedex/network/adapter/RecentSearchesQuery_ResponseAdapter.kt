/*
 * Turns the JSON response of RecentSearchesQuery into its Kotlin model and back, with one Adapter
 * object per level of the response tree. Data hands the savedSearchesV2 field to SavedSearchesV2,
 * which reads __typename and then rewinds and re-reads the same object to fill either the success
 * branch or the error branch. The success branch holds a list of RecentSearch entries. Each entry
 * keeps its shared fields, an optional Preference list and a SearchRequest whose fields come from
 * a shared fragment adapter. Rewinds work only on objects wrapped with obj(true), which buffers
 * them so they can be read again.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.RecentSearchesQuery
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment
import au.com.obtedex.network.fragment.SearchRequestFragmentImpl_ResponseAdapter
import au.com.obtedex.network.type.adapter.SavedSearchDeliveryFrequency_ResponseAdapter
import au.com.obtedex.network.type.adapter.SavedSearchDeliveryType_ResponseAdapter
import au.com.obtedex.network.type.adapter.SavedSearchPreferenceType_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object RecentSearchesQuery_ResponseAdapter {
  object Data : Adapter<RecentSearchesQuery.Data> {
    /**
     * selectName returns the position of a matched name in this list, and the when cases in
     * fromJson rely on that order.
     */
    val RESPONSE_NAMES: List<String> = listOf("savedSearchesV2")

    /**
     * Loops until selectName gives an index with no case, such as -1 at the end of the object. An
     * absent or JSON null savedSearchesV2 leaves the field null rather than failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentSearchesQuery.Data {
      var _savedSearchesV2: RecentSearchesQuery.SavedSearchesV2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object because SavedSearchesV2.fromJson rewinds the
          // reader to read it once more for each matching branch.
          0 -> _savedSearchesV2 = SavedSearchesV2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RecentSearchesQuery.Data(savedSearchesV2 = _savedSearchesV2)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecentSearchesQuery.Data) {
      writer.name("savedSearchesV2")
      SavedSearchesV2.obj(true).nullable().toJson(writer, customScalarAdapters, value.savedSearchesV2)
    }
  }

  /**
   * __typename picks the branch: the success type or ErrorWithUserMessage.
   */
  object SavedSearchesV2 : Adapter<RecentSearchesQuery.SavedSearchesV2> {
    /**
     * Each possibleTypes check lists one type, so at most one branch is filled, and for any other
     * __typename both stay null and only __typename is kept. Example: "ErrorWithUserMessage" skips
     * the success branch and parses the error fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentSearchesQuery.SavedSearchesV2 {
      val __typename = SavedSearchesQuery_Typename.read(reader, customScalarAdapters)
      var _success: RecentSearchesQuery.AsSavedSearchResultsSuccess? = null
      if (possibleTypes("SavedSearchResultsSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding is needed because reading __typename moved the reader into the object, and the
        // success adapter must start from its first field.
        reader.rewind()
        _success = AsSavedSearchResultsSuccess.fromJson(reader, customScalarAdapters)
      }
      var _error: RecentSearchesQuery.AsErrorWithUserMessage? = null
      if (possibleTypes("ErrorWithUserMessage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // The error branch keeps the outer __typename and parses the rewound object through the
        // shared ErrorWithUserMessage fragment adapter.
        _error = RecentSearchesQuery.AsErrorWithUserMessage(
          __typename = __typename,
          fragments = RecentSearchesQuery.AsErrorWithUserMessage.Fragments(
            ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.fromJson(reader, customScalarAdapters)
          )
        )
      }
      return RecentSearchesQuery.SavedSearchesV2(__typename = __typename, asSavedSearchResultsSuccess = _success, asErrorWithUserMessage = _error)
    }

    /**
     * Writes __typename, then the fields of whichever branch is set into the same object, and with
     * neither set only __typename is written. The success branch contributes only recentSearches
     * here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecentSearchesQuery.SavedSearchesV2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.asSavedSearchResultsSuccess?.let {
        writer.name("recentSearches")
        RecentSearch.obj(true).list().nullable().toJson(writer, customScalarAdapters, it.recentSearches)
      }
      value.asErrorWithUserMessage?.let {
        ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.toJson(writer, customScalarAdapters, it.fragments.errorWithUserMessageFragment)
      }
    }
  }

  /**
   * Reads the success branch from the object that SavedSearchesV2.fromJson has rewound, so
   * __typename is read here a second time.
   */
  object AsSavedSearchResultsSuccess : Adapter<RecentSearchesQuery.AsSavedSearchResultsSuccess> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "recentSearches")

    /**
     * __typename is required, and missingField throws if the loop ended without it. recentSearches
     * may be absent or null and then stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentSearchesQuery.AsSavedSearchResultsSuccess {
      var __typename: String? = null
      var _recentSearches: List<RecentSearchesQuery.RecentSearch>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null list gives null. Each entry is wrapped in obj(true) and read by
          // RecentSearch.fromJson.
          1 -> _recentSearches = RecentSearch.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RecentSearchesQuery.AsSavedSearchResultsSuccess(
        __typename = __typename ?: missingField(reader, "__typename"),
        recentSearches = _recentSearches
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecentSearchesQuery.AsSavedSearchResultsSuccess) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("recentSearches")
      RecentSearch.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.recentSearches)
    }
  }

  /**
   * Both result types share their fields; __typename says which one the entry is.
   */
  object RecentSearch : Adapter<RecentSearchesQuery.RecentSearch> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "searchId", "savedSearchName", "allowsImmediatePropertyAlert", "preferences", "searchRequest")

    /**
     * Collects all six fields first, then builds the branch that __typename selects. Example:
     * {"__typename":"SavedSearchResult","searchId":"a"} gives asSavedSearchResult with searchId
     * "a" and a null name, flag, preferences and searchRequest, plus a null asRecentSearchResult.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentSearchesQuery.RecentSearch {
      var __typename: String? = null
      var _searchId: String? = null
      var _name: String? = null
      var _allows: Boolean? = null
      var _preferences: List<RecentSearchesQuery.Preference>? = null
      var _searchRequest: RecentSearchesQuery.SearchRequest? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _searchId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _allows = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Preference.fromJson never rewinds, so entries are read with an unbuffered obj(). A
          // JSON null list gives null.
          4 -> _preferences = Preference.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // Buffered because SearchRequest.fromJson rewinds to hand the object to the fragment
          // adapter.
          5 -> _searchRequest = SearchRequest.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with IllegalStateException if __typename never arrived, before any branch is tried.
      // It also lets __typename be used as a String below.
      check(__typename != null) { "__typename was not found" }
      // searchId is required only once a branch matches, so an entry with an unmatched __typename
      // and no searchId does not throw. preferences is not kept on this branch even when it was
      // read.
      val recent = if (possibleTypes("RecentSearchResult").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        RecentSearchesQuery.AsRecentSearchResult(
          __typename = __typename,
          searchId = _searchId ?: missingField(reader, "searchId"),
          savedSearchName = _name,
          allowsImmediatePropertyAlert = _allows,
          searchRequest = _searchRequest
        )
      } else null
      // A one-type check matches a single __typename, so recent and saved are never both set.
      val saved = if (possibleTypes("SavedSearchResult").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        RecentSearchesQuery.AsSavedSearchResult(
          __typename = __typename,
          searchId = _searchId ?: missingField(reader, "searchId"),
          savedSearchName = _name,
          allowsImmediatePropertyAlert = _allows,
          preferences = _preferences,
          searchRequest = _searchRequest
        )
      } else null
      return RecentSearchesQuery.RecentSearch(__typename = __typename, asRecentSearchResult = recent, asSavedSearchResult = saved)
    }

    /**
     * Since at most one branch is set, each shared field is taken from whichever branch exists.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecentSearchesQuery.RecentSearch) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // With neither branch set, this return ends the write after __typename, so no other field is
      // written.
      val searchId = value.asRecentSearchResult?.searchId ?: value.asSavedSearchResult?.searchId ?: return
      writer.name("searchId")
      StringAdapter.toJson(writer, customScalarAdapters, searchId)
      writer.name("savedSearchName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.asRecentSearchResult?.savedSearchName ?: value.asSavedSearchResult?.savedSearchName)
      writer.name("allowsImmediatePropertyAlert")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.asRecentSearchResult?.allowsImmediatePropertyAlert ?: value.asSavedSearchResult?.allowsImmediatePropertyAlert)
      // preferences exists only on the saved branch, so it is written only when that branch is
      // set.
      value.asSavedSearchResult?.let {
        writer.name("preferences")
        Preference.obj().list().nullable().toJson(writer, customScalarAdapters, it.preferences)
      }
      writer.name("searchRequest")
      SearchRequest.obj(true).nullable().toJson(writer, customScalarAdapters, value.asRecentSearchResult?.searchRequest ?: value.asSavedSearchResult?.searchRequest)
    }
  }

  object Preference : Adapter<RecentSearchesQuery.Preference> {
    val RESPONSE_NAMES: List<String> = listOf("preferenceType", "deliveryType", "frequency", "isActive")

    /**
     * The three enum fields may be absent or null and then stay null. isActive is required, so
     * missingField throws when the loop ends without it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentSearchesQuery.Preference {
      var _preferenceType: au.com.obtedex.network.type.SavedSearchPreferenceType? = null
      var _deliveryType: au.com.obtedex.network.type.SavedSearchDeliveryType? = null
      var _frequency: au.com.obtedex.network.type.SavedSearchDeliveryFrequency? = null
      var _isActive: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _preferenceType = SavedSearchPreferenceType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _deliveryType = SavedSearchDeliveryType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _frequency = SavedSearchDeliveryFrequency_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RecentSearchesQuery.Preference(
        preferenceType = _preferenceType,
        deliveryType = _deliveryType,
        frequency = _frequency,
        isActive = _isActive ?: missingField(reader, "isActive")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecentSearchesQuery.Preference) {
      writer.name("preferenceType")
      SavedSearchPreferenceType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.preferenceType)
      writer.name("deliveryType")
      SavedSearchDeliveryType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.deliveryType)
      writer.name("frequency")
      SavedSearchDeliveryFrequency_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.frequency)
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
    }
  }

  /**
   * Keeps only __typename itself. Every other field of the search request lives in the
   * SearchRequestFragment parsed from the same object.
   */
  object SearchRequest : Adapter<RecentSearchesQuery.SearchRequest> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentSearchesQuery.SearchRequest {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has consumed the object's fields, so the reader is rewound for the fragment
      // adapter to start again. This works because callers pass a reader buffered by obj(true).
      reader.rewind()
      val fragment = SearchRequestFragmentImpl_ResponseAdapter.SearchRequestFragment.fromJson(reader, customScalarAdapters)
      // missingField is reached only after the fragment has parsed, so a fragment parse error
      // surfaces before a missing __typename.
      return RecentSearchesQuery.SearchRequest(
        __typename = __typename ?: missingField(reader, "__typename"),
        fragments = RecentSearchesQuery.SearchRequest.Fragments(fragment)
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecentSearchesQuery.SearchRequest) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object, after __typename.
      SearchRequestFragmentImpl_ResponseAdapter.SearchRequestFragment.toJson(writer, customScalarAdapters, value.fragments.searchRequestFragment)
    }
  }
}
