/*
 * Describes a GraphQL mutation that sends one CreateRecentSearchParams input object and reads back
 * either the new recent search's id and optional name, or an error. serializeVariables passes the
 * input to the variables adapter, and adapter() reads the reply into Data. Data's nullable
 * createRecentSearch result exposes __typename plus one nullable field per inline fragment. The
 * error branch keeps no error fields of its own; it holds an ErrorWithUserMessageFragment, whose
 * definition travels in the same document string. Every class compares and hashes all of its
 * constructor fields.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.CreateRecentSearchMutation_ResponseAdapter
import au.com.obtedex.network.adapter.CreateRecentSearchMutation_VariablesAdapter
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragment
import au.com.obtedex.network.type.CreateRecentSearchParams
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class CreateRecentSearchMutation(
    val input: CreateRecentSearchParams
) : Mutation<CreateRecentSearchMutation.Data> {
  override fun id(): String = "ba85c8b8beaed82b7c3630d30113ed6e9c8dbc83c19688675c89d282416a73aa"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "CreateRecentSearch"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    CreateRecentSearchMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the response adapter so the Data fields are read from and written as one JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = CreateRecentSearchMutation_ResponseAdapter.Data.obj()

  /**
   * Equality and hashCode rest entirely on input, delegating to that object's own equals and
   * hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is CreateRecentSearchMutation) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "CreateRecentSearchMutation(input=$input)"

  /**
   * Mutation result: __typename tells which concrete type came back. The success and error
   * branches are both nullable, so code reading the result handles the case where neither is set.
   */
  class CreateRecentSearch(
    val __typename: String,
    val onCreateRecentSearchResultSuccess: OnCreateRecentSearchResultSuccess?,
    val onErrorWithUserMessage: OnErrorWithUserMessage?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is CreateRecentSearch) return false
      if (__typename != other.__typename) return false
      if (onCreateRecentSearchResultSuccess != other.onCreateRecentSearchResultSuccess) return false
      if (onErrorWithUserMessage != other.onErrorWithUserMessage) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onCreateRecentSearchResultSuccess?.hashCode() ?: 0)
      result = 31 * result + (onErrorWithUserMessage?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "CreateRecentSearch(__typename=$__typename, onCreateRecentSearchResultSuccess=$onCreateRecentSearchResultSuccess, onErrorWithUserMessage=$onErrorWithUserMessage)"
  }

  /**
   * Root of the parsed reply, typed as Operation.Data; createRecentSearch is null when the
   * response carries no value for the field.
   */
  class Data(
    val createRecentSearch: CreateRecentSearch?
  ) : Operation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) return false
      if (createRecentSearch != other.createRecentSearch) return false
      return true
    }

    override fun hashCode(): Int = createRecentSearch?.hashCode() ?: 0

    override fun toString(): String = "Data(createRecentSearch=$createRecentSearch)"
  }

  /**
   * recentSearchName is optional in the reply, and hashCode maps null to 0. For example, an id of
   * "a" (hash 97) with no name hashes to 31*97 + 0 = 3007.
   */
  class OnCreateRecentSearchResultSuccess(
    val recentSearchId: String,
    val recentSearchName: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnCreateRecentSearchResultSuccess) return false
      if (recentSearchId != other.recentSearchId) return false
      if (recentSearchName != other.recentSearchName) return false
      return true
    }

    override fun hashCode(): Int {
      var result = recentSearchId.hashCode()
      result = 31 * result + (recentSearchName?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "OnCreateRecentSearchResultSuccess(recentSearchId=$recentSearchId, recentSearchName=$recentSearchName)"
  }

  /**
   * Holds the error through the shared fragment rather than through its own fields. Its __typename
   * is the one the document selects again inside the error inline fragment.
   */
  class OnErrorWithUserMessage(
    val __typename: String,
    val errorWithUserMessageFragment: ErrorWithUserMessageFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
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
     * The fragment definition is appended after the operation because a GraphQL document must
     * define every fragment it spreads. The \$input escape keeps the variable as literal GraphQL
     * text, not a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateRecentSearch(\$input: CreateRecentSearchParams!) { createRecentSearch(input: \$input) { __typename ... on CreateRecentSearchResultSuccess { recentSearchId recentSearchName } ... on ErrorWithUserMessage { __typename ...ErrorWithUserMessageFragment } } }  fragment ErrorWithUserMessageFragment on ErrorWithUserMessage { errorStatus userMessage message }"
  }
}
