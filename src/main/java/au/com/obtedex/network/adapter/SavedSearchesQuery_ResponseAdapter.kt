/*
 * Parses the saved-searches query response into Kotlin models and writes it back out. Data hands
 * the nested union to SavedSearchesV2, which reads only __typename through
 * SavedSearchesQuery_Typename. It then rewinds and parses either the success branch, with lists of
 * recent and saved searches, or the shared error fragment. RecentSearch and SearchRequest use the
 * same read-typename-then-rewind pattern, so each adapter that rewinds is reached through
 * obj(true), which buffers that object. The other adapters go through plain obj() and read in a
 * single pass, with date and preference adapters as small shared leaves.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.SavedSearchesQuery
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

object SavedSearchesQuery_ResponseAdapter {
  object Data : Adapter<SavedSearchesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("savedSearchesV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedSearchesQuery.Data {
      var _savedSearchesV2: SavedSearchesQuery.SavedSearchesV2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is required because SavedSearchesV2 rewinds the reader, which only a
          // buffered object supports. A JSON null becomes a null field.
          0 -> _savedSearchesV2 = SavedSearchesV2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SavedSearchesQuery.Data(savedSearchesV2 = _savedSearchesV2)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedSearchesQuery.Data) {
      writer.name("savedSearchesV2")
      // nullable() writes JSON null for a null value. Otherwise the obj wrapper opens and closes
      // the object around the fields SavedSearchesV2 writes.
      SavedSearchesV2.obj(true).nullable().toJson(writer, customScalarAdapters, value.savedSearchesV2)
    }
  }

  /**
   * __typename picks the branch: the success type or ErrorWithUserMessage.
   */
  object SavedSearchesV2 : Adapter<SavedSearchesQuery.SavedSearchesV2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedSearchesQuery.SavedSearchesV2 {
      // Throws IllegalStateException if the object has no __typename. After this call the reader
      // sits at the object's end, which is why each branch below rewinds first.
      val __typename = SavedSearchesQuery_Typename.read(reader, customScalarAdapters)
      var _success: SavedSearchesQuery.AsSavedSearchResultsSuccess? = null
      // Example: {"__typename":"SavedSearchResultsSuccess","savedSearches":[...]} passes this
      // check and fails the next. The result has asSavedSearchResultsSuccess set and
      // asErrorWithUserMessage null. A type that matches neither leaves both null.
      if (possibleTypes("SavedSearchResultsSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _success = AsSavedSearchResultsSuccess.fromJson(reader, customScalarAdapters)
      }
      var _error: SavedSearchesQuery.AsErrorWithUserMessage? = null
      // The error branch has no adapter of its own. Its __typename comes from the first pass, and
      // its fields come from the fragment adapter reading the rewound object.
      if (possibleTypes("ErrorWithUserMessage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _error = SavedSearchesQuery.AsErrorWithUserMessage(
          __typename = __typename,
          fragments = SavedSearchesQuery.Fragments(
            ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.fromJson(reader, customScalarAdapters)
          )
        )
      }
      return SavedSearchesQuery.SavedSearchesV2(__typename = __typename, asSavedSearchResultsSuccess = _success, asErrorWithUserMessage = _error)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedSearchesQuery.SavedSearchesV2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Branch fields are written into the same open object after __typename, flattening the model
      // back into one JSON object.
      value.asSavedSearchResultsSuccess?.let { AsSavedSearchResultsSuccess.toJson(writer, customScalarAdapters, it) }
      value.asErrorWithUserMessage?.let {
        ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.toJson(writer, customScalarAdapters, it.fragments.errorWithUserMessageFragment)
      }
    }
  }

  /**
   * The success branch, read in one pass from the rewound object, which includes __typename again.
   */
  object AsSavedSearchResultsSuccess : Adapter<SavedSearchesQuery.AsSavedSearchResultsSuccess> {
    /**
     * Index order drives the when below: __typename is 0, recentSearches 1 and savedSearches 2.
     * JSON key order does not matter, because selectName matches by name.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "recentSearches", "savedSearches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedSearchesQuery.AsSavedSearchResultsSuccess {
      var __typename: String? = null
      var _recentSearches: List<SavedSearchesQuery.RecentSearch>? = null
      var _savedSearches: List<SavedSearchesQuery.SavedSearch>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element is buffered with obj(true) because RecentSearch rewinds. The list itself
          // may be missing or null and then stays null, while the elements are non-null in the
          // model type.
          1 -> _recentSearches = RecentSearch.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // SavedSearch never rewinds, so its elements use unbuffered obj().
          2 -> _savedSearches = SavedSearch.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is required here; either list may be missing and stays null.
      return SavedSearchesQuery.AsSavedSearchResultsSuccess(
        __typename = __typename ?: missingField(reader, "__typename"),
        recentSearches = _recentSearches,
        savedSearches = _savedSearches
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedSearchesQuery.AsSavedSearchResultsSuccess) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("recentSearches")
      RecentSearch.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.recentSearches)
      writer.name("savedSearches")
      SavedSearch.obj().list().nullable().toJson(writer, customScalarAdapters, value.savedSearches)
    }
  }

  /**
   * Each recent-search item is itself a union with one possible type, so it is parsed the same way
   * as SavedSearchesV2.
   */
  object RecentSearch : Adapter<SavedSearchesQuery.RecentSearch> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedSearchesQuery.RecentSearch {
      // Items whose type is not SavedSearchResult keep only __typename, with a null
      // asSavedSearchResult.
      val __typename = SavedSearchesQuery_Typename.read(reader, customScalarAdapters)
      var _saved: SavedSearchesQuery.AsSavedSearchResult? = null
      if (possibleTypes("SavedSearchResult").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Returns to the item's first field so AsSavedSearchResult can read __typename and the
        // rest in one pass.
        reader.rewind()
        _saved = AsSavedSearchResult.fromJson(reader, customScalarAdapters)
      }
      return SavedSearchesQuery.RecentSearch(__typename = __typename, asSavedSearchResult = _saved)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedSearchesQuery.RecentSearch) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.asSavedSearchResult?.let { AsSavedSearchResult.toJson(writer, customScalarAdapters, it) }
    }
  }

  object AsSavedSearchResult : Adapter<SavedSearchesQuery.AsSavedSearchResult> {
    /**
     * Index 4 is lastRunDate here but 3 in SavedSearch, whose list lacks __typename. The when
     * indexes must follow each list separately.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "searchId", "allowsImmediatePropertyAlert", "createdDate", "lastRunDate", "savedSearchName", "searchRequest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedSearchesQuery.AsSavedSearchResult {
      var __typename: String? = null
      var _searchId: String? = null
      var _allows: Boolean? = null
      var _createdDate: SavedSearchesQuery.CreatedDate? = null
      var _lastRunDate: SavedSearchesQuery.LastRunDate? = null
      var _savedSearchName: String? = null
      var _searchRequest: SavedSearchesQuery.SearchRequest? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // searchId uses the non-null StringAdapter and is required below. The alert flag and the
          // name use nullable adapters and may be absent.
          1 -> _searchId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _allows = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _createdDate = CreatedDate.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _lastRunDate = LastRunDate.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _savedSearchName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because SearchRequest rewinds to feed its fragment adapter.
          6 -> _searchRequest = SearchRequest.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename or searchId throws through missingField. Every other field defaults
      // to null when its key is absent.
      return SavedSearchesQuery.AsSavedSearchResult(
        __typename = __typename ?: missingField(reader, "__typename"),
        searchId = _searchId ?: missingField(reader, "searchId"),
        savedSearchName = _savedSearchName,
        allowsImmediatePropertyAlert = _allows,
        createdDate = _createdDate,
        lastRunDate = _lastRunDate,
        searchRequest = _searchRequest
      )
    }

    /**
     * Writes every key in RESPONSE_NAMES order, with null values written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedSearchesQuery.AsSavedSearchResult) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("searchId")
      StringAdapter.toJson(writer, customScalarAdapters, value.searchId)
      writer.name("allowsImmediatePropertyAlert")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allowsImmediatePropertyAlert)
      writer.name("createdDate")
      CreatedDate.obj().nullable().toJson(writer, customScalarAdapters, value.createdDate)
      writer.name("lastRunDate")
      LastRunDate.obj().nullable().toJson(writer, customScalarAdapters, value.lastRunDate)
      writer.name("savedSearchName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.savedSearchName)
      writer.name("searchRequest")
      SearchRequest.obj(true).nullable().toJson(writer, customScalarAdapters, value.searchRequest)
    }
  }

  /**
   * Saved-search items have no __typename in their names and no branching, so they parse in one
   * unbuffered pass.
   */
  object SavedSearch : Adapter<SavedSearchesQuery.SavedSearch> {
    /**
     * Same shape as AsSavedSearchResult but without __typename and with preferences added, so the
     * indexes shift; "preferences" is 4 here.
     */
    val RESPONSE_NAMES: List<String> = listOf("searchId", "allowsImmediatePropertyAlert", "createdDate", "lastRunDate", "preferences", "savedSearchName", "searchRequest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedSearchesQuery.SavedSearch {
      var _searchId: String? = null
      var _allows: Boolean? = null
      var _createdDate: SavedSearchesQuery.CreatedDate? = null
      var _lastRunDate: SavedSearchesQuery.LastRunDate? = null
      var _preferences: List<SavedSearchesQuery.Preference>? = null
      var _savedSearchName: String? = null
      var _searchRequest: SavedSearchesQuery.SearchRequest? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _searchId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _allows = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _createdDate = CreatedDate.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _lastRunDate = LastRunDate.obj().nullable().fromJson(reader, customScalarAdapters)
          // Preference does not rewind, so its elements are unbuffered. The list may be null or
          // missing.
          4 -> _preferences = Preference.obj().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _savedSearchName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _searchRequest = SearchRequest.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only searchId is required; a saved search without it fails through missingField.
      return SavedSearchesQuery.SavedSearch(
        searchId = _searchId ?: missingField(reader, "searchId"),
        savedSearchName = _savedSearchName,
        allowsImmediatePropertyAlert = _allows,
        createdDate = _createdDate,
        lastRunDate = _lastRunDate,
        preferences = _preferences,
        searchRequest = _searchRequest
      )
    }

    /**
     * Writes all seven keys in RESPONSE_NAMES order, with JSON null for null values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedSearchesQuery.SavedSearch) {
      writer.name("searchId")
      StringAdapter.toJson(writer, customScalarAdapters, value.searchId)
      writer.name("allowsImmediatePropertyAlert")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allowsImmediatePropertyAlert)
      writer.name("createdDate")
      CreatedDate.obj().nullable().toJson(writer, customScalarAdapters, value.createdDate)
      writer.name("lastRunDate")
      LastRunDate.obj().nullable().toJson(writer, customScalarAdapters, value.lastRunDate)
      writer.name("preferences")
      Preference.obj().list().nullable().toJson(writer, customScalarAdapters, value.preferences)
      writer.name("savedSearchName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.savedSearchName)
      writer.name("searchRequest")
      SearchRequest.obj(true).nullable().toJson(writer, customScalarAdapters, value.searchRequest)
    }
  }

  object SearchRequest : Adapter<SavedSearchesQuery.SearchRequest> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds, then lets the shared search request fragment adapter read the
     * whole object again. The model keeps the type name plus the fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedSearchesQuery.SearchRequest {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needed because the loop stopped at the object's end; without it the fragment adapter would
      // find no fields.
      reader.rewind()
      val fragment = SearchRequestFragmentImpl_ResponseAdapter.SearchRequestFragment.fromJson(reader, customScalarAdapters)
      return SavedSearchesQuery.SearchRequest(
        __typename = __typename ?: missingField(reader, "__typename"),
        fragments = SavedSearchesQuery.SearchRequest.Fragments(fragment)
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedSearchesQuery.SearchRequest) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields after __typename into the same open object.
      SearchRequestFragmentImpl_ResponseAdapter.SearchRequestFragment.toJson(writer, customScalarAdapters, value.fragments.searchRequestFragment)
    }
  }

  /**
   * Reads the single date string. An absent or null isoDateWithTimeZone gives null rather than an
   * error.
   */
  object CreatedDate : Adapter<SavedSearchesQuery.CreatedDate> {
    val RESPONSE_NAMES: List<String> = listOf("isoDateWithTimeZone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedSearchesQuery.CreatedDate {
      var _iso: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _iso = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SavedSearchesQuery.CreatedDate(isoDateWithTimeZone = _iso)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedSearchesQuery.CreatedDate) {
      writer.name("isoDateWithTimeZone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.isoDateWithTimeZone)
    }
  }

  /**
   * Parses the same way as CreatedDate, but it is a separate adapter because it builds a different
   * model type.
   */
  object LastRunDate : Adapter<SavedSearchesQuery.LastRunDate> {
    val RESPONSE_NAMES: List<String> = listOf("isoDateWithTimeZone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedSearchesQuery.LastRunDate {
      var _iso: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _iso = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SavedSearchesQuery.LastRunDate(isoDateWithTimeZone = _iso)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedSearchesQuery.LastRunDate) {
      writer.name("isoDateWithTimeZone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.isoDateWithTimeZone)
    }
  }

  object Preference : Adapter<SavedSearchesQuery.Preference> {
    /**
     * preferenceType, deliveryType and frequency go through enum type adapters wrapped in
     * nullable(), so a JSON null or a missing key gives null.
     */
    val RESPONSE_NAMES: List<String> = listOf("preferenceType", "deliveryType", "frequency", "isActive")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedSearchesQuery.Preference {
      var _preferenceType: au.com.obtedex.network.type.SavedSearchPreferenceType? = null
      var _deliveryType: au.com.obtedex.network.type.SavedSearchDeliveryType? = null
      var _frequency: au.com.obtedex.network.type.SavedSearchDeliveryFrequency? = null
      var _isActive: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _preferenceType = SavedSearchPreferenceType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _deliveryType = SavedSearchDeliveryType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _frequency = SavedSearchDeliveryFrequency_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // isActive uses the non-null BooleanAdapter, unlike the three enum fields.
          3 -> _isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // isActive is the only required field; without it, missingField throws.
      return SavedSearchesQuery.Preference(
        preferenceType = _preferenceType,
        deliveryType = _deliveryType,
        frequency = _frequency,
        isActive = _isActive ?: missingField(reader, "isActive")
      )
    }

    /**
     * Writes the four keys in RESPONSE_NAMES order; null enums come out as JSON null through the
     * nullable wrappers.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedSearchesQuery.Preference) {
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
}

/**
 * Reads the __typename of a union object; the caller rewinds before reading a branch.
 */
internal object SavedSearchesQuery_Typename {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  /**
   * Loops over the object's keys, keeping only __typename. It returns with the reader at the
   * object's end, which is why callers rewind.
   */
  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Fails with IllegalStateException when the key was never seen. The smart cast after check
    // lets the function return a non-null String.
    check(__typename != null) { "__typename was not found" }
    return __typename
  }
}
