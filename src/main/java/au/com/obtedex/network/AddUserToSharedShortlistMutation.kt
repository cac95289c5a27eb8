/*
 * Describes one GraphQL mutation call that sends a shared shortlist id and reads back either a
 * success payload or an error carrying a user message. The outer class holds the variable and
 * gives Apollo the operation's name, document text, identifier and adapters. serializeVariables
 * writes the id through the variables adapter, and adapter() reads the JSON reply into the nested
 * Data tree. Data wraps the nullable mutation result, whose __typename tells a reader which of its
 * two nullable branches to look at. Every class here compares and hashes all of its constructor
 * fields.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.AddUserToSharedShortlistMutation_ResponseAdapter
import au.com.obtedex.network.adapter.AddUserToSharedShortlistMutation_VariablesAdapter
import au.com.obtedex.network.type.ErrorStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class AddUserToSharedShortlistMutation(
    val sharedShortlistId: String
) : Mutation<AddUserToSharedShortlistMutation.Data> {
  /**
   * Constant identifier Apollo reports for this operation next to name() and document(); nothing
   * here computes it from the document text.
   */
  override fun id(): String = "00d0cba1d898a0e03bf865dfa179aaa13b5681a1e464b30c3737acbc2b9c73de"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "AddUserToSharedShortlist"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    AddUserToSharedShortlistMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so the fields are read from and written as one JSON object, which
   * is the shape of the response root.
   */
  override fun adapter(): Adapter<Data> = AddUserToSharedShortlistMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named data of the schema's Mutation type, so code that
   * walks the selection from the root has a starting point.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Mutation.type
  ).build()

  /**
   * Two mutation objects are equal when they carry the same sharedShortlistId, so identical
   * requests compare equal and, since hashCode uses the same single field, hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AddUserToSharedShortlistMutation) return false
    if (sharedShortlistId != other.sharedShortlistId) return false
    return true
  }

  override fun hashCode(): Int = sharedShortlistId.hashCode()

  override fun toString(): String = "AddUserToSharedShortlistMutation(sharedShortlistId=$sharedShortlistId)"

  /**
   * Result of the mutation field: __typename names the concrete result type, and the two nullable
   * fields hold the inline-fragment data for the success and error types selected in the document.
   * Both are nullable, so callers must handle the case where neither is set.
   */
  class AddUserToSharedShortlist(
    val __typename: String,
    val onAddUserToSharedShortlistResponse: OnAddUserToSharedShortlistResponse?,
    val onErrorWithUserMessage: OnErrorWithUserMessage?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is AddUserToSharedShortlist) return false
      if (__typename != other.__typename) return false
      if (onAddUserToSharedShortlistResponse != other.onAddUserToSharedShortlistResponse) return false
      if (onErrorWithUserMessage != other.onErrorWithUserMessage) return false
      return true
    }

    /**
     * Combines the fields with the usual multiplier of 31, and a null branch contributes 0. For
     * example, a result with only __typename set hashes to 31*31*h(__typename).
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onAddUserToSharedShortlistResponse?.hashCode() ?: 0)
      result = 31 * result + (onErrorWithUserMessage?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "AddUserToSharedShortlist(__typename=$__typename, onAddUserToSharedShortlistResponse=$onAddUserToSharedShortlistResponse, onErrorWithUserMessage=$onErrorWithUserMessage)"
  }

  /**
   * Root of the parsed reply; addUserToSharedShortlist is null when the response carries no value
   * for that field.
   */
  class Data(
    val addUserToSharedShortlist: AddUserToSharedShortlist?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) return false
      if (addUserToSharedShortlist != other.addUserToSharedShortlist) return false
      return true
    }

    override fun hashCode(): Int = addUserToSharedShortlist?.hashCode() ?: 0

    override fun toString(): String = "Data(addUserToSharedShortlist=$addUserToSharedShortlist)"
  }

  class OnAddUserToSharedShortlistResponse(
    val sharedShortlistId: String,
    val success: Boolean
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnAddUserToSharedShortlistResponse) return false
      if (sharedShortlistId != other.sharedShortlistId) return false
      if (success != other.success) return false
      return true
    }

    /**
     * Boolean true hashes to 1231, so an id of "a" (hash 97) with success true gives 31*97 + 1231
     * = 4238.
     */
    override fun hashCode(): Int {
      var result = sharedShortlistId.hashCode()
      result = 31 * result + success.hashCode()
      return result
    }

    override fun toString(): String = "OnAddUserToSharedShortlistResponse(sharedShortlistId=$sharedShortlistId, success=$success)"
  }

  /**
   * Error branch of the result: errorStatus is a schema enum, and message and userMessage are both
   * required strings.
   */
  class OnErrorWithUserMessage(
    val errorStatus: ErrorStatus,
    val message: String,
    val userMessage: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnErrorWithUserMessage) return false
      if (errorStatus != other.errorStatus) return false
      if (message != other.message) return false
      if (userMessage != other.userMessage) return false
      return true
    }

    override fun hashCode(): Int {
      var result = errorStatus.hashCode()
      result = 31 * result + message.hashCode()
      result = 31 * result + userMessage.hashCode()
      return result
    }

    override fun toString(): String = "OnErrorWithUserMessage(errorStatus=$errorStatus, message=$message, userMessage=$userMessage)"
  }

  companion object {
    /**
     * The \$ escapes keep $sharedShortlistId literal GraphQL text rather than a Kotlin string
     * template. The document selects __typename so the reader can tell the two inline fragments
     * apart.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AddUserToSharedShortlist(\$sharedShortlistId: String!) { addUserToSharedShortlist(sharedShortlistId: \$sharedShortlistId) { __typename ... on AddUserToSharedShortlistResponse { sharedShortlistId success } ... on ErrorWithUserMessage { errorStatus message userMessage } } }"
  }
}
