/*
 * Converts a saved search to and from JSON, together with its two date objects, its search request
 * and its list of alert preferences. SavedSearch handles the outer object and calls one adapter
 * for each nested value: LastRunDate and CreatedDate for the dates, SearchRequest for the request
 * and Preference for each list item. SearchRequest reads its object twice, first for __typename
 * and then, after a rewind, through SearchRequestFragmentImpl_ResponseAdapter. For that reason the
 * outer adapter wraps it in obj(true), which buffers the object. At the top level only searchId is
 * required.
 */
package au.com.obtedex.network.fragment

import au.com.obtedex.network.type.SavedSearchDeliveryFrequency
import au.com.obtedex.network.type.SavedSearchDeliveryType
import au.com.obtedex.network.type.SavedSearchPreferenceType
import au.com.obtedex.network.type.adapter.SavedSearchDeliveryFrequency_ResponseAdapter
import au.com.obtedex.network.type.adapter.SavedSearchDeliveryType_ResponseAdapter
import au.com.obtedex.network.type.adapter.SavedSearchPreferenceType_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Converts a SavedSearch fragment, its dates, search request and alert preferences to and from JSON.
 */
public object SavedSearchImpl_ResponseAdapter {
  public object SavedSearch : Adapter<au.com.obtedex.network.fragment.SavedSearch> {
    /**
     * The index of each name is what the when below switches on; the seven keys map to branches 0
     * to 6.
     */
    private val RESPONSE_NAMES: List<String> = listOf("searchId", "savedSearchName", "lastRunDate", "createdDate", "searchRequest", "preferences", "allowsImmediatePropertyAlert")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SavedSearch {
      var _searchId: String? = null
      var _savedSearchName: String? = null
      var _lastRunDate: au.com.obtedex.network.fragment.SavedSearch.LastRunDate? = null
      var _createdDate: au.com.obtedex.network.fragment.SavedSearch.CreatedDate? = null
      var _searchRequest: au.com.obtedex.network.fragment.SavedSearch.SearchRequest? = null
      var _preferences: List<au.com.obtedex.network.fragment.SavedSearch.Preference>? = null
      var _allowsImmediatePropertyAlert: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _searchId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _savedSearchName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A date object may be absent or null as a whole, but when present it must hold
          // isoDateWithTimeZone.
          2 -> _lastRunDate = LastRunDate.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _createdDate = CreatedDate.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the searchRequest object; SearchRequest.fromJson relies on that
          // buffer when it rewinds.
          4 -> _searchRequest = SearchRequest.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Adapters apply from the inside out: each item is an object read by Preference, the
          // list holds those items, and only the list as a whole may be null. "preferences":null
          // gives null, and "preferences":[] gives an empty list.
          5 -> _preferences = Preference.obj().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> _allowsImmediatePropertyAlert = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // searchId is the only key checked here; the other six stay null when absent.
      return au.com.obtedex.network.fragment.SavedSearch(
        searchId = _searchId ?: missingField(reader, "searchId"),
        savedSearchName = _savedSearchName,
        lastRunDate = _lastRunDate,
        createdDate = _createdDate,
        searchRequest = _searchRequest,
        preferences = _preferences,
        allowsImmediatePropertyAlert = _allowsImmediatePropertyAlert
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SavedSearch) {
      writer.name("searchId")
      StringAdapter.toJson(writer, customScalarAdapters, value.searchId)
      writer.name("savedSearchName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.savedSearchName)
      writer.name("lastRunDate")
      LastRunDate.obj().nullable().toJson(writer, customScalarAdapters, value.lastRunDate)
      writer.name("createdDate")
      CreatedDate.obj().nullable().toJson(writer, customScalarAdapters, value.createdDate)
      writer.name("searchRequest")
      // Writes with the same obj(true) chain used on read, so __typename and the fragment's fields
      // go inside one nested object.
      SearchRequest.obj(true).nullable().toJson(writer, customScalarAdapters, value.searchRequest)
      writer.name("preferences")
      Preference.obj().list().nullable().toJson(writer, customScalarAdapters, value.preferences)
      writer.name("allowsImmediatePropertyAlert")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allowsImmediatePropertyAlert)
    }
  }

  /**
   * Reads a date object holding a single string, isoDateWithTimeZone, which is kept as given
   * without parsing.
   */
  public object LastRunDate : Adapter<au.com.obtedex.network.fragment.SavedSearch.LastRunDate> {
    private val RESPONSE_NAMES: List<String> = listOf("isoDateWithTimeZone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SavedSearch.LastRunDate {
      var _isoDateWithTimeZone: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isoDateWithTimeZone = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A date object without isoDateWithTimeZone makes missingField throw, even though the date
      // itself is optional in SavedSearch.
      return au.com.obtedex.network.fragment.SavedSearch.LastRunDate(
        isoDateWithTimeZone = _isoDateWithTimeZone ?: missingField(reader, "isoDateWithTimeZone")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SavedSearch.LastRunDate) {
      writer.name("isoDateWithTimeZone")
      StringAdapter.toJson(writer, customScalarAdapters, value.isoDateWithTimeZone)
    }
  }

  /**
   * Same shape and rules as LastRunDate, building SavedSearch.CreatedDate instead.
   */
  public object CreatedDate : Adapter<au.com.obtedex.network.fragment.SavedSearch.CreatedDate> {
    private val RESPONSE_NAMES: List<String> = listOf("isoDateWithTimeZone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SavedSearch.CreatedDate {
      var _isoDateWithTimeZone: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isoDateWithTimeZone = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return au.com.obtedex.network.fragment.SavedSearch.CreatedDate(
        isoDateWithTimeZone = _isoDateWithTimeZone ?: missingField(reader, "isoDateWithTimeZone")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SavedSearch.CreatedDate) {
      writer.name("isoDateWithTimeZone")
      StringAdapter.toJson(writer, customScalarAdapters, value.isoDateWithTimeZone)
    }
  }

  public object SearchRequest : Adapter<au.com.obtedex.network.fragment.SavedSearch.SearchRequest> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SavedSearch.SearchRequest {
      var __typename: String? = null
      // Only __typename is matched, so this pass walks the whole buffered object and stops at its
      // end.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException when __typename is absent, and it smart-casts
      // __typename to String for the constructor below.
      check(__typename != null) { "__typename was not found" }
      // Goes back to the start of the buffered object so the fragment adapter sees every field,
      // including __typename and the ones the loop above passed over.
      reader.rewind()
      val _searchRequestFragment = SearchRequestFragmentImpl_ResponseAdapter.SearchRequestFragment.fromJson(reader, customScalarAdapters)
      return au.com.obtedex.network.fragment.SavedSearch.SearchRequest(__typename = __typename, searchRequestFragment = _searchRequestFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SavedSearch.SearchRequest) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same searchRequest object right after
      // __typename, under no key of their own.
      SearchRequestFragmentImpl_ResponseAdapter.SearchRequestFragment.toJson(writer, customScalarAdapters, value.searchRequestFragment)
    }
  }

  public object Preference : Adapter<au.com.obtedex.network.fragment.SavedSearch.Preference> {
    private val RESPONSE_NAMES: List<String> = listOf("preferenceType", "deliveryType", "frequency", "isActive")

    /**
     * All four values are optional: each enum adapter is wrapped in nullable(), so a JSON null or
     * a missing key leaves the value null, and {} gives a Preference of four nulls.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SavedSearch.Preference {
      var _preferenceType: SavedSearchPreferenceType? = null
      var _deliveryType: SavedSearchDeliveryType? = null
      var _frequency: SavedSearchDeliveryFrequency? = null
      var _isActive: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _preferenceType = SavedSearchPreferenceType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _deliveryType = SavedSearchDeliveryType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _frequency = SavedSearchDeliveryFrequency_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _isActive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return au.com.obtedex.network.fragment.SavedSearch.Preference(
        preferenceType = _preferenceType,
        deliveryType = _deliveryType,
        frequency = _frequency,
        isActive = _isActive
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SavedSearch.Preference) {
      // Every key is always written, as JSON null when its value is null, so a Preference read
      // from {} writes back all four keys set to null.
      writer.name("preferenceType")
      SavedSearchPreferenceType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.preferenceType)
      writer.name("deliveryType")
      SavedSearchDeliveryType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.deliveryType)
      writer.name("frequency")
      SavedSearchDeliveryFrequency_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.frequency)
      writer.name("isActive")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
    }
  }
}
