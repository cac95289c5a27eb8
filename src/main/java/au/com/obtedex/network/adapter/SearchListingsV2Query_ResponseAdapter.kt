/*
 * Converts the searchListingsV2 response between JSON and the classes of SearchListingsV2Query.
 * Data reads the single searchListingsV2 field through SearchListingsV2, which reads the
 * __typename first. For each of SearchListingsResultsSuccess and ErrorWithUserMessage that matches
 * that typename, it rewinds the reader and parses the whole object again with that fragment's
 * adapter. Success data is mapped into the query's classes by toQuery, and writing runs the same
 * path backwards through toFragment. Because SearchListingsV2 rewinds, Data must give it a
 * buffered reader, which obj(true) provides.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.SearchListingsV2Query
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragment
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment
import au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment
import au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * The success branch has the fields of SearchListingsResultsSuccessFragment, so it is read and
 * written by that fragment's adapter and turned into this query's own classes.
 */
object SearchListingsV2Query_ResponseAdapter {
  object Data : Adapter<SearchListingsV2Query.Data> {
    /**
     * The index of a key in this list is what selectName returns, so position 0 must stay paired
     * with the 0 branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("searchListingsV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsV2Query.Data {
      var _searchListingsV2: SearchListingsV2Query.SearchListingsV2? = null
      // Loops over the object's keys, and any result other than 0 ends the loop. If the key never
      // appears, searchListingsV2 stays null, which Data accepts because the field is nullable.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that SearchListingsV2.fromJson can call
          // rewind() on it. A plain obj() would not allow that second pass. nullable() turns a
          // JSON null into a null field.
          0 -> _searchListingsV2 = SearchListingsV2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchListingsV2Query.Data(searchListingsV2 = _searchListingsV2)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsV2Query.Data) {
      writer.name("searchListingsV2")
      // Uses the same obj(true).nullable() chain as fromJson, so a null value is written as JSON
      // null and a non-null value as an object.
      SearchListingsV2.obj(true).nullable().toJson(writer, customScalarAdapters, value.searchListingsV2)
    }
  }

  /**
   * Holds at most one parsed branch per matched type. When __typename matches neither type, both
   * branch fields are null and only __typename is kept.
   */
  object SearchListingsV2 : Adapter<SearchListingsV2Query.SearchListingsV2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchListingsV2Query.SearchListingsV2 {
      // Reading __typename moves the reader past it, which is why each branch below rewinds before
      // parsing.
      val __typename = SavedSearchesQuery_Typename.read(reader, customScalarAdapters)
      var _success: SearchListingsV2Query.AsSearchListingsResultsSuccess? = null
      if (possibleTypes("SearchListingsResultsSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Goes back to the start of the buffered object so the fragment adapter sees every key,
        // including any that came before __typename.
        reader.rewind()
        // The fragment is parsed first and then copied into the query's classes by toQuery, which
        // stamps the __typename read above onto the result.
        _success = SearchListingsResultsSuccessFragmentImpl_ResponseAdapter.SearchListingsResultsSuccessFragment
            .fromJson(reader, customScalarAdapters).toQuery(__typename)
      }
      var _error: SearchListingsV2Query.AsErrorWithUserMessage? = null
      if (possibleTypes("ErrorWithUserMessage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        val error = ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.fromJson(reader, customScalarAdapters)
        // Only errorStatus, userMessage and message are taken from the parsed fragment. The
        // __typename read at the start is used for the result.
        _error = SearchListingsV2Query.AsErrorWithUserMessage(__typename, error.errorStatus, error.userMessage, error.message)
      }
      return SearchListingsV2Query.SearchListingsV2(__typename = __typename, asSearchListingsResultsSuccess = _success, asErrorWithUserMessage = _error)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchListingsV2Query.SearchListingsV2) {
      // Writes __typename and then lets each present branch's fragment adapter add its keys to the
      // same object, so the output stays flat like the input.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.asSearchListingsResultsSuccess?.let {
        // The query's classes are turned back into the fragment with toFragment, because the
        // fragment adapter is the one that writes this layout.
        SearchListingsResultsSuccessFragmentImpl_ResponseAdapter.SearchListingsResultsSuccessFragment
            .toJson(writer, customScalarAdapters, it.toFragment())
      }
      value.asErrorWithUserMessage?.let {
        ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.toJson(writer, customScalarAdapters,
            ErrorWithUserMessageFragment(it.errorStatus, it.userMessage, it.message))
      }
    }
  }

  /**
   * Copies a parsed fragment into the query's classes field by field. Nested fragment data is
   * wrapped in the matching Fragments holders rather than read again, and every null optional part
   * stays null.
   */
  private fun SearchListingsResultsSuccessFragment.toQuery(typename: String) = SearchListingsV2Query.AsSearchListingsResultsSuccess(
    __typename = typename,
    searchName = searchName,
    totalResults = totalResults,
    allowsImmediatePropertyAlert = allowsImmediatePropertyAlert,
    metadata = SearchListingsV2Query.Metadata(
      trackingMetadata = metadata.trackingMetadata,
      parameters = metadata.parameters?.let {
        SearchListingsV2Query.Parameters(it.__typename, SearchListingsV2Query.Parameters.Fragments(it.searchRequestFragment))
      }
    ),
    searchResults = searchResults?.map { result ->
      SearchListingsV2Query.SearchResult(
        __typename = result.__typename,
        asSearchListingsResultListing = result.onSearchListingsResultListing?.let {
          SearchListingsV2Query.AsSearchListingsResultListing(it.__typename,
              SearchListingsV2Query.AsSearchListingsResultListing.Fragments(it.searchListingsResultListingFragment))
        },
        asSearchListingsResultProject = result.onSearchListingsResultProject?.let {
          SearchListingsV2Query.AsSearchListingsResultProject(it.__typename,
              SearchListingsV2Query.AsSearchListingsResultProject.Fragments(it.searchListingsResultProjectFragment))
        },
        asTopSpotAgency = result.onTopSpotAgency?.let { agency ->
          SearchListingsV2Query.AsTopSpotAgency(result.__typename, agency.hasMoreListings, agency.topSpotListings?.map {
            // Each top spot listing keeps its own __typename. The AsTopSpotAgency around it is
            // given the enclosing result's __typename, and so is AsFeaturedAgency below.
            SearchListingsV2Query.TopSpotListing(it.__typename,
                SearchListingsV2Query.TopSpotListing.Fragments(it.searchListingsResultListingFragment))
          })
        },
        asFeaturedAgency = result.onFeaturedAgency?.let { featured ->
          SearchListingsV2Query.AsFeaturedAgency(result.__typename, featured.agency?.let {
            SearchListingsV2Query.Agency(it.__typename, SearchListingsV2Query.Agency.Fragments(it.agencyDetailsFragment))
          })
        }
      )
    },
    suburbDetails = suburbDetails?.map { detail ->
      SearchListingsV2Query.SuburbDetail(detail.numberOfListings, detail.suburbInsight?.let {
        // suburbDetails entries are mapped one to one on the way in, and a null suburbInsight
        // stays null.
        SearchListingsV2Query.SuburbInsight(it.__typename, SearchListingsV2Query.SuburbInsight.Fragments(it.suburbInsightsInfoFragment))
      })
    }
  )

  /**
   * The inverse of toQuery, used only by toJson. The __typename values of
   * AsSearchListingsResultsSuccess, AsTopSpotAgency and AsFeaturedAgency are not passed on,
   * because these fragment constructors take none.
   */
  private fun SearchListingsV2Query.AsSearchListingsResultsSuccess.toFragment() = SearchListingsResultsSuccessFragment(
    searchName = searchName,
    totalResults = totalResults,
    allowsImmediatePropertyAlert = allowsImmediatePropertyAlert,
    metadata = SearchListingsResultsSuccessFragment.Metadata(
      trackingMetadata = metadata.trackingMetadata,
      parameters = metadata.parameters?.let {
        SearchListingsResultsSuccessFragment.Parameters(it.__typename, it.fragments.searchRequestFragment)
      }
    ),
    searchResults = searchResults?.map { result ->
      SearchListingsResultsSuccessFragment.SearchResult(
        __typename = result.__typename,
        onSearchListingsResultListing = result.asSearchListingsResultListing?.let {
          SearchListingsResultsSuccessFragment.OnSearchListingsResultListing(it.__typename, it.fragments.searchListingsResultListingFragment)
        },
        onSearchListingsResultProject = result.asSearchListingsResultProject?.let {
          SearchListingsResultsSuccessFragment.OnSearchListingsResultProject(it.__typename, it.fragments.searchListingsResultProjectFragment)
        },
        onTopSpotAgency = result.asTopSpotAgency?.let { agency ->
          SearchListingsResultsSuccessFragment.OnTopSpotAgency(agency.hasMoreListings, agency.topSpotListings?.map {
            SearchListingsResultsSuccessFragment.TopSpotListing(it.__typename, it.fragments.searchListingsResultListingFragment)
          })
        },
        onFeaturedAgency = result.asFeaturedAgency?.let { featured ->
          SearchListingsResultsSuccessFragment.OnFeaturedAgency(featured.agency?.let {
            SearchListingsResultsSuccessFragment.Agency(it.__typename, it.fragments.agencyDetailsFragment)
          })
        }
      )
    },
    suburbDetails = suburbDetails?.filterNotNull()?.map { detail ->
      SearchListingsResultsSuccessFragment.SuburbDetail(detail.numberOfListings, detail.suburbInsight?.let {
        // Because of the filterNotNull() above, null suburbDetails entries are dropped on the way
        // out. For example, a list of [a, null, b] is written with two entries.
        SearchListingsResultsSuccessFragment.SuburbInsight(it.__typename, it.fragments.suburbInsightsInfoFragment)
      })
    }
  )
}
