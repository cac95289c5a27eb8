/*
 * Builds one GraphQL query that asks for listings from surrounding suburbs and turns the reply
 * into typed Kotlin values. The two constructor values are the query variables, written out by
 * serializeVariables through the variables adapter, while adapter() reads the JSON reply into the
 * nested Data classes below. The top-level field is a union: a success with a list of results, or
 * an error carrying a message for the user. Each result is in turn either a listing or a project,
 * so every union level keeps __typename plus one nullable field per inline fragment, filled only
 * for the matching type.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.SearchListingsFromSurroundingSuburbsQuery_ResponseAdapter
import au.com.obtedex.network.adapter.SearchListingsFromSurroundingSuburbsQuery_VariablesAdapter
import au.com.obtedex.network.fragment.SearchListingsResultListingFragment
import au.com.obtedex.network.fragment.SearchListingsResultProjectFragment
import au.com.obtedex.network.type.ErrorStatus
import au.com.obtedex.network.type.SearchListingsParametersInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * searchParams is always sent, while numberOfListingsRequired defaults to Optional.Absent, which
 * leaves the variable out of the request; Optional.Present(null) would instead send an explicit
 * null. Equality of two query instances depends only on these two values.
 */
data class SearchListingsFromSurroundingSuburbsQuery(
  val searchParams: SearchListingsParametersInput,
  val numberOfListingsRequired: Optional<Int?> = Optional.Absent
) : Query<SearchListingsFromSurroundingSuburbsQuery.Data> {
  /**
   * Returns the same fixed identifier for every instance, whatever the variables hold, so it names
   * the operation text rather than one request.
   */
  override fun id(): String = "4426acfb875c8b6bbc854cf04ee3d62c2169143c1d68705db37349f5dba0ce54"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "SearchListingsFromSurroundingSuburbs"

  /**
   * The root of the field tree is a field called data of the schema's Query type, matching the top
   * level of OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Query.type
  ).build()

  /**
   * withDefaultValues and the scalar adapters are passed through unchanged; the variables adapter
   * decides how each value, including an absent Optional, is written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    SearchListingsFromSurroundingSuburbsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SearchListingsFromSurroundingSuburbsQuery_ResponseAdapter.Data.obj()

  /**
   * searchListingsFromSurroundingSuburbs is nullable, so a reply whose field is null still yields
   * a Data object.
   */
  data class Data(
    val searchListingsFromSurroundingSuburbs: SearchListingsFromSurroundingSuburbs?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (searchListingsFromSurroundingSuburbs != other.searchListingsFromSurroundingSuburbs) return false
      return true
    }

    // With a single field the hash is that field's hash, or 0 when it is null.
    override fun hashCode(): Int {
      var result = searchListingsFromSurroundingSuburbs?.hashCode() ?: 0
      return result
    }

    override fun toString(): String =
        "Data(searchListingsFromSurroundingSuburbs=$searchListingsFromSurroundingSuburbs)"
  }

  /**
   * __typename names the concrete union member, and only the On... field whose type matches is
   * non-null; both are null if the type matches neither fragment.
   */
  data class SearchListingsFromSurroundingSuburbs(
    val __typename: String,
    val onSearchListingsResultsSuccess: OnSearchListingsResultsSuccess?,
    val onErrorWithUserMessage: OnErrorWithUserMessage?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SearchListingsFromSurroundingSuburbs) return false
      if (__typename != other.__typename) return false
      if (onSearchListingsResultsSuccess != other.onSearchListingsResultsSuccess) return false
      if (onErrorWithUserMessage != other.onErrorWithUserMessage) return false
      return true
    }

    /**
     * Folds the fields with the usual 31 multiplier, taking 0 for a null field; with both fragment
     * fields null and h as the hash of __typename the result is 31 * (31 * h + 0) + 0 = 961h.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onSearchListingsResultsSuccess?.hashCode() ?: 0)
      result = 31 * result + (onErrorWithUserMessage?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "SearchListingsFromSurroundingSuburbs(__typename=$__typename, onSearchListingsResultsSuccess=$onSearchListingsResultsSuccess, onErrorWithUserMessage=$onErrorWithUserMessage)"
  }

  /**
   * totalResults is a required count from the server, while searchResults is limited by
   * numberOfListingsRequired in the document, so the list can be shorter than totalResults. The
   * list and its elements may both be null.
   */
  data class OnSearchListingsResultsSuccess(
    /**
     * A short name describing the search.
     */
    val searchName: String?,
    /**
     * Total number of search results
     */
    val totalResults: Int,
    val metadata: Metadata,
    val searchResults: List<SearchResult?>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnSearchListingsResultsSuccess) return false
      if (searchName != other.searchName) return false
      if (totalResults != other.totalResults) return false
      if (metadata != other.metadata) return false
      if (searchResults != other.searchResults) return false
      return true
    }

    /**
     * A null searchName starts the hash at 0; totalResults contributes its own Int value, so
     * searchName null and totalResults 5 with metadata hash m give 31 * (31 * 5 + m) before the
     * list term is folded in.
     */
    override fun hashCode(): Int {
      var result = searchName?.hashCode() ?: 0
      result = 31 * result + totalResults.hashCode()
      result = 31 * result + metadata.hashCode()
      result = 31 * result + (searchResults?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "OnSearchListingsResultsSuccess(searchName=$searchName, totalResults=$totalResults, metadata=$metadata, searchResults=$searchResults)"
  }

  /**
   * Holds only the single trackingMetadata value requested under metadata; it is kept as an opaque
   * string.
   */
  data class Metadata(
    val trackingMetadata: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Metadata) return false
      if (trackingMetadata != other.trackingMetadata) return false
      return true
    }

    override fun hashCode(): Int = trackingMetadata?.hashCode() ?: 0

    override fun toString(): String = "Metadata(trackingMetadata=$trackingMetadata)"
  }

  /**
   * One entry of searchResults, telling a listing from a project by __typename in the same way as
   * the top-level union.
   */
  data class SearchResult(
    val __typename: String,
    val onSearchListingsResultListing: OnSearchListingsResultListing?,
    val onSearchListingsResultProject: OnSearchListingsResultProject?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SearchResult) return false
      if (__typename != other.__typename) return false
      if (onSearchListingsResultListing != other.onSearchListingsResultListing) return false
      if (onSearchListingsResultProject != other.onSearchListingsResultProject) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onSearchListingsResultListing?.hashCode() ?: 0)
      result = 31 * result + (onSearchListingsResultProject?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "SearchResult(__typename=$__typename, onSearchListingsResultListing=$onSearchListingsResultListing, onSearchListingsResultProject=$onSearchListingsResultProject)"
  }

  /**
   * __typename is requested again inside the inline fragment, and the listing's fields are not
   * copied here but kept whole in the shared fragment type so other queries can read the same
   * shape.
   */
  data class OnSearchListingsResultListing(
    val __typename: String,
    val searchListingsResultListingFragment: SearchListingsResultListingFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnSearchListingsResultListing) return false
      if (__typename != other.__typename) return false
      if (searchListingsResultListingFragment != other.searchListingsResultListingFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + searchListingsResultListingFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "OnSearchListingsResultListing(__typename=$__typename, searchListingsResultListingFragment=$searchListingsResultListingFragment)"
  }

  /**
   * Mirrors the listing wrapper for projects; the project fragment itself reuses the listing
   * fragment for its childListings.
   */
  data class OnSearchListingsResultProject(
    val __typename: String,
    val searchListingsResultProjectFragment: SearchListingsResultProjectFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnSearchListingsResultProject) return false
      if (__typename != other.__typename) return false
      if (searchListingsResultProjectFragment != other.searchListingsResultProjectFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + searchListingsResultProjectFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "OnSearchListingsResultProject(__typename=$__typename, searchListingsResultProjectFragment=$searchListingsResultProjectFragment)"
  }

  /**
   * All three fields are required, so a reply of this type always carries both the message and the
   * userMessage text along with an ErrorStatus value.
   */
  data class OnErrorWithUserMessage(
    val message: String,
    val userMessage: String,
    val errorStatus: ErrorStatus
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnErrorWithUserMessage) return false
      if (message != other.message) return false
      if (userMessage != other.userMessage) return false
      if (errorStatus != other.errorStatus) return false
      return true
    }

    /**
     * All fields are non-null, so no 0 fallback is needed: the hash is 31 * (31 * hash(message) +
     * hash(userMessage)) + hash(errorStatus).
     */
    override fun hashCode(): Int {
      var result = message.hashCode()
      result = 31 * result + userMessage.hashCode()
      result = 31 * result + errorStatus.hashCode()
      return result
    }

    override fun toString(): String =
        "OnErrorWithUserMessage(message=$message, userMessage=$userMessage, errorStatus=$errorStatus)"
  }

  companion object {
    /**
     * The text holds the query followed by every fragment it uses directly or through other
     * fragments: the listing and project fragments pull in the media, address, agency and
     * inspection fragments. Image sizes and formats are fixed inside the text, not passed as
     * variables, and numberOfListingsRequired applies only to searchResults, not to the top-level
     * field. Changing a selection here also means changing the matching Kotlin classes and the
     * response adapter.
     */
    val OPERATION_DOCUMENT: String = "query SearchListingsFromSurroundingSuburbs(\$searchParams: SearchListingsParametersInput!, \$numberOfListingsRequired: Int) { searchListingsFromSurroundingSuburbs(searchParams: \$searchParams) { __typename ... on SearchListingsResultsSuccess { searchName totalResults metadata { trackingMetadata } searchResults(numberOfListingsRequired: \$numberOfListingsRequired) { __typename ... on SearchListingsResultListing { __typename ...SearchListingsResultListingFragment } ... on SearchListingsResultProject { __typename ...SearchListingsResultProjectFragment } } } ... on ErrorWithUserMessage { message userMessage errorStatus } } }  fragment MediaFragment on Media { __typename ... on Image { url(imageSize: SMALL, imageFormat: WEBP) mediaCategory type } ... on Video { url mediaCategory type } }  fragment AddressFragment on Address { displayAddress unitNumber streetNumber street suburbName postcode state geolocation { latitude longitude } }  fragment AgencyDetailsFragment on SearchListingsAgency { agencyId type name profileUrl branding { logo { url(imageSize: SEARCH_LISTINGS_AGENCY_BRANDING_LOGO, imageFormat: JPEG) mediaCategory type } logoColour } contacts { name profilePhoto { url(imageSize: SEARCH_LISTINGS_1_TO_1_RATIO_SMALL, imageFormat: JPEG) mediaCategory type } } }  fragment InspectionDetailsFragment on InspectionDetails { inspections { closingDateTime { isoDateWithTimeZone time } openingDateTime { isoDateWithTimeZone time } repeat } }  fragment SearchListingsResultListingFragment on SearchListingsResultListing { id priceDetails { displayPrice } bathrooms bedrooms carspaces propertyType propertyLabels { propertyStatus label } promoLevel landArea { unit size } media { __typename ...MediaFragment } displayableAddress { __typename ...AddressFragment } agency { __typename ...AgencyDetailsFragment } inspectionDetails { __typename ...InspectionDetailsFragment } auctionDetails { auctionSchedule { openingDateTime { isoDateWithTimeZone } } } }  fragment SearchListingsResultProjectFragment on SearchListingsResultProject { name projectId projectUrl promoLevel priceFrom media { __typename ...MediaFragment } branding { logoColour logo { mediaCategory url(fitIn: true, imageSize: SEARCH_LISTINGS_AGENCY_SKELETON_BRANDING_LOGO) } } displayableAddress { __typename ...AddressFragment } childListings { __typename ...SearchListingsResultListingFragment } inspectionDetails { __typename ...InspectionDetailsFragment } }"
  }
}
