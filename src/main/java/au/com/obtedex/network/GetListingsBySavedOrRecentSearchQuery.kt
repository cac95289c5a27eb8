/*
 * Defines a GraphQL query that loads the listing results for one saved or recent search, plus that
 * search's stored details, or a user-facing error. The constructor holds the two variables.
 * serializeVariables hands them to the variables adapter, and Apollo sends either the operation id
 * or the document text. The response adapter then parses the JSON into the nested data classes
 * below. Those classes mirror the selection set, and each polymorphic branch becomes a nullable
 * property keyed by __typename.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.GetListingsBySavedOrRecentSearchQuery_ResponseAdapter
import au.com.obtedex.network.adapter.GetListingsBySavedOrRecentSearchQuery_VariablesAdapter
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragment
import au.com.obtedex.network.fragment.RecentSearch
import au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment
import au.com.obtedex.network.type.SearchListingsBySavedSearchParametersInput

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * searchParams maps to the non-null $searchParams variable. includeTopspot maps to
 * $includeTopspot, which the document defaults to false, so leaving it Optional.Absent lets the
 * server apply that default.
 */
class GetListingsBySavedOrRecentSearchQuery(
  val searchParams: SearchListingsBySavedSearchParametersInput,
  val includeTopspot: Optional<Boolean?>,
) : Query<GetListingsBySavedOrRecentSearchQuery.Data> {
  /**
   * A fixed hash that identifies this exact operation text, so it must stay in step with
   * OPERATION_DOCUMENT whenever the query changes.
   */
  override fun id(): String = "a8feb1479476986babaad0dd164e8c3901c3120b3101ed1ff75ab19cc3052b85"

  /**
   * Returns the full query text, including every fragment it spreads, since the server needs all
   * fragment definitions in one document.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must equal the operation name declared inside OPERATION_DOCUMENT.
   */
  override fun name(): String = "GetListingsBySavedOrRecentSearch"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues is passed through, so the adapter decides whether an absent includeTopspot
    // is written out using its declared default.
    GetListingsBySavedOrRecentSearchQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * The root field is the schema's Query type under the name "data", which is where normalized
   * caching starts walking the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Query.type
  ).build()

  /**
   * obj() wraps the response adapter for a non-null object, so a missing data object cannot be
   * read through it.
   */
  override fun adapter(): Adapter<Data> = GetListingsBySavedOrRecentSearchQuery_ResponseAdapter.Data.obj()

  /**
   * searchListingsBySavedSearchV3 is nullable, so a null root result must be handled apart from a
   * typed error.
   */
  data class Data(
    val searchListingsBySavedSearchV3: SearchListingsBySavedSearchV3?,
  ) : Query.Data

  /**
   * At most one branch should be set, chosen by __typename. Both are nullable, so callers must
   * also cope with neither being set, as with a typename the document does not name.
   */
  data class SearchListingsBySavedSearchV3(
    val __typename: String,
    val onSearchListingsBySavedSearchResultSuccess: OnSearchListingsBySavedSearchResultSuccess?,
    val onErrorWithUserMessage: OnErrorWithUserMessage?,
  )

  /**
   * Inside the success branch both fields are non-null, so the results always come with the search
   * that produced them.
   */
  data class OnSearchListingsBySavedSearchResultSuccess(
    val searchResults: SearchResults,
    val savedSearch: SavedSearch,
  )

  /**
   * The listing data lives wholly in the spread fragment. That fragment asks for
   * numberOfListingsRequired: 1 and forwards includeTopspot.
   */
  data class SearchResults(
    val __typename: String,
    val searchListingsResultsSuccessFragment: SearchListingsResultsSuccessFragment,
  )

  /**
   * Whether the results came from a saved search or a recent one shows up as which of the two
   * properties is non-null.
   */
  data class SavedSearch(
    val __typename: String,
    val onSavedSearchResult: OnSavedSearchResult?,
    val onRecentSearchResult: OnRecentSearchResult?,
  )

  /**
   * The fragment type is written with its full package because this nested class is also named
   * SavedSearch.
   */
  data class OnSavedSearchResult(
    val __typename: String,
    val savedSearch: au.com.obtedex.network.fragment.SavedSearch,
  )

  /**
   * RecentSearch carries the same request fields as the saved search fragment, but has no
   * preferences block.
   */
  data class OnRecentSearchResult(
    val __typename: String,
    val recentSearch: RecentSearch,
  )

  /**
   * Carries errorStatus, userMessage and message through the shared error fragment.
   */
  data class OnErrorWithUserMessage(
    val __typename: String,
    val errorWithUserMessageFragment: ErrorWithUserMessageFragment,
  )

  companion object {
    /**
     * The ${'$'} template produces a literal dollar sign, so the fragment text reads
     * $includeTopspot. Image fields are fetched at fixed sizes and formats, for example SMALL WEBP
     * for listing media.
     */
    val OPERATION_DOCUMENT: String = "query GetListingsBySavedOrRecentSearch(\$searchParams: SearchListingsBySavedSearchParametersInput!, \$includeTopspot: Boolean = false ) { searchListingsBySavedSearchV3(searchListingsBySavedSearchParams: \$searchParams) { __typename ... on SearchListingsBySavedSearchResultSuccess { searchResults { __typename ...SearchListingsResultsSuccessFragment } savedSearch { __typename ... on SavedSearchResult { __typename ...SavedSearch } ... on RecentSearchResult { __typename ...RecentSearch } } } ... on ErrorWithUserMessage { __typename ...ErrorWithUserMessageFragment } } }  fragment SearchRequestFragment on SearchListingsParameters { listingType minBedrooms maxBedrooms minBathrooms maxBathrooms minCarspaces maxCarspaces minPrice maxPrice minLandArea maxLandArea landAreaUnit locations { state region area suburb postcode includeSurroundingSuburbs } schoolCatchments { name state postcode id } highLevelPropertyTypes keywords listingAttributes propertyFeatures sort { sortKey direction } excludeDepositTaken excludePriceWithheld geoWindow { box { topLeft { latitude longitude } bottomRight { latitude longitude } } polygon { points { latitude longitude } } } soldDateRange inspectionSchedule auctionSchedule }  fragment MediaFragment on Media { __typename ... on Image { url(imageSize: SMALL, imageFormat: WEBP) mediaCategory type } ... on Video { url mediaCategory type } }  fragment AddressFragment on Address { displayAddress unitNumber streetNumber street suburbName postcode state geolocation { latitude longitude } }  fragment AgencyDetailsFragment on SearchListingsAgency { agencyId type name profileUrl branding { logo { url(imageSize: SEARCH_LISTINGS_AGENCY_BRANDING_LOGO, imageFormat: JPEG) mediaCategory type } logoColour } contacts { name profilePhoto { url(imageSize: SEARCH_LISTINGS_1_TO_1_RATIO_SMALL, imageFormat: JPEG) mediaCategory type } } }  fragment InspectionDetailsFragment on InspectionDetails { inspections { closingDateTime { isoDateWithTimeZone time } openingDateTime { isoDateWithTimeZone time } repeat } }  fragment SearchListingsResultListingFragment on SearchListingsResultListing { id priceDetails { displayPrice } bathrooms bedrooms carspaces propertyType propertyLabels { propertyStatus label } promoLevel landArea { unit size } media { __typename ...MediaFragment } displayableAddress { __typename ...AddressFragment } agency { __typename ...AgencyDetailsFragment } inspectionDetails { __typename ...InspectionDetailsFragment } auctionDetails { auctionSchedule { openingDateTime { isoDateWithTimeZone } } } }  fragment SearchListingsResultProjectFragment on SearchListingsResultProject { name projectId projectUrl promoLevel priceFrom media { __typename ...MediaFragment } branding { logoColour logo { mediaCategory url(fitIn: true, imageSize: SEARCH_LISTINGS_AGENCY_SKELETON_BRANDING_LOGO) } } displayableAddress { __typename ...AddressFragment } childListings { __typename ...SearchListingsResultListingFragment } inspectionDetails { __typename ...InspectionDetailsFragment } }  fragment SuburbInsightsInfoFragment on SuburbInsightsInfo { suburbSlug suburbShape(geometryPrecision: high) { center { latitude longitude } boundaryGeoJson } suburbName state postcode }  fragment SearchListingsResultsSuccessFragment on SearchListingsResultsSuccess { searchName totalResults allowsImmediatePropertyAlert metadata { trackingMetadata parameters { __typename ...SearchRequestFragment } } searchResults(numberOfListingsRequired: 1, includeTopspot: ${'$'}includeTopspot) { __typename ... on SearchListingsResultListing { __typename ...SearchListingsResultListingFragment } ... on SearchListingsResultProject { __typename ...SearchListingsResultProjectFragment } ... on TopSpotAgency { hasMoreListings topSpotListings { __typename ...SearchListingsResultListingFragment } } ... on FeaturedAgency { agency { __typename ...AgencyDetailsFragment } } } suburbDetails { numberOfListings suburbInsight { __typename ...SuburbInsightsInfoFragment } } }  fragment SavedSearch on SavedSearchResult { searchId savedSearchName lastRunDate { isoDateWithTimeZone } createdDate { isoDateWithTimeZone } searchRequest { __typename ...SearchRequestFragment } preferences { preferenceType deliveryType frequency isActive } allowsImmediatePropertyAlert }  fragment RecentSearch on RecentSearchResult { searchId savedSearchName lastRunDate { isoDateWithTimeZone } createdDate { isoDateWithTimeZone } searchRequest { __typename ...SearchRequestFragment } allowsImmediatePropertyAlert }  fragment ErrorWithUserMessageFragment on ErrorWithUserMessage { errorStatus userMessage message }"
  }
}
