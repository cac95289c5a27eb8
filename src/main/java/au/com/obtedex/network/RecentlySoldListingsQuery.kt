/*
 * Describes one GraphQL read that fetches recently sold listings and maps the JSON reply onto
 * nested Kotlin types. The two constructor options become the operation's variables through
 * serializeVariables, while adapter() parses the response into Data, which holds
 * RecentlySoldListings. That object branches into a success shape or an error shape, and each
 * branch wraps a shared fragment type. The model classes hold only immutable fields and give
 * value-based equals, hashCode and toString, so two parsed replies with the same content compare
 * equal. OPERATION_DOCUMENT in the companion is the exact query text that these classes mirror.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.RecentlySoldListingsQuery_ResponseAdapter
import au.com.obtedex.network.adapter.RecentlySoldListingsQuery_VariablesAdapter
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragment
import au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment
import au.com.obtedex.network.fragment.SearchRequestFragment
import au.com.obtedex.network.type.RecentlySoldListingsInput

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Query to fetch data from Recently Sold Listings endpoint
 */
class RecentlySoldListingsQuery(
  val params: Optional<RecentlySoldListingsInput?> = Optional.Absent,
  val includeTopspot: Optional<Boolean?> = Optional.Absent
) : Query<RecentlySoldListingsQuery.Data> {
  /**
   * Returns a fixed identifier string unchanged on every call; it must stay in step with
   * OPERATION_DOCUMENT if the query text is edited.
   */
  override fun id(): String = "0d74df6723f4485d0ce5431782a4eab4c5338628a3139a7a570b55983f4e46ca"

  /**
   * Hands back the single shared companion string, so every instance sends identical query text
   * whatever its variables.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must match the operation name written after "query" in OPERATION_DOCUMENT.
   */
  override fun name(): String = "RecentlySoldListings"

  /**
   * Delegates all variable writing to the variables adapter, passing this instance so it can read
   * params and includeTopspot; withDefaultValues is forwarded unchanged to that adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    RecentlySoldListingsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * Builds the root of the selection tree as a field called "data" typed as the schema's Query
   * type, under which recentlySoldListings hangs.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Query.type
  ).build()

  /**
   * Wraps the response adapter's Data with obj(), so parsing the reply object yields a Data
   * instance for this query.
   */
  override fun adapter(): Adapter<Data> = RecentlySoldListingsQuery_ResponseAdapter.Data.obj()

  /**
   * Top-level result; recentlySoldListings is nullable, so a null field in the reply still yields
   * a Data rather than a failure.
   */
  class Data(
    val recentlySoldListings: RecentlySoldListings?
  ) : Query.Data {
    // Equality rests on the single field, so two Data objects with null recentlySoldListings are
    // equal.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (recentlySoldListings != other.recentlySoldListings) return false
      return true
    }

    // The hash is just the field's hash, or 0 when it is null, matching the equals rule above.
    override fun hashCode(): Int = 0 + (recentlySoldListings?.hashCode() ?: 0)

    override fun toString(): String = "Data(recentlySoldListings=$recentlySoldListings)"
  }

  /**
   * The document selects __typename here so the concrete object type can be told apart; each of
   * the two nullable fields corresponds to one "... on" block in the query, one for the success
   * type and one for ErrorWithUserMessage.
   */
  class RecentlySoldListings(
    val __typename: String,
    val onRecentlySoldListingsResultsSuccess: OnRecentlySoldListingsResultsSuccess?,
    val onErrorWithUserMessage: OnErrorWithUserMessage?
  ) {
    /**
     * Compares the type name first, then both branch objects, returning false at the first
     * difference.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RecentlySoldListings) return false
      if (__typename != other.__typename) return false
      if (onRecentlySoldListingsResultsSuccess !=
          other.onRecentlySoldListingsResultsSuccess) return false
      if (onErrorWithUserMessage != other.onErrorWithUserMessage) return false
      return true
    }

    /**
     * Uses the 31-multiplier fold; with both branches null the hash is 31 * 31 * h, that is 961 *
     * h, where h is the type name's hash, with Int overflow wrapping silently.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onRecentlySoldListingsResultsSuccess?.hashCode() ?: 0)
      result = 31 * result + (onErrorWithUserMessage?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "RecentlySoldListings(__typename=$__typename, onRecentlySoldListingsResultsSuccess=$onRecentlySoldListingsResultsSuccess, onErrorWithUserMessage=$onErrorWithUserMessage)"
  }

  /**
   * Success branch: ctaDriverCardDetails may be null as a whole and may also contain null entries,
   * while showCta is always present.
   */
  class OnRecentlySoldListingsResultsSuccess(
    val ctaDriverCardDetails: List<CtaDriverCardDetail?>?,
    val showCta: Boolean,
    val soldListingsResults: SoldListingsResults?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnRecentlySoldListingsResultsSuccess) return false
      // List equality is element by element in order, so the same cards in a different order make
      // the objects unequal.
      if (ctaDriverCardDetails != other.ctaDriverCardDetails) return false
      if (showCta != other.showCta) return false
      if (soldListingsResults != other.soldListingsResults) return false
      return true
    }

    /**
     * A null card list contributes 0 as the starting value before the showCta and results hashes
     * are folded in.
     */
    override fun hashCode(): Int {
      var result = ctaDriverCardDetails?.hashCode() ?: 0
      result = 31 * result + showCta.hashCode()
      result = 31 * result + (soldListingsResults?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "OnRecentlySoldListingsResultsSuccess(ctaDriverCardDetails=$ctaDriverCardDetails, showCta=$showCta, soldListingsResults=$soldListingsResults)"
  }

  /**
   * One call-to-action card; searchName is required, while the count and the criteria may be
   * absent.
   */
  class CtaDriverCardDetail(
    val remainingListingsCount: Int?,
    val searchName: String,
    val searchCriteria: SearchCriteria?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CtaDriverCardDetail) return false
      if (remainingListingsCount != other.remainingListingsCount) return false
      if (searchName != other.searchName) return false
      if (searchCriteria != other.searchCriteria) return false
      return true
    }

    override fun hashCode(): Int {
      // The nullable count is used directly as the seed, so a null count and a count of 0 both
      // start at 0; for a count of 5 the next step gives 155 plus the name's hash.
      var result = remainingListingsCount ?: 0
      result = 31 * result + searchName.hashCode()
      result = 31 * result + (searchCriteria?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "CtaDriverCardDetail(remainingListingsCount=$remainingListingsCount, searchName=$searchName, searchCriteria=$searchCriteria)"
  }

  /**
   * Wraps the search parameters read through SearchRequestFragment, which the query spreads under
   * searchCriteria alongside __typename.
   */
  class SearchCriteria(
    val __typename: String,
    val searchRequestFragment: SearchRequestFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SearchCriteria) return false
      if (__typename != other.__typename) return false
      if (searchRequestFragment != other.searchRequestFragment) return false
      return true
    }

    /**
     * The fragment is non-null here, so its hash is used without a null fallback.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + searchRequestFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "SearchCriteria(__typename=$__typename, searchRequestFragment=$searchRequestFragment)"
  }

  /**
   * Carries the result set through SearchListingsResultsSuccessFragment; in the query that
   * fragment asks searchResults for one listing and forwards the includeTopspot variable.
   */
  class SoldListingsResults(
    val __typename: String,
    val searchListingsResultsSuccessFragment: SearchListingsResultsSuccessFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SoldListingsResults) return false
      if (__typename != other.__typename) return false
      if (searchListingsResultsSuccessFragment != other.searchListingsResultsSuccessFragment)
          return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + searchListingsResultsSuccessFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "SoldListingsResults(__typename=$__typename, searchListingsResultsSuccessFragment=$searchListingsResultsSuccessFragment)"
  }

  /**
   * Error branch; its fields come from ErrorWithUserMessageFragment, which selects errorStatus,
   * userMessage and message.
   */
  class OnErrorWithUserMessage(
    val __typename: String,
    val errorWithUserMessageFragment: ErrorWithUserMessageFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnErrorWithUserMessage) return false
      if (__typename != other.__typename) return false
      if (errorWithUserMessageFragment != other.errorWithUserMessageFragment) return false
      return true
    }

    /**
     * Same two-step fold as the other wrappers: type-name hash times 31, plus the fragment's hash.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + errorWithUserMessageFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "OnErrorWithUserMessage(__typename=$__typename, errorWithUserMessageFragment=$errorWithUserMessageFragment)"
  }

  /**
   * Holds the query text once for all instances, so document() does not build a new string per
   * call.
   */
  companion object {
    /**
     * Declares $includeTopspot with a default of false, so the server treats an omitted value as
     * false, and $params is nullable; the fragments appended after the operation must stay in the
     * text because the selections spread them by name.
     */
    val OPERATION_DOCUMENT: String =
        "query RecentlySoldListings(\$params: RecentlySoldListingsInput, \$includeTopspot: Boolean = false ) { recentlySoldListings(params: \$params) { __typename ... on RecentlySoldListingsResultsSuccess { ctaDriverCardDetails { remainingListingsCount searchName searchCriteria { __typename ...SearchRequestFragment } } showCta soldListingsResults { __typename ...SearchListingsResultsSuccessFragment } } ... on ErrorWithUserMessage { __typename ...ErrorWithUserMessageFragment } } }  fragment SearchRequestFragment on SearchListingsParameters { listingType minBedrooms maxBedrooms minBathrooms maxBathrooms minCarspaces maxCarspaces minPrice maxPrice minLandArea maxLandArea landAreaUnit locations { state region area suburb postcode includeSurroundingSuburbs } schoolCatchments { name state postcode id } highLevelPropertyTypes keywords listingAttributes propertyFeatures sort { sortKey direction } excludeDepositTaken excludePriceWithheld geoWindow { box { topLeft { latitude longitude } bottomRight { latitude longitude } } polygon { points { latitude longitude } } } soldDateRange inspectionSchedule auctionSchedule }  fragment MediaFragment on Media { __typename ... on Image { url(imageSize: SMALL, imageFormat: WEBP) mediaCategory type } ... on Video { url mediaCategory type } }  fragment AddressFragment on Address { displayAddress unitNumber streetNumber street suburbName postcode state geolocation { latitude longitude } }  fragment AgencyDetailsFragment on SearchListingsAgency { agencyId type name profileUrl branding { logo { url(imageSize: SEARCH_LISTINGS_AGENCY_BRANDING_LOGO, imageFormat: JPEG) mediaCategory type } logoColour } contacts { name profilePhoto { url(imageSize: SEARCH_LISTINGS_1_TO_1_RATIO_SMALL, imageFormat: JPEG) mediaCategory type } } }  fragment InspectionDetailsFragment on InspectionDetails { inspections { closingDateTime { isoDateWithTimeZone time } openingDateTime { isoDateWithTimeZone time } repeat } }  fragment SearchListingsResultListingFragment on SearchListingsResultListing { id priceDetails { displayPrice } bathrooms bedrooms carspaces propertyType propertyLabels { propertyStatus label } promoLevel landArea { unit size } media { __typename ...MediaFragment } displayableAddress { __typename ...AddressFragment } agency { __typename ...AgencyDetailsFragment } inspectionDetails { __typename ...InspectionDetailsFragment } auctionDetails { auctionSchedule { openingDateTime { isoDateWithTimeZone } } } }  fragment SearchListingsResultProjectFragment on SearchListingsResultProject { name projectId projectUrl promoLevel priceFrom media { __typename ...MediaFragment } branding { logoColour logo { mediaCategory url(fitIn: true, imageSize: SEARCH_LISTINGS_AGENCY_SKELETON_BRANDING_LOGO) } } displayableAddress { __typename ...AddressFragment } childListings { __typename ...SearchListingsResultListingFragment } inspectionDetails { __typename ...InspectionDetailsFragment } }  fragment SuburbInsightsInfoFragment on SuburbInsightsInfo { suburbSlug suburbShape(geometryPrecision: high) { center { latitude longitude } boundaryGeoJson } suburbName state postcode }  fragment SearchListingsResultsSuccessFragment on SearchListingsResultsSuccess { searchName totalResults allowsImmediatePropertyAlert metadata { trackingMetadata parameters { __typename ...SearchRequestFragment } } searchResults(numberOfListingsRequired: 1, includeTopspot: \$includeTopspot) { __typename ... on SearchListingsResultListing { __typename ...SearchListingsResultListingFragment } ... on SearchListingsResultProject { __typename ...SearchListingsResultProjectFragment } ... on TopSpotAgency { hasMoreListings topSpotListings { __typename ...SearchListingsResultListingFragment } } ... on FeaturedAgency { agency { __typename ...AgencyDetailsFragment } } } suburbDetails { numberOfListings suburbInsight { __typename ...SuburbInsightsInfoFragment } } }  fragment ErrorWithUserMessageFragment on ErrorWithUserMessage { errorStatus userMessage message }"
  }
}
