/*
 * Turns the JSON response of RecentlySoldListingsQuery into its Kotlin model and back, with one
 * Adapter object per nested level. Data passes recentlySoldListings to RecentlySoldListings, which
 * reads __typename. When it names the success or the error type, RecentlySoldListings rewinds the
 * object and gives it to that branch's adapter. The success branch holds a nullable list of
 * CtaDriverCardDetail entries, a required showCta flag and SoldListingsResults. SearchCriteria,
 * SoldListingsResults and the error branch each keep only __typename and read everything else
 * through a shared fragment adapter after another rewind. Every rewind happens on a reader that an
 * obj(true) wrapper has buffered.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.fragment.ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment
import au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragmentImpl_ResponseAdapter
import au.com.obtedex.network.fragment.SearchRequestFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object RecentlySoldListingsQuery_ResponseAdapter {
  object Data : Adapter<au.com.obtedex.network.RecentlySoldListingsQuery.Data> {
    /**
     * Index 0 is the only case in fromJson, and any other selectName result ends the read loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf("recentlySoldListings")

    /**
     * An absent or JSON null recentlySoldListings gives a Data with a null field, not an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.RecentlySoldListingsQuery.Data {
      var _recentlySoldListings: au.com.obtedex.network.RecentlySoldListingsQuery.RecentlySoldListings? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so RecentlySoldListings.fromJson can rewind it for each
          // matching branch.
          0 -> _recentlySoldListings = RecentlySoldListings.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return au.com.obtedex.network.RecentlySoldListingsQuery.Data(
        recentlySoldListings = _recentlySoldListings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.RecentlySoldListingsQuery.Data) {
      writer.name("recentlySoldListings")
      RecentlySoldListings.obj(true).nullable().toJson(writer, customScalarAdapters, value.recentlySoldListings)
    }
  }

  /**
   * Maps recentlySoldListings, whose __typename decides between the success type,
   * ErrorWithUserMessage, or neither.
   */
  object RecentlySoldListings : Adapter<au.com.obtedex.network.RecentlySoldListingsQuery.RecentlySoldListings> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename first, then for each branch whose type it names, rewinds and lets that
     * branch adapter read the whole object. Example: "RecentlySoldListingsResultsSuccess" fills
     * only the success branch, while an unlisted name leaves both branches null and keeps only
     * __typename.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.RecentlySoldListingsQuery.RecentlySoldListings {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException if the loop ended without __typename, and lets it be passed
      // as a String to evaluate below.
      check(__typename != null) { "__typename was not found" }
      var _onRecentlySoldListingsResultsSuccess: au.com.obtedex.network.RecentlySoldListingsQuery.OnRecentlySoldListingsResultsSuccess? = null
      if (possibleTypes("RecentlySoldListingsResultsSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewind so the success adapter starts at the first field, since the loop above left the
        // reader past __typename.
        reader.rewind()
        _onRecentlySoldListingsResultsSuccess = OnRecentlySoldListingsResultsSuccess.fromJson(reader, customScalarAdapters)
      }
      var _onErrorWithUserMessage: au.com.obtedex.network.RecentlySoldListingsQuery.OnErrorWithUserMessage? = null
      // Each check lists one type, so this check and the success check never both match the same
      // __typename.
      if (possibleTypes("ErrorWithUserMessage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onErrorWithUserMessage = OnErrorWithUserMessage.fromJson(reader, customScalarAdapters)
      }
      return au.com.obtedex.network.RecentlySoldListingsQuery.RecentlySoldListings(
        __typename = __typename,
        onRecentlySoldListingsResultsSuccess = _onRecentlySoldListingsResultsSuccess,
        onErrorWithUserMessage = _onErrorWithUserMessage
      )
    }

    /**
     * Writes __typename, then appends the set branch's fields to the same object without further
     * nesting. With neither set, only __typename is written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.RecentlySoldListingsQuery.RecentlySoldListings) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onRecentlySoldListingsResultsSuccess?.let { OnRecentlySoldListingsResultsSuccess.toJson(writer, customScalarAdapters, it) }
      value.onErrorWithUserMessage?.let { OnErrorWithUserMessage.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnRecentlySoldListingsResultsSuccess : Adapter<au.com.obtedex.network.RecentlySoldListingsQuery.OnRecentlySoldListingsResultsSuccess> {
    private val RESPONSE_NAMES: List<String> = listOf("ctaDriverCardDetails", "showCta", "soldListingsResults")

    /**
     * showCta is required, and missingField throws without it. The card list and
     * soldListingsResults may be absent or null and then stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.RecentlySoldListingsQuery.OnRecentlySoldListingsResultsSuccess {
      var _ctaDriverCardDetails: List<au.com.obtedex.network.RecentlySoldListingsQuery.CtaDriverCardDetail?>? = null
      var _showCta: Boolean? = null
      var _soldListingsResults: au.com.obtedex.network.RecentlySoldListingsQuery.SoldListingsResults? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and its elements are nullable: [null, {...}] gives a two-entry list
          // whose first entry is null. Entries are unbuffered since CtaDriverCardDetail.fromJson
          // never rewinds.
          0 -> _ctaDriverCardDetails = CtaDriverCardDetail.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _showCta = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because SoldListingsResults.fromJson rewinds to pass the object to its
          // fragment adapter.
          2 -> _soldListingsResults = SoldListingsResults.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return au.com.obtedex.network.RecentlySoldListingsQuery.OnRecentlySoldListingsResultsSuccess(
        ctaDriverCardDetails = _ctaDriverCardDetails,
        showCta = _showCta ?: missingField(reader, "showCta"),
        soldListingsResults = _soldListingsResults
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.RecentlySoldListingsQuery.OnRecentlySoldListingsResultsSuccess) {
      writer.name("ctaDriverCardDetails")
      // Uses the same wrapper chain as fromJson, so a null list and null entries are written as
      // JSON null.
      CtaDriverCardDetail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.ctaDriverCardDetails)
      writer.name("showCta")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showCta)
      writer.name("soldListingsResults")
      SoldListingsResults.obj(true).nullable().toJson(writer, customScalarAdapters, value.soldListingsResults)
    }
  }

  object CtaDriverCardDetail : Adapter<au.com.obtedex.network.RecentlySoldListingsQuery.CtaDriverCardDetail> {
    private val RESPONSE_NAMES: List<String> = listOf("remainingListingsCount", "searchName", "searchCriteria")

    /**
     * remainingListingsCount and searchCriteria may be absent or null. searchName is required, so
     * missingField throws when the loop ends without it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.RecentlySoldListingsQuery.CtaDriverCardDetail {
      var _remainingListingsCount: Int? = null
      var _searchName: String? = null
      var _searchCriteria: au.com.obtedex.network.RecentlySoldListingsQuery.SearchCriteria? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _remainingListingsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _searchName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because SearchCriteria.fromJson rewinds before handing the object to
          // SearchRequestFragment.
          2 -> _searchCriteria = SearchCriteria.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return au.com.obtedex.network.RecentlySoldListingsQuery.CtaDriverCardDetail(
        remainingListingsCount = _remainingListingsCount,
        searchName = _searchName ?: missingField(reader, "searchName"),
        searchCriteria = _searchCriteria
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.RecentlySoldListingsQuery.CtaDriverCardDetail) {
      writer.name("remainingListingsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.remainingListingsCount)
      writer.name("searchName")
      StringAdapter.toJson(writer, customScalarAdapters, value.searchName)
      writer.name("searchCriteria")
      SearchCriteria.obj(true).nullable().toJson(writer, customScalarAdapters, value.searchCriteria)
    }
  }

  /**
   * Keeps only __typename. The search fields come from SearchRequestFragment, parsed from the same
   * object after a rewind.
   */
  object SearchCriteria : Adapter<au.com.obtedex.network.RecentlySoldListingsQuery.SearchCriteria> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.RecentlySoldListingsQuery.SearchCriteria {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with IllegalStateException before the fragment is parsed when the loop ended without
      // __typename.
      check(__typename != null) { "__typename was not found" }
      // The loop consumed the object's fields, so the fragment adapter needs the reader back at
      // the first field. This relies on the obj(true) wrapper in CtaDriverCardDetail.
      reader.rewind()
      val _searchRequestFragment = SearchRequestFragmentImpl_ResponseAdapter.SearchRequestFragment.fromJson(reader, customScalarAdapters)
      return au.com.obtedex.network.RecentlySoldListingsQuery.SearchCriteria(__typename = __typename, searchRequestFragment = _searchRequestFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.RecentlySoldListingsQuery.SearchCriteria) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same JSON object.
      SearchRequestFragmentImpl_ResponseAdapter.SearchRequestFragment.toJson(writer, customScalarAdapters, value.searchRequestFragment)
    }
  }

  /**
   * Same shape as SearchCriteria, but every field other than __typename comes from
   * SearchListingsResultsSuccessFragment.
   */
  object SoldListingsResults : Adapter<au.com.obtedex.network.RecentlySoldListingsQuery.SoldListingsResults> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.RecentlySoldListingsQuery.SoldListingsResults {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      // This rewind relies on the obj(true) wrapper used in OnRecentlySoldListingsResultsSuccess.
      reader.rewind()
      val _searchListingsResultsSuccessFragment = SearchListingsResultsSuccessFragmentImpl_ResponseAdapter.SearchListingsResultsSuccessFragment.fromJson(reader, customScalarAdapters)
      return au.com.obtedex.network.RecentlySoldListingsQuery.SoldListingsResults(__typename = __typename, searchListingsResultsSuccessFragment = _searchListingsResultsSuccessFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.RecentlySoldListingsQuery.SoldListingsResults) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SearchListingsResultsSuccessFragmentImpl_ResponseAdapter.SearchListingsResultsSuccessFragment.toJson(writer, customScalarAdapters, value.searchListingsResultsSuccessFragment)
    }
  }

  /**
   * Reached from RecentlySoldListings.fromJson after its own rewind, so it reads __typename a
   * second time and rewinds once more for the fragment.
   */
  object OnErrorWithUserMessage : Adapter<au.com.obtedex.network.RecentlySoldListingsQuery.OnErrorWithUserMessage> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.RecentlySoldListingsQuery.OnErrorWithUserMessage {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when __typename is absent, before the fragment parse.
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _errorWithUserMessageFragment = ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.fromJson(reader, customScalarAdapters)
      return au.com.obtedex.network.RecentlySoldListingsQuery.OnErrorWithUserMessage(__typename = __typename, errorWithUserMessageFragment = _errorWithUserMessageFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.RecentlySoldListingsQuery.OnErrorWithUserMessage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same object.
      ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.toJson(writer, customScalarAdapters, value.errorWithUserMessageFragment)
    }
  }
}
