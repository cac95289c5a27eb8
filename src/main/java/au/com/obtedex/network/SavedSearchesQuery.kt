/*
 * Declares the SavedSearches GraphQL query and the immutable result model its response is decoded
 * into. Apollo takes the query text from document(), the variables from serializeVariables() and
 * the decoder from adapter(), which passes the JSON to SavedSearchesQuery_ResponseAdapter to build
 * Data. Both result unions have the same shape: a wrapper holding __typename plus one nullable
 * field per inline fragment, so callers test which branch is non-null. Saved searches and recent
 * searches share most fields but are separate classes, and only saved searches carry preferences.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.SavedSearchesQuery_ResponseAdapter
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
 * The signed-in member's saved searches, with the recent searches beside them. It takes no
 * variables: the member is the one the request's token names.
 */
class SavedSearchesQuery : Query<SavedSearchesQuery.Data> {
  /**
   * Returned as a literal rather than computed from OPERATION_DOCUMENT, so editing the document
   * does not change this value.
   */
  override fun id(): String = "edcffeff5106a69da9e3e011f3f82cc6e552879a6f79ae4aea5157b49f669050"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // This operation doesn't have any variables
  }

  /**
   * Describes the response root as a field named data of the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Query.type
  ).build()

  override fun adapter(): Adapter<Data> = SavedSearchesQuery_ResponseAdapter.Data.obj()

  /**
   * With no variables, every instance describes the same request, so any two SavedSearchesQuery
   * objects are equal. hashCode is taken from the class, so equal instances also hash alike.
   */
  override fun equals(other: Any?): Boolean = other is SavedSearchesQuery

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Root of the decoded response. savedSearchesV2 is nullable, so a null field in the JSON still
   * yields a Data whose field is null.
   */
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
   * The two lists are nullable and may be null independently. Each RecentSearch must still be
   * unwrapped through asSavedSearchResult, whereas SavedSearch items are used directly.
   */
  data class AsSavedSearchResultsSuccess(
    val __typename: String,
    val recentSearches: List<RecentSearch>?,
    val savedSearches: List<SavedSearch>?
  )

  /**
   * A recent search is read only when it is a SavedSearchResult; other types leave the branch null.
   */
  data class RecentSearch(
    val __typename: String,
    val asSavedSearchResult: AsSavedSearchResult?
  )

  /**
   * searchId is the only field the model guarantees. The name, the alert flag, both dates and the
   * search request may all be null.
   */
  data class AsSavedSearchResult(
    val __typename: String,
    val searchId: String,
    val savedSearchName: String?,
    val allowsImmediatePropertyAlert: Boolean?,
    val createdDate: CreatedDate?,
    val lastRunDate: LastRunDate?,
    val searchRequest: SearchRequest?
  )

  /**
   * Has the same fields as AsSavedSearchResult plus preferences. It has no __typename because
   * savedSearches is selected without an inline fragment.
   */
  data class SavedSearch(
    val searchId: String,
    val savedSearchName: String?,
    val allowsImmediatePropertyAlert: Boolean?,
    val createdDate: CreatedDate?,
    val lastRunDate: LastRunDate?,
    val preferences: List<Preference>?,
    val searchRequest: SearchRequest?
  )

  /**
   * Wraps the SearchRequestFragment spread. The fragment field is non-null, so any non-null
   * searchRequest carries the full set of listing parameters that the fragment selects.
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
   * Dates are kept as the server's ISO strings with time zone. Nothing here parses them, so
   * callers must parse isoDateWithTimeZone themselves and handle null.
   */
  data class CreatedDate(
    val isoDateWithTimeZone: String?
  )

  /**
   * Has the same shape as CreatedDate but is a separate type, one per field, so the two are not
   * interchangeable.
   */
  data class LastRunDate(
    val isoDateWithTimeZone: String?
  )

  /**
   * preferenceType, deliveryType and frequency are nullable schema enums, while isActive is always
   * present.
   */
  data class Preference(
    val preferenceType: SavedSearchPreferenceType?,
    val deliveryType: SavedSearchDeliveryType?,
    val frequency: SavedSearchDeliveryFrequency?,
    val isActive: Boolean
  )

  /**
   * Fragments is declared at the outer level rather than nested, so fragments here resolves to
   * SavedSearchesQuery.Fragments below.
   */
  data class AsErrorWithUserMessage(
    val __typename: String,
    val fragments: Fragments
  )

  /**
   * Holds the fields that ErrorWithUserMessageFragment selects: errorStatus, userMessage and
   * message.
   */
  data class Fragments(
    val errorWithUserMessageFragment: ErrorWithUserMessageFragment
  )

  companion object {
    /**
     * A getter over a string literal, so every call returns the same text. The text includes both
     * fragment definitions that the query spreads, and the response adapter expects exactly this
     * selection.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query SavedSearches { savedSearchesV2 { __typename ... on SavedSearchResultsSuccess { __typename recentSearches { __typename ... on SavedSearchResult { __typename searchId savedSearchName allowsImmediatePropertyAlert createdDate { isoDateWithTimeZone } lastRunDate { isoDateWithTimeZone } searchRequest { __typename ...SearchRequestFragment } } } savedSearches { searchId savedSearchName allowsImmediatePropertyAlert createdDate { isoDateWithTimeZone } lastRunDate { isoDateWithTimeZone } preferences { preferenceType deliveryType frequency isActive } searchRequest { __typename ...SearchRequestFragment } } } ... on ErrorWithUserMessage { __typename ...ErrorWithUserMessageFragment } } }  fragment SearchRequestFragment on SearchListingsParameters { listingType minBedrooms maxBedrooms minBathrooms maxBathrooms minCarspaces maxCarspaces minPrice maxPrice minLandArea maxLandArea landAreaUnit locations { state region area suburb postcode includeSurroundingSuburbs } schoolCatchments { name state postcode id } highLevelPropertyTypes keywords listingAttributes propertyFeatures sort { sortKey direction } excludeDepositTaken excludePriceWithheld geoWindow { box { topLeft { latitude longitude } bottomRight { latitude longitude } } polygon { points { latitude longitude } } } soldDateRange inspectionSchedule auctionSchedule }  fragment ErrorWithUserMessageFragment on ErrorWithUserMessage { errorStatus userMessage message }"

    const val OPERATION_NAME: String = "SavedSearches"
  }
}
