/*
 * Describes one GraphQL query that sends a list of saved-search parameter inputs and reads back,
 * for each search, a total result count or a user-facing error. Apollo calls serializeVariables to
 * write the list as the query's one variable, sends the text from document(), then decodes the
 * JSON reply with the adapter from adapter() into the nested classes below. Data holds one union
 * field whose __typename says which branch the server returned. The results branch carries a count
 * for each search, and the error branch carries a shared error fragment. Every class is immutable,
 * with value-based equals, hashCode and toString.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.GetNewListingCountForRecentSearchesQuery_ResponseAdapter
import au.com.obtedex.network.adapter.GetNewListingCountForRecentSearchesQuery_VariablesAdapter
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragment
import au.com.obtedex.network.type.SearchListingsBySavedSearchParametersInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.io.IOException

/**
 * The constructor list is the only state, and it feeds variable serialization, equality and
 * hashing alike.
 */
class GetNewListingCountForRecentSearchesQuery(
  val searchListingsBySavedSearchParamsArray: List<SearchListingsBySavedSearchParametersInput>
) : Query<GetNewListingCountForRecentSearchesQuery.Data> {
  /**
   * Opaque operation identifier handed to Apollo exactly as written; nothing in this class derives
   * it from OPERATION_DOCUMENT.
   */
  override fun id(): String = "ae18b048fb814d745a80c89eca1546fa14329d052c2ddfec3f533055539fa56a"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "GetNewListingCountForRecentSearches"

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Passing this lets the generated variables adapter read
    // searchListingsBySavedSearchParamsArray. withDefaultValues is forwarded unchanged, so any
    // decision about default values is made there.
    GetNewListingCountForRecentSearchesQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data field adapter so the response is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      GetNewListingCountForRecentSearchesQuery_ResponseAdapter.Data.obj()

  /**
   * Two queries are equal when their parameter lists are equal element by element and in the same
   * order, so the same inputs in a different order make unequal queries.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetNewListingCountForRecentSearchesQuery) return false
    if (searchListingsBySavedSearchParamsArray != other.searchListingsBySavedSearchParamsArray)
        return false
    return true
  }

  /**
   * Uses the same single field as equals, so equal queries always hash alike.
   */
  override fun hashCode(): Int = searchListingsBySavedSearchParamsArray.hashCode()

  override fun toString(): String =
      "GetNewListingCountForRecentSearchesQuery(searchListingsBySavedSearchParamsArray=$searchListingsBySavedSearchParamsArray)"

  /**
   * Root of the response, and its field is null when the server returns no value for it.
   */
  class Data(
    val searchListingsByMultipleSavedSearchesV2: SearchListingsByMultipleSavedSearchesV2?
  ) : Operation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (searchListingsByMultipleSavedSearchesV2 !=
          other.searchListingsByMultipleSavedSearchesV2) return false
      return true
    }

    /**
     * For a nullable receiver, Kotlin's hashCode gives 0 on null, so a Data with a null field
     * hashes to 0.
     */
    override fun hashCode(): Int = searchListingsByMultipleSavedSearchesV2.hashCode()

    override fun toString(): String =
        "Data(searchListingsByMultipleSavedSearchesV2=$searchListingsByMultipleSavedSearchesV2)"
  }

  /**
   * Union result. __typename names the concrete type, and the inline fragment matching that type
   * is filled while the other is normally null.
   */
  class SearchListingsByMultipleSavedSearchesV2(
    val __typename: String,
    val onSearchListingsResultsByMultipleSavedSearchesV2:
        OnSearchListingsResultsByMultipleSavedSearchesV2?,
    val onErrorWithUserMessage: OnErrorWithUserMessage?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SearchListingsByMultipleSavedSearchesV2) return false
      if (__typename != other.__typename) return false
      if (onSearchListingsResultsByMultipleSavedSearchesV2 !=
          other.onSearchListingsResultsByMultipleSavedSearchesV2) return false
      if (onErrorWithUserMessage != other.onErrorWithUserMessage) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // The usual 31-multiplier combination, where a null branch adds 0, so two objects with the
      // same typename and both branches null hash alike.
      result = 31 * result + (onSearchListingsResultsByMultipleSavedSearchesV2?.hashCode() ?: 0)
      result = 31 * result + (onErrorWithUserMessage?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "SearchListingsByMultipleSavedSearchesV2(__typename=$__typename, onSearchListingsResultsByMultipleSavedSearchesV2=$onSearchListingsResultsByMultipleSavedSearchesV2, onErrorWithUserMessage=$onErrorWithUserMessage)"
  }

  /**
   * Holds the list of per-search results. The list is non-null, but it may be empty.
   */
  class OnSearchListingsResultsByMultipleSavedSearchesV2(
    val searchListingsResults: List<SearchListingsResult>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnSearchListingsResultsByMultipleSavedSearchesV2) return false
      if (searchListingsResults != other.searchListingsResults) return false
      return true
    }

    override fun hashCode(): Int = searchListingsResults.hashCode()

    override fun toString(): String =
        "OnSearchListingsResultsByMultipleSavedSearchesV2(searchListingsResults=$searchListingsResults)"
  }

  /**
   * searchId may be null, and totalResults is a required integer count.
   */
  class SearchListingsResult(
    val searchId: String?,
    val totalResults: Int
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SearchListingsResult) return false
      if (searchId != other.searchId) return false
      if (totalResults != other.totalResults) return false
      return true
    }

    override fun hashCode(): Int {
      // A null searchId hashes to 0 here, so a result with no id and 7 results hashes to 31*0+7 =
      // 7.
      var result = searchId.hashCode()
      result = 31 * result + totalResults
      return result
    }

    override fun toString(): String =
        "SearchListingsResult(searchId=$searchId, totalResults=$totalResults)"
  }

  /**
   * Error branch, whose __typename is repeated because the query asks for it inside the inline
   * fragment as well.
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

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + errorWithUserMessageFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "OnErrorWithUserMessage(__typename=$__typename, errorWithUserMessageFragment=$errorWithUserMessageFragment)"
  }

  companion object {
    /**
     * This is a getter, so each access returns the same literal again. The fragment definition
     * follows the query so the document sent is self-contained, and the variable is declared as a
     * non-null list of non-null inputs.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query GetNewListingCountForRecentSearches(\$searchListingsBySavedSearchParamsArray: [SearchListingsBySavedSearchParametersInput!]!) { searchListingsByMultipleSavedSearchesV2(searchListingsBySavedSearchParamsArray: \$searchListingsBySavedSearchParamsArray) { __typename ... on SearchListingsResultsByMultipleSavedSearchesV2 { searchListingsResults { searchId totalResults } } ... on ErrorWithUserMessage { __typename ...ErrorWithUserMessageFragment } } }  fragment ErrorWithUserMessageFragment on ErrorWithUserMessage { errorStatus userMessage message }"
  }
}
