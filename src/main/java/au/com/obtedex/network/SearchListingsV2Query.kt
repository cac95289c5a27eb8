/*
 * Declares the SearchListingsV2 GraphQL query, which takes search parameters and an optional
 * top-spot flag and returns one union result. Apollo writes the two variables through
 * SearchListingsV2Query_VariablesAdapter and decodes the JSON through
 * SearchListingsV2Query_ResponseAdapter into Data. The success branch nests a second union,
 * SearchResult, whose items may be a listing, a project, a top-spot agency or a featured agency.
 * Most leaf data arrives as fragment objects. Equality and hashing use both variables, so two
 * queries with equal parameters and flag count as the same request.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.SearchListingsV2Query_ResponseAdapter
import au.com.obtedex.network.adapter.SearchListingsV2Query_VariablesAdapter
import au.com.obtedex.network.fragment.AgencyDetailsFragment
import au.com.obtedex.network.fragment.SearchListingsResultListingFragment
import au.com.obtedex.network.fragment.SearchListingsResultProjectFragment
import au.com.obtedex.network.fragment.SearchRequestFragment
import au.com.obtedex.network.fragment.SuburbInsightsInfoFragment
import au.com.obtedex.network.type.ErrorStatus
import au.com.obtedex.network.type.SearchListingsParametersInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Searches the listings by the given parameters: one page of results (listings, projects and
 * agencies), the total count and the suburbs searched. includeTopspot adds paid top-spot agencies.
 */
class SearchListingsV2Query(
  val searchListingsParameters: SearchListingsParametersInput,
  val includeTopspot: Optional<Boolean?> = Optional.Absent
) : Query<SearchListingsV2Query.Data> {
  /**
   * Returned as a literal, not derived from OPERATION_DOCUMENT, so a change to the document text
   * leaves it as it is.
   */
  override fun id(): String = "a196fdb8cb917326905b9c82602039866c1592c0532e43638574c94aae853788"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writing the variables is delegated to SearchListingsV2Query_VariablesAdapter, which reads
    // searchListingsParameters and includeTopspot from this instance. withDefaultValues is passed
    // through unchanged.
    SearchListingsV2Query_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Query.type
  ).build()

  override fun adapter(): Adapter<Data> = SearchListingsV2Query_ResponseAdapter.Data.obj()

  /**
   * Compares both constructor values with their own equals, so a separate instance with equal
   * parameters and an equal Optional flag is equal to this one.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is SearchListingsV2Query && searchListingsParameters == other.searchListingsParameters &&
        includeTopspot == other.includeTopspot
  }

  /**
   * Combines the two hashes to match equals. For example, parameters hashing to 10 and a flag
   * hashing to 3 give 31 * 10 + 3 = 313.
   */
  override fun hashCode(): Int = 31 * searchListingsParameters.hashCode() + includeTopspot.hashCode()

  override fun toString(): String =
      "SearchListingsV2Query(searchListingsParameters=$searchListingsParameters, includeTopspot=$includeTopspot)"

  data class Data(
    val searchListingsV2: SearchListingsV2?
  ) : Query.Data

  /**
   * At most one branch is non-null, picked by __typename.
   */
  data class SearchListingsV2(
    val __typename: String,
    val asSearchListingsResultsSuccess: AsSearchListingsResultsSuccess?,
    val asErrorWithUserMessage: AsErrorWithUserMessage?
  )

  /**
   * totalResults and allowsImmediatePropertyAlert are non-null, so every success has them.
   * searchResults and suburbDetails may still be null, and the model does not tie them to
   * totalResults.
   */
  data class AsSearchListingsResultsSuccess(
    val __typename: String,
    val searchName: String?,
    val totalResults: Int,
    val allowsImmediatePropertyAlert: Boolean,
    val metadata: Metadata,
    val searchResults: List<SearchResult>?,
    val suburbDetails: List<SuburbDetail?>?
  )

  /**
   * trackingMetadata is kept as a plain string, with no parsing here. parameters uses the same
   * SearchRequestFragment shape as a saved search's searchRequest in SavedSearchesQuery.
   */
  data class Metadata(
    val trackingMetadata: String?,
    val parameters: Parameters?
  )

  data class Parameters(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val searchRequestFragment: SearchRequestFragment
    )
  }

  /**
   * __typename picks at most one branch; all are null for a type the query does not name.
   */
  data class SearchResult(
    val __typename: String,
    val asSearchListingsResultListing: AsSearchListingsResultListing?,
    val asSearchListingsResultProject: AsSearchListingsResultProject?,
    val asTopSpotAgency: AsTopSpotAgency?,
    val asFeaturedAgency: AsFeaturedAgency?
  )

  /**
   * Each listing result wraps one fragment. A project's childListings, inside
   * SearchListingsResultProjectFragment, use the same listing fragment.
   */
  data class AsSearchListingsResultListing(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val searchListingsResultListingFragment: SearchListingsResultListingFragment
    )
  }

  data class AsSearchListingsResultProject(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val searchListingsResultProjectFragment: SearchListingsResultProjectFragment
    )
  }

  /**
   * In this selection a top-spot agency has no agency details of its own, only its listings. Each
   * listing has the same SearchListingsResultListingFragment shape as a plain listing result.
   * hasMoreListings can be null.
   */
  data class AsTopSpotAgency(
    val __typename: String,
    val hasMoreListings: Boolean?,
    val topSpotListings: List<TopSpotListing>?
  )

  data class TopSpotListing(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val searchListingsResultListingFragment: SearchListingsResultListingFragment
    )
  }

  /**
   * Unlike TopSpotAgency, a featured agency carries the agency itself through
   * AgencyDetailsFragment and has no listings. agency may be null.
   */
  data class AsFeaturedAgency(
    val __typename: String,
    val agency: Agency?
  )

  data class Agency(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val agencyDetailsFragment: AgencyDetailsFragment
    )
  }

  /**
   * The elements of suburbDetails are nullable themselves, so consumers must skip null entries.
   * numberOfListings and suburbInsight can each be null too.
   */
  data class SuburbDetail(
    val numberOfListings: Int?,
    val suburbInsight: SuburbInsight?
  )

  /**
   * The suburb data comes through SuburbInsightsInfoFragment. That fragment asks for the suburb
   * shape with geometryPrecision high, including its centre and boundary GeoJSON string.
   */
  data class SuburbInsight(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val suburbInsightsInfoFragment: SuburbInsightsInfoFragment
    )
  }

  /**
   * Here errorStatus, userMessage and message are selected directly and are all nullable.
   * SavedSearchesQuery and UpdateSavedSearchMutation instead reach the same fields through
   * ErrorWithUserMessageFragment.
   */
  data class AsErrorWithUserMessage(
    val __typename: String,
    val errorStatus: ErrorStatus?,
    val userMessage: String?,
    val message: String?
  )

  companion object {
    /**
     * Holds the query text and every fragment it spreads, including those reached only through
     * other fragments, such as MediaFragment, AddressFragment and InspectionDetailsFragment inside
     * the listing fragment. includeTopspot is declared with default false and is used only as the
     * argument of searchResults. When the variable is not sent, that GraphQL default applies.
     * Image sizes and formats are fixed inside the text, so changing them means editing this
     * string.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query SearchListingsV2(\$searchListingsParameters: SearchListingsParametersInput!, \$includeTopspot: Boolean = false) { searchListingsV2(searchListingsParameters: \$searchListingsParameters) { __typename ... on SearchListingsResultsSuccess { __typename searchName totalResults allowsImmediatePropertyAlert metadata { trackingMetadata parameters { __typename ...SearchRequestFragment } } searchResults(includeTopspot: \$includeTopspot) { __typename ... on SearchListingsResultListing { __typename ...SearchListingsResultListingFragment } ... on SearchListingsResultProject { __typename ...SearchListingsResultProjectFragment } ... on TopSpotAgency { hasMoreListings topSpotListings { __typename ...SearchListingsResultListingFragment } } ... on FeaturedAgency { agency { __typename ...AgencyDetailsFragment } } } suburbDetails { numberOfListings suburbInsight { __typename ...SuburbInsightsInfoFragment } } } ... on ErrorWithUserMessage { __typename errorStatus userMessage message } } }  fragment SearchRequestFragment on SearchListingsParameters { listingType minBedrooms maxBedrooms minBathrooms maxBathrooms minCarspaces maxCarspaces minPrice maxPrice minLandArea maxLandArea landAreaUnit locations { state region area suburb postcode includeSurroundingSuburbs } schoolCatchments { name state postcode id } highLevelPropertyTypes keywords listingAttributes propertyFeatures sort { sortKey direction } excludeDepositTaken excludePriceWithheld geoWindow { box { topLeft { latitude longitude } bottomRight { latitude longitude } } polygon { points { latitude longitude } } } soldDateRange inspectionSchedule auctionSchedule }  fragment MediaFragment on Media { __typename ... on Image { url(imageSize: SMALL, imageFormat: WEBP) mediaCategory type } ... on Video { url mediaCategory type } }  fragment AddressFragment on Address { displayAddress unitNumber streetNumber street suburbName postcode state geolocation { latitude longitude } }  fragment AgencyDetailsFragment on SearchListingsAgency { agencyId type name profileUrl branding { logo { url(imageSize: SEARCH_LISTINGS_AGENCY_BRANDING_LOGO, imageFormat: JPEG) mediaCategory type } logoColour } contacts { name profilePhoto { url(imageSize: SEARCH_LISTINGS_1_TO_1_RATIO_SMALL, imageFormat: JPEG) mediaCategory type } } }  fragment InspectionDetailsFragment on InspectionDetails { inspections { closingDateTime { isoDateWithTimeZone time } openingDateTime { isoDateWithTimeZone time } repeat } }  fragment SearchListingsResultListingFragment on SearchListingsResultListing { id priceDetails { displayPrice } bathrooms bedrooms carspaces propertyType propertyLabels { propertyStatus label } promoLevel landArea { unit size } media { __typename ...MediaFragment } displayableAddress { __typename ...AddressFragment } agency { __typename ...AgencyDetailsFragment } inspectionDetails { __typename ...InspectionDetailsFragment } auctionDetails { auctionSchedule { openingDateTime { isoDateWithTimeZone } } } }  fragment SearchListingsResultProjectFragment on SearchListingsResultProject { name projectId projectUrl promoLevel priceFrom media { __typename ...MediaFragment } branding { logoColour logo { mediaCategory url(fitIn: true, imageSize: SEARCH_LISTINGS_AGENCY_SKELETON_BRANDING_LOGO) } } displayableAddress { __typename ...AddressFragment } childListings { __typename ...SearchListingsResultListingFragment } inspectionDetails { __typename ...InspectionDetailsFragment } }  fragment SuburbInsightsInfoFragment on SuburbInsightsInfo { suburbSlug suburbShape(geometryPrecision: high) { center { latitude longitude } boundaryGeoJson } suburbName state postcode }"

    const val OPERATION_NAME: String = "SearchListingsV2"
  }
}
