package au.com.obtedex.network

import au.com.obtedex.network.adapter.GetSavedSearchQuery_ResponseAdapter
import au.com.obtedex.network.adapter.GetSavedSearchQuery_VariablesAdapter
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragment
import au.com.obtedex.network.type.SearchListingsBySavedSearchParametersInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Query for one saved search. The result is a union: the success branch carries the saved search
 * and the error branch carries a user-facing message.
 */
class GetSavedSearchQuery(
  val searchParams: SearchListingsBySavedSearchParametersInput,
) : Query<GetSavedSearchQuery.Data> {
  /**
   * Must match the operation name inside OPERATION_DOCUMENT.
   */
  public override fun name(): String = "GetSavedSearch"

  /**
   * Operation id that Apollo sends in place of the document for persisted queries. It must be
   * regenerated whenever OPERATION_DOCUMENT changes, or the id and the text will describe
   * different operations.
   */
  public override fun id(): String =
      "2b42501c28691b7dc75661f11cba29ae7bbabe2b6e63d230642668c4a256e075"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes searchParams as the $searchParams variable that the document declares non-null.
    GetSavedSearchQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = GetSavedSearchQuery_ResponseAdapter.Data.obj()

  /**
   * Equality rests only on searchParams, so two queries with equal inputs are treated as the same
   * query.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetSavedSearchQuery) return false
    if (searchParams != other.searchParams) return false
    return true
  }

  public override fun hashCode(): Int = searchParams.hashCode()

  public override fun toString(): String = "GetSavedSearchQuery(searchParams=$searchParams)"

  public class Data(
    public val searchListingsBySavedSearchV3: SearchListingsBySavedSearchV3?,
  ) : Operation.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (searchListingsBySavedSearchV3 != other.searchListingsBySavedSearchV3) return false
      return true
    }

    /**
     * Kotlin's nullable hashCode yields 0 when the field is null.
     */
    public override fun hashCode(): Int = searchListingsBySavedSearchV3.hashCode()

    public override fun toString(): String =
        "Data(searchListingsBySavedSearchV3=$searchListingsBySavedSearchV3)"
  }

  /**
   * The __typename reports which union member came back. Each on* field is non-null only when its
   * inline fragment's type condition matched that type.
   */
  public class SearchListingsBySavedSearchV3(
    public val __typename: String,
    public val onSearchListingsBySavedSearchResultSuccess: OnSearchListingsBySavedSearchResultSuccess?,
    public val onErrorWithUserMessage: OnErrorWithUserMessage?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SearchListingsBySavedSearchV3) return false
      if (__typename != other.__typename) return false
      if (onSearchListingsBySavedSearchResultSuccess != other.onSearchListingsBySavedSearchResultSuccess) return false
      if (onErrorWithUserMessage != other.onErrorWithUserMessage) return false
      return true
    }

    /**
     * Standard 31-based combination; a null branch contributes 0. For example, with typename hash
     * h and both branches null, the result is 31 * 31 * h.
     */
    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onSearchListingsBySavedSearchResultSuccess?.hashCode() ?: 0)
      result = 31 * result + (onErrorWithUserMessage?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "SearchListingsBySavedSearchV3(__typename=$__typename, onSearchListingsBySavedSearchResultSuccess=$onSearchListingsBySavedSearchResultSuccess, onErrorWithUserMessage=$onErrorWithUserMessage)"
  }

  public class OnSearchListingsBySavedSearchResultSuccess(
    public val savedSearch: SavedSearch,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnSearchListingsBySavedSearchResultSuccess) return false
      if (savedSearch != other.savedSearch) return false
      return true
    }

    public override fun hashCode(): Int = savedSearch.hashCode()

    public override fun toString(): String =
        "OnSearchListingsBySavedSearchResultSuccess(savedSearch=$savedSearch)"
  }

  /**
   * This level has its own __typename because savedSearch is itself selected through a type
   * condition. onSavedSearchResult stays null for any other type.
   */
  public class SavedSearch(
    public val __typename: String,
    public val onSavedSearchResult: OnSavedSearchResult?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SavedSearch) return false
      if (__typename != other.__typename) return false
      if (onSavedSearchResult != other.onSavedSearchResult) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onSavedSearchResult?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "SavedSearch(__typename=$__typename, onSavedSearchResult=$onSavedSearchResult)"
  }

  /**
   * Holds the shared SavedSearch fragment, which is fully qualified because this file's nested
   * SavedSearch class shadows the name.
   */
  public class OnSavedSearchResult(
    public val __typename: String,
    public val savedSearch: au.com.obtedex.network.fragment.SavedSearch,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnSavedSearchResult) return false
      if (__typename != other.__typename) return false
      if (savedSearch != other.savedSearch) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + savedSearch.hashCode()
      return result
    }

    public override fun toString(): String =
        "OnSavedSearchResult(__typename=$__typename, savedSearch=$savedSearch)"
  }

  /**
   * Error branch, carrying the shared ErrorWithUserMessageFragment fields (errorStatus,
   * userMessage, message).
   */
  public class OnErrorWithUserMessage(
    public val __typename: String,
    public val errorWithUserMessageFragment: ErrorWithUserMessageFragment,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnErrorWithUserMessage) return false
      if (__typename != other.__typename) return false
      if (errorWithUserMessageFragment != other.errorWithUserMessageFragment) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + errorWithUserMessageFragment.hashCode()
      return result
    }

    public override fun toString(): String = "OnErrorWithUserMessage(__typename=$__typename, errorWithUserMessageFragment=$errorWithUserMessageFragment)"
  }

  public companion object {
    /**
     * Only the field selections here are read back by the response adapter. Renaming or dropping a
     * field means the Data classes and adapters must change with it.
     */
    public val OPERATION_DOCUMENT: String =
        "query GetSavedSearch(\$searchParams: SearchListingsBySavedSearchParametersInput!) { searchListingsBySavedSearchV3(searchListingsBySavedSearchParams: \$searchParams) { __typename ... on SearchListingsBySavedSearchResultSuccess { savedSearch { __typename ... on SavedSearchResult { __typename ...SavedSearch } } } ... on ErrorWithUserMessage { __typename ...ErrorWithUserMessageFragment } } }  fragment SearchRequestFragment on SearchListingsParameters { listingType minBedrooms maxBedrooms minBathrooms maxBathrooms minCarspaces maxCarspaces minPrice maxPrice minLandArea maxLandArea landAreaUnit locations { state region area suburb postcode includeSurroundingSuburbs } schoolCatchments { name state postcode id } highLevelPropertyTypes keywords listingAttributes propertyFeatures sort { sortKey direction } excludeDepositTaken excludePriceWithheld geoWindow { box { topLeft { latitude longitude } bottomRight { latitude longitude } } polygon { points { latitude longitude } } } soldDateRange inspectionSchedule auctionSchedule }  fragment SavedSearch on SavedSearchResult { searchId savedSearchName lastRunDate { isoDateWithTimeZone } createdDate { isoDateWithTimeZone } searchRequest { __typename ...SearchRequestFragment } preferences { preferenceType deliveryType frequency isActive } allowsImmediatePropertyAlert }  fragment ErrorWithUserMessageFragment on ErrorWithUserMessage { errorStatus userMessage message }"
  }
}
