/*
 * Parsing starts at the top adapter, which reads the search totals and goes down into Metadata, a
 * list of SearchResult and a list of SuburbDetail. SearchResult is the branching point: after
 * reading __typename it tests it against four type names. For each match it rewinds and reads the
 * same buffered object again with that branch's adapter. Seven adapters rewind: Parameters,
 * SearchResult, OnSearchListingsResultListing, OnSearchListingsResultProject, TopSpotListing,
 * Agency and SuburbInsight. Each is reached either through obj(true) or from SearchResult, whose
 * reader is already buffered and positioned inside the object.
 */
package au.com.obtedex.network.fragment

import au.com.obtedex.network.type.MediaCategory
import au.com.obtedex.network.type.PromoLevel
import au.com.obtedex.network.type.adapter.MediaCategory_ResponseAdapter
import au.com.obtedex.network.type.adapter.PromoLevel_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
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

/**
 * Converts a SearchListingsResultsSuccessFragment to and from JSON. Each search result is read by its
 * __typename: a listing, a project, a top-spot agency or a featured agency.
 */
public object SearchListingsResultsSuccessFragmentImpl_ResponseAdapter {
  public object SearchListingsResultsSuccessFragment : Adapter<au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment> {
    /**
     * Indices into this list drive the when below. For example, searchResults is 4 and
     * suburbDetails is 5, so the names and the branches must be reordered together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("searchName", "totalResults", "allowsImmediatePropertyAlert", "metadata", "searchResults", "suburbDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment {
      var _searchName: String? = null
      var _totalResults: Int? = null
      var _allowsImmediatePropertyAlert: Boolean? = null
      var _metadata: au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.Metadata? = null
      var _searchResults: List<au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.SearchResult>? = null
      var _suburbDetails: List<au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.SuburbDetail>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _searchName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // totalResults uses the non-null IntAdapter and is checked by missingField below.
          1 -> _totalResults = IntAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter, not its nullable variant, is used because allowsImmediatePropertyAlert
          // is required.
          2 -> _allowsImmediatePropertyAlert = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // metadata is neither buffered nor nullable, since Metadata never rewinds and the field
          // is required.
          3 -> _metadata = Metadata.obj().fromJson(reader, customScalarAdapters)
          // Each element is buffered because SearchResult may rewind once per matching type. The
          // whole list may be null, but the element adapter has no nullable().
          4 -> _searchResults = SearchResult.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // SuburbDetail does not rewind, so its elements are read without buffering; only its
          // SuburbInsight child is buffered.
          5 -> _suburbDetails = SuburbDetail.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Three fields are required. A response carrying searchResults but no totalResults makes
      // missingField throw for totalResults before the object is built.
      return au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment(
        searchName = _searchName,
        totalResults = _totalResults ?: missingField(reader, "totalResults"),
        allowsImmediatePropertyAlert = _allowsImmediatePropertyAlert ?: missingField(reader, "allowsImmediatePropertyAlert"),
        metadata = _metadata ?: missingField(reader, "metadata"),
        searchResults = _searchResults,
        suburbDetails = _suburbDetails
      )
    }

    /**
     * Every field is written, nulls included, with the same adapter chains fromJson uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment) {
      writer.name("searchName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.searchName)
      writer.name("totalResults")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalResults)
      writer.name("allowsImmediatePropertyAlert")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.allowsImmediatePropertyAlert)
      writer.name("metadata")
      // There is no null wrapper here because metadata is never null in the model.
      Metadata.obj().toJson(writer, customScalarAdapters, value.metadata)
      writer.name("searchResults")
      SearchResult.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.searchResults)
      writer.name("suburbDetails")
      SuburbDetail.obj().list().nullable().toJson(writer, customScalarAdapters, value.suburbDetails)
    }
  }

  public object Metadata : Adapter<au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.Metadata> {
    private val RESPONSE_NAMES: List<String> = listOf("trackingMetadata", "parameters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.Metadata {
      var _trackingMetadata: String? = null
      var _parameters: au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.Parameters? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _trackingMetadata = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // parameters is buffered because Parameters rewinds to hand its object to
          // SearchRequestFragment.
          1 -> _parameters = Parameters.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.Metadata(
        trackingMetadata = _trackingMetadata,
        parameters = _parameters
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.Metadata) {
      writer.name("trackingMetadata")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackingMetadata)
      writer.name("parameters")
      Parameters.obj(true).nullable().toJson(writer, customScalarAdapters, value.parameters)
    }
  }

  public object Parameters : Adapter<au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.Parameters> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.Parameters {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException if the parameters object has no __typename.
      check(__typename != null) { "__typename was not found" }
      // rewind returns to the first key so SearchRequestFragment reads the full parameters object,
      // not only what follows __typename.
      reader.rewind()
      val _searchRequestFragment = SearchRequestFragmentImpl_ResponseAdapter.SearchRequestFragment.fromJson(reader, customScalarAdapters)
      return au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.Parameters(__typename = __typename, searchRequestFragment = _searchRequestFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.Parameters) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SearchRequestFragmentImpl_ResponseAdapter.SearchRequestFragment.toJson(writer, customScalarAdapters, value.searchRequestFragment)
    }
  }

  public object SearchResult : Adapter<au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.SearchResult> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.SearchResult {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A search result without __typename fails here, before any branch is tried.
      check(__typename != null) { "__typename was not found" }
      // Each branch variable starts null and stays null unless __typename matches that branch's
      // type.
      var _onSearchListingsResultListing: au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.OnSearchListingsResultListing? = null
      // possibleTypes names a single type, so this test passes only when __typename is exactly
      // SearchListingsResultListing.
      if (possibleTypes("SearchListingsResultListing").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // A rewind is needed before every branch, because the __typename loop or an earlier branch
        // has already read to the end of the object. Without it that branch would find no keys
        // left to read.
        reader.rewind()
        _onSearchListingsResultListing = OnSearchListingsResultListing.fromJson(reader, customScalarAdapters)
      }
      var _onSearchListingsResultProject: au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.OnSearchListingsResultProject? = null
      // For example, __typename SearchListingsResultProject fails the first test and passes this
      // one, so the only non-null branch in the result is onSearchListingsResultProject.
      if (possibleTypes("SearchListingsResultProject").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onSearchListingsResultProject = OnSearchListingsResultProject.fromJson(reader, customScalarAdapters)
      }
      var _onTopSpotAgency: au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.OnTopSpotAgency? = null
      if (possibleTypes("TopSpotAgency").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onTopSpotAgency = OnTopSpotAgency.fromJson(reader, customScalarAdapters)
      }
      var _onFeaturedAgency: au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.OnFeaturedAgency? = null
      // An unrecognised __typename passes none of the four tests, so the result keeps just its
      // __typename and four null branches rather than failing.
      if (possibleTypes("FeaturedAgency").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onFeaturedAgency = OnFeaturedAgency.fromJson(reader, customScalarAdapters)
      }
      // The result carries all four branch slots, and callers find the concrete kind by checking
      // which one is non-null.
      return au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.SearchResult(
        __typename = __typename,
        onSearchListingsResultListing = _onSearchListingsResultListing,
        onSearchListingsResultProject = _onSearchListingsResultProject,
        onTopSpotAgency = _onTopSpotAgency,
        onFeaturedAgency = _onFeaturedAgency
      )
    }

    /**
     * Writes __typename, then the fields of every non-null branch into the same object; the
     * branches are not nested under keys of their own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.SearchResult) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null branch writes nothing at all, not even a null key.
      value.onSearchListingsResultListing?.let { OnSearchListingsResultListing.toJson(writer, customScalarAdapters, it) }
      value.onSearchListingsResultProject?.let { OnSearchListingsResultProject.toJson(writer, customScalarAdapters, it) }
      value.onTopSpotAgency?.let { OnTopSpotAgency.toJson(writer, customScalarAdapters, it) }
      value.onFeaturedAgency?.let { OnFeaturedAgency.toJson(writer, customScalarAdapters, it) }
    }
  }

  public object OnSearchListingsResultListing : Adapter<au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.OnSearchListingsResultListing> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * SearchResult calls this on a reader it has just rewound, so the reader is already buffered
     * and inside the result object, and no obj() wrapper is needed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.OnSearchListingsResultListing {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      // A second rewind starts the listing fragment at the first key again, after this adapter's
      // own __typename pass.
      reader.rewind()
      // This is the same listing adapter that TopSpotListing and the project's ChildListing use,
      // so listings parse identically wherever they appear.
      val _searchListingsResultListingFragment = `SearchListingsResultListingFragmentImpl_ResponseAdapter$SearchListingsResultListingFragment`.fromJson(reader, customScalarAdapters)
      return au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.OnSearchListingsResultListing(__typename = __typename, searchListingsResultListingFragment = _searchListingsResultListingFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.OnSearchListingsResultListing) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      `SearchListingsResultListingFragmentImpl_ResponseAdapter$SearchListingsResultListingFragment`.toJson(writer, customScalarAdapters, value.searchListingsResultListingFragment)
    }
  }

  public object OnSearchListingsResultProject : Adapter<au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.OnSearchListingsResultProject> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.OnSearchListingsResultProject {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      // The project branch hands the whole object to the project fragment adapter, which reads
      // projectId and its nested objects.
      val _searchListingsResultProjectFragment = SearchListingsResultProjectFragmentImpl_ResponseAdapter.SearchListingsResultProjectFragment.fromJson(reader, customScalarAdapters)
      return au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.OnSearchListingsResultProject(__typename = __typename, searchListingsResultProjectFragment = _searchListingsResultProjectFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.OnSearchListingsResultProject) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SearchListingsResultProjectFragmentImpl_ResponseAdapter.SearchListingsResultProjectFragment.toJson(writer, customScalarAdapters, value.searchListingsResultProjectFragment)
    }
  }

  public object OnTopSpotAgency : Adapter<au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.OnTopSpotAgency> {
    private val RESPONSE_NAMES: List<String> = listOf("hasMoreListings", "topSpotListings")

    /**
     * SearchResult calls this right after a rewind, so it reads fields from the first key without
     * beginObject. Keys such as __typename are not listed and are skipped by selectName.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.OnTopSpotAgency {
      var _hasMoreListings: Boolean? = null
      var _topSpotListings: List<au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.TopSpotListing>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // hasMoreListings may be absent or null; both leave it null.
          0 -> _hasMoreListings = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each top-spot listing is buffered because TopSpotListing rewinds, and the whole list
          // may be null.
          1 -> _topSpotListings = TopSpotListing.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.OnTopSpotAgency(
        hasMoreListings = _hasMoreListings,
        topSpotListings = _topSpotListings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.OnTopSpotAgency) {
      writer.name("hasMoreListings")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasMoreListings)
      writer.name("topSpotListings")
      TopSpotListing.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.topSpotListings)
    }
  }

  public object TopSpotListing : Adapter<au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.TopSpotListing> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.TopSpotListing {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      // rewind replays the buffered listing object so the listing fragment reads it from the
      // start.
      reader.rewind()
      val _searchListingsResultListingFragment = `SearchListingsResultListingFragmentImpl_ResponseAdapter$SearchListingsResultListingFragment`.fromJson(reader, customScalarAdapters)
      return au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.TopSpotListing(__typename = __typename, searchListingsResultListingFragment = _searchListingsResultListingFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.TopSpotListing) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      `SearchListingsResultListingFragmentImpl_ResponseAdapter$SearchListingsResultListingFragment`.toJson(writer, customScalarAdapters, value.searchListingsResultListingFragment)
    }
  }

  public object OnFeaturedAgency : Adapter<au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.OnFeaturedAgency> {
    private val RESPONSE_NAMES: List<String> = listOf("agency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.OnFeaturedAgency {
      var _agency: au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.Agency? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // agency is buffered because Agency rewinds to hand its object to AgencyDetailsFragment.
          // A null or absent agency leaves it null.
          0 -> _agency = Agency.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.OnFeaturedAgency(
        agency = _agency
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.OnFeaturedAgency) {
      writer.name("agency")
      // The agency is written as its own nested object under the agency key, unlike the flat
      // branch fields of SearchResult.
      Agency.obj(true).nullable().toJson(writer, customScalarAdapters, value.agency)
    }
  }

  public object Agency : Adapter<au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.Agency> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.Agency {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      // After the rewind, AgencyDetailsFragment sees the whole agency object again.
      val _agencyDetailsFragment = AgencyDetailsFragmentImpl_ResponseAdapter.AgencyDetailsFragment.fromJson(reader, customScalarAdapters)
      return au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.Agency(__typename = __typename, agencyDetailsFragment = _agencyDetailsFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.Agency) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AgencyDetailsFragmentImpl_ResponseAdapter.AgencyDetailsFragment.toJson(writer, customScalarAdapters, value.agencyDetailsFragment)
    }
  }

  public object SuburbDetail : Adapter<au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.SuburbDetail> {
    private val RESPONSE_NAMES: List<String> = listOf("numberOfListings", "suburbInsight")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.SuburbDetail {
      var _numberOfListings: Int? = null
      var _suburbInsight: au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.SuburbInsight? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // numberOfListings is optional, so a missing count stays null rather than defaulting to
          // zero.
          0 -> _numberOfListings = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // suburbInsight is buffered because SuburbInsight rewinds, and nullable() allows a null
          // insight.
          1 -> _suburbInsight = SuburbInsight.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.SuburbDetail(
        numberOfListings = _numberOfListings,
        suburbInsight = _suburbInsight
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.SuburbDetail) {
      writer.name("numberOfListings")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.numberOfListings)
      writer.name("suburbInsight")
      SuburbInsight.obj(true).nullable().toJson(writer, customScalarAdapters, value.suburbInsight)
    }
  }

  public object SuburbInsight : Adapter<au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.SuburbInsight> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.SuburbInsight {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      // rewind lets SuburbInsightsInfoFragment read the full buffered insight object after the
      // __typename pass.
      reader.rewind()
      val _suburbInsightsInfoFragment = SuburbInsightsInfoFragmentImpl_ResponseAdapter.SuburbInsightsInfoFragment.fromJson(reader, customScalarAdapters)
      return au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.SuburbInsight(__typename = __typename, suburbInsightsInfoFragment = _suburbInsightsInfoFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment.SuburbInsight) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As with the other wrappers, the insight fields follow __typename in one flat object.
      SuburbInsightsInfoFragmentImpl_ResponseAdapter.SuburbInsightsInfoFragment.toJson(writer, customScalarAdapters, value.suburbInsightsInfoFragment)
    }
  }
}
