/*
 * Describes a GraphQL mutation that updates a recent search from an UpdateRecentSearchParams input
 * and reads back a result of one of two shapes. The variables adapter writes the input, and the
 * response adapter builds Data. Its UpdateRecentSearch carries the reported __typename plus one
 * optional object per inline fragment: OnRecentSearchResult with its LastRunDate, or
 * OnErrorWithUserMessage wrapping a shared error fragment. To read the reply, check which of those
 * is non-null. All classes compare and hash by every field.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.UpdateRecentSearchMutation_ResponseAdapter
import au.com.obtedex.network.adapter.UpdateRecentSearchMutation_VariablesAdapter
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragment
import au.com.obtedex.network.type.UpdateRecentSearchParams
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class UpdateRecentSearchMutation(
  val input: UpdateRecentSearchParams
) : Mutation<UpdateRecentSearchMutation.Data> {
  override fun id(): String = "c3ded30786c0aaa6fd6c107265162edd5cd1bcd06bbdf72bd1de57e3995af22c"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "UpdateRecentSearch"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    UpdateRecentSearchMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = UpdateRecentSearchMutation_ResponseAdapter.Data.obj()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateRecentSearchMutation) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "UpdateRecentSearchMutation(input=$input)"

  /**
   * updateRecentSearch is nullable. A null field in the reply yields a Data with nothing to
   * inspect and a hashCode of 0.
   */
  class Data(
    val updateRecentSearch: UpdateRecentSearch?
  ) : Operation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (updateRecentSearch != other.updateRecentSearch) return false
      return true
    }

    override fun hashCode(): Int = updateRecentSearch?.hashCode() ?: 0

    override fun toString(): String = "Data(updateRecentSearch=$updateRecentSearch)"
  }

  /**
   * __typename names the concrete type the server returned. onRecentSearchResult corresponds to
   * the RecentSearchResult inline fragment and onErrorWithUserMessage to the ErrorWithUserMessage
   * one, so a RecentSearchResult reply is expected to fill only the first. If the server returns a
   * type that matches neither fragment, both are null.
   */
  class UpdateRecentSearch(
    val __typename: String,
    val onRecentSearchResult: OnRecentSearchResult?,
    val onErrorWithUserMessage: OnErrorWithUserMessage?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdateRecentSearch) return false
      if (__typename != other.__typename) return false
      if (onRecentSearchResult != other.onRecentSearchResult) return false
      if (onErrorWithUserMessage != other.onErrorWithUserMessage) return false
      return true
    }

    /**
     * With a RecentSearchResult and no error object, the last step adds 0, so the hash is 31 * (31
     * * typenameHash + resultHash).
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onRecentSearchResult?.hashCode() ?: 0)
      result = 31 * result + (onErrorWithUserMessage?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "UpdateRecentSearch(__typename=$__typename, onRecentSearchResult=$onRecentSearchResult, onErrorWithUserMessage=$onErrorWithUserMessage)"
  }

  /**
   * searchId is the only non-null field; the reply may leave the other three null.
   */
  class OnRecentSearchResult(
    val searchId: String, // The id of the search.
    val savedSearchName: String?, // Saved search name from the user.
    val lastRunDate: LastRunDate?, // Date when the saved search has been executed.
    val allowsImmediatePropertyAlert: Boolean? // Whether the search is allowed to be triggered for immediate property alert
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnRecentSearchResult) return false
      if (searchId != other.searchId) return false
      if (savedSearchName != other.savedSearchName) return false
      if (lastRunDate != other.lastRunDate) return false
      if (allowsImmediatePropertyAlert != other.allowsImmediatePropertyAlert) return false
      return true
    }

    override fun hashCode(): Int {
      var result = searchId.hashCode()
      result = 31 * result + (savedSearchName?.hashCode() ?: 0)
      result = 31 * result + (lastRunDate?.hashCode() ?: 0)
      result = 31 * result + (allowsImmediatePropertyAlert?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "OnRecentSearchResult(searchId=$searchId, savedSearchName=$savedSearchName, lastRunDate=$lastRunDate, allowsImmediatePropertyAlert=$allowsImmediatePropertyAlert)"
  }

  /**
   * Wraps the single isoDateWithTimeZone string selected under lastRunDate. The text is kept as
   * received, with no parsing into a date type here.
   */
  class LastRunDate(
    val isoDateWithTimeZone: String // The ISO8601 with Time Zone representation of the last run date.
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LastRunDate) return false
      if (isoDateWithTimeZone != other.isoDateWithTimeZone) return false
      return true
    }

    override fun hashCode(): Int = isoDateWithTimeZone.hashCode()

    override fun toString(): String = "LastRunDate(isoDateWithTimeZone=$isoDateWithTimeZone)"
  }

  /**
   * Carries its own __typename, selected again inside the fragment in the document. The fields
   * errorStatus, userMessage and message stay in the fragment class and are not copied here.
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

    override fun toString(): String = "OnErrorWithUserMessage(__typename=$__typename, errorWithUserMessageFragment=$errorWithUserMessageFragment)"
  }

  companion object {
    /**
     * The ErrorWithUserMessageFragment definition is appended after the operation because a
     * GraphQL document must define every fragment it spreads. Without it the server would reject
     * the request.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateRecentSearch(\$input: UpdateRecentSearchParams!) { updateRecentSearch(input: \$input) { __typename ... on RecentSearchResult { searchId savedSearchName lastRunDate { isoDateWithTimeZone } allowsImmediatePropertyAlert } ... on ErrorWithUserMessage { __typename ...ErrorWithUserMessageFragment } } }  fragment ErrorWithUserMessageFragment on ErrorWithUserMessage { errorStatus userMessage message }"
  }
}
