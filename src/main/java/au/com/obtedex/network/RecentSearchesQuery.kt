/*
 * Describes a variable-free GraphQL query for the member's recent searches. The reply's
 * savedSearchesV2 is a success that holds a list of entries, or an error with a user message. Each
 * entry is a RecentSearchResult or a SavedSearchResult, and both carry their criteria through
 * SearchRequestFragment. The response adapter fills this tree, and callers pick the branch whose
 * field is non-null at each level.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.RecentSearchesQuery_ResponseAdapter
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragment
import au.com.obtedex.network.fragment.SearchRequestFragment
import au.com.obtedex.network.type.SavedSearchDeliveryFrequency
import au.com.obtedex.network.type.SavedSearchDeliveryType
import au.com.obtedex.network.type.SavedSearchPreferenceType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The signed-in member's recent searches, each with the criteria it ran. An entry is either a
 * recent search or one the member saved since; it takes no variables.
 */
class RecentSearchesQuery : Query<RecentSearchesQuery.Data> {
  /**
   * The only copy of the operation id, since no companion constant holds it.
   */
  override fun id(): String = "efc4d942614b4504a94733acb54a5db0968a93716ab514449d08d7ec78d5f9a4"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // This operation doesn't have any variables
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Query.type
  ).build()

  override fun adapter(): Adapter<Data> = RecentSearchesQuery_ResponseAdapter.Data.obj()

  /**
   * Any RecentSearchesQuery equals any other, because there are no variables to compare.
   */
  override fun equals(other: Any?): Boolean = other is RecentSearchesQuery

  /**
   * this::class is always RecentSearchesQuery because the class is final, so every instance shares
   * one hash.
   */
  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val savedSearchesV2: SavedSearchesV2?
  ) : Query.Data

  /**
   * At most one branch is non-null, picked by __typename.
   */
  data class SavedSearchesV2(
    val __typename: String,
    val asSavedSearchResultsSuccess: AsSavedSearchResultsSuccess?,
    val asErrorWithUserMessage: AsErrorWithUserMessage?
  )

  /**
   * recentSearches may be null, but its entries may not.
   */
  data class AsSavedSearchResultsSuccess(
    val __typename: String,
    val recentSearches: List<RecentSearch>?
  )

  /**
   * __typename picks at most one branch; both are null for any other type.
   */
  data class RecentSearch(
    val __typename: String,
    val asRecentSearchResult: AsRecentSearchResult?,
    val asSavedSearchResult: AsSavedSearchResult?
  )

  /**
   * searchId is non-null; the name, alert flag and criteria may be absent.
   */
  data class AsRecentSearchResult(
    val __typename: String,
    val searchId: String,
    val savedSearchName: String?,
    val allowsImmediatePropertyAlert: Boolean?,
    val searchRequest: SearchRequest?
  )

  /**
   * Differs from AsRecentSearchResult only by preferences, the delivery settings of the saved
   * search.
   */
  data class AsSavedSearchResult(
    val __typename: String,
    val searchId: String,
    val savedSearchName: String?,
    val allowsImmediatePropertyAlert: Boolean?,
    val preferences: List<Preference>?,
    val searchRequest: SearchRequest?
  )

  /**
   * Preference selects no __typename, so it has none, and only isActive is non-null.
   */
  data class Preference(
    val preferenceType: SavedSearchPreferenceType?,
    val deliveryType: SavedSearchDeliveryType?,
    val frequency: SavedSearchDeliveryFrequency?,
    val isActive: Boolean
  )

  /**
   * The criteria live in fragments.searchRequestFragment; this wrapper adds only the type name.
   */
  data class SearchRequest(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val searchRequestFragment: SearchRequestFragment
    )
  }

  /**
   * Has the same shape as the error branch of the delete mutation and reads the shared
   * ErrorWithUserMessageFragment.
   */
  data class AsErrorWithUserMessage(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val errorWithUserMessageFragment: ErrorWithUserMessageFragment
    )
  }

  companion object {
    /**
     * Two fragment definitions follow the operation: SearchRequestFragment, which is spread twice,
     * and ErrorWithUserMessageFragment.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query RecentSearches { savedSearchesV2 { __typename ... on SavedSearchResultsSuccess { __typename recentSearches { __typename ... on RecentSearchResult { __typename searchId savedSearchName allowsImmediatePropertyAlert searchRequest { __typename ...SearchRequestFragment } } ... on SavedSearchResult { __typename searchId savedSearchName allowsImmediatePropertyAlert preferences { preferenceType deliveryType frequency isActive } searchRequest { __typename ...SearchRequestFragment } } } } ... on ErrorWithUserMessage { __typename ...ErrorWithUserMessageFragment } } }  fragment SearchRequestFragment on SearchListingsParameters { listingType minBedrooms maxBedrooms minBathrooms maxBathrooms minCarspaces maxCarspaces minPrice maxPrice minLandArea maxLandArea landAreaUnit locations { state region area suburb postcode includeSurroundingSuburbs } schoolCatchments { name state postcode id } highLevelPropertyTypes keywords listingAttributes propertyFeatures sort { sortKey direction } excludeDepositTaken excludePriceWithheld geoWindow { box { topLeft { latitude longitude } bottomRight { latitude longitude } } polygon { points { latitude longitude } } } soldDateRange inspectionSchedule auctionSchedule }  fragment ErrorWithUserMessageFragment on ErrorWithUserMessage { errorStatus userMessage message }"

    const val OPERATION_NAME: String = "RecentSearches"
  }
}
