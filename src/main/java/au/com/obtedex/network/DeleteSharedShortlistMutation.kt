/*
 * Describes a GraphQL mutation that deletes one shared shortlist, chosen by the sharedShortlistId
 * passed to the constructor, and holds its typed reply. When the client builds the request,
 * serializeVariables hands this instance to the variables adapter to write its variables.
 * adapter() supplies the decoder that builds Data from the JSON reply. Data holds a nullable
 * DeleteSharedShortlist that carries __typename and one slot each for the success type, which
 * reports the ID and a success flag, and for the error type, which holds a status and two
 * messages. Instances compare by value, so two mutations for the same ID are equal.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.DeleteSharedShortlistMutation_ResponseAdapter
import au.com.obtedex.network.adapter.DeleteSharedShortlistMutation_VariablesAdapter
import au.com.obtedex.network.type.ErrorStatus

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Deletes a shared shortlist.
 */
class DeleteSharedShortlistMutation(
  /**
   * The ID of the shared shortlist
   */
  val sharedShortlistId: String
) : Mutation<DeleteSharedShortlistMutation.Data> {
  /**
   * Fixed identifier string that does not change with sharedShortlistId, so every instance returns
   * the same one.
   */
  override fun id(): String = "e6d304080d929148e3b36eb081cc26605b457ed3cd9850f2b79ed25ec9eaf6aa"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "DeleteSharedShortlist"

  /**
   * Passes the whole instance rather than just the ID, so the adapter reads the value from the
   * sharedShortlistId property; withDefaultValues is forwarded unchanged.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    DeleteSharedShortlistMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = DeleteSharedShortlistMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Mutation.type
  ).build()

  /**
   * Only sharedShortlistId is compared, so two mutations built with the same ID are equal even
   * when they are separate objects.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class.java != other::class.java) return false
    other as DeleteSharedShortlistMutation
    if (sharedShortlistId != other.sharedShortlistId) return false
    return true
  }

  /**
   * The hash is just the ID string's hash, which keeps it consistent with equals comparing only
   * that field.
   */
  override fun hashCode(): Int {
    var result = sharedShortlistId.hashCode()
    return result
  }

  override fun toString(): String {
    var result = "DeleteSharedShortlistMutation("
    result += "sharedShortlistId=$sharedShortlistId"
    result += ")"
    return result
  }

  /**
   * deleteSharedShortlist is nullable, so a reply whose field is null still decodes into a Data
   * instead of failing.
   */
  class Data(
    val deleteSharedShortlist: DeleteSharedShortlist?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class.java != other::class.java) return false
      other as Data
      if (deleteSharedShortlist != other.deleteSharedShortlist) return false
      return true
    }

    override fun hashCode(): Int {
      var result = (deleteSharedShortlist ?: 0).hashCode()
      return result
    }

    override fun toString(): String {
      var result = "Data("
      result += "deleteSharedShortlist=$deleteSharedShortlist"
      result += ")"
      return result
    }
  }

  /**
   * Delete shared shortlist response
   */
  class DeleteSharedShortlist(
    val __typename: String,
    val onDeleteSharedShortlistResponse: OnDeleteSharedShortlistResponse?,
    val onErrorWithUserMessage: OnErrorWithUserMessage?
  ) {
    /**
     * Equal only when the type name and both slots match; a null slot matches only another null.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class.java != other::class.java) return false
      other as DeleteSharedShortlist
      if (__typename != other.__typename) return false
      if (onDeleteSharedShortlistResponse != other.onDeleteSharedShortlistResponse) return false
      if (onErrorWithUserMessage != other.onErrorWithUserMessage) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // A null slot adds 0, so with both slots null the hash is 31*31 times the type name's hash.
      result = 31 * result + (onDeleteSharedShortlistResponse ?: 0).hashCode()
      result = 31 * result + (onErrorWithUserMessage ?: 0).hashCode()
      return result
    }

    override fun toString(): String {
      var result = "DeleteSharedShortlist("
      result += "__typename=$__typename, "
      result += "onDeleteSharedShortlistResponse=$onDeleteSharedShortlistResponse, "
      result += "onErrorWithUserMessage=$onErrorWithUserMessage"
      result += ")"
      return result
    }
  }

  /**
   * A response to a request to delete shared shortlist.
   */
  class OnDeleteSharedShortlistResponse(
    /**
     * The ID of the shared shortlist
     */
    val sharedShortlistId: String,
    /**
     * Returns whether the deletion was successful or not
     */
    val success: Boolean
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class.java != other::class.java) return false
      other as OnDeleteSharedShortlistResponse
      if (sharedShortlistId != other.sharedShortlistId) return false
      if (success != other.success) return false
      return true
    }

    /**
     * On the JVM, success.hashCode() is 1231 for true and 1237 for false, so ID "a" (hash 97) with
     * success true gives 97*31+1231 = 4238.
     */
    override fun hashCode(): Int {
      var result = sharedShortlistId.hashCode()
      result = 31 * result + success.hashCode()
      return result
    }

    override fun toString(): String {
      var result = "OnDeleteSharedShortlistResponse("
      result += "sharedShortlistId=$sharedShortlistId, "
      result += "success=$success"
      result += ")"
      return result
    }
  }

  /**
   * A user readable error message
   */
  class OnErrorWithUserMessage(
    /**
     * The status of the error
     */
    val errorStatus: ErrorStatus,
    /**
     * The error message
     */
    val message: String,
    /**
     * A formatted error message with user-friendly copy.
     */
    val userMessage: String
  ) {
    /**
     * Compares the status first, then the raw message, then the user-facing message, and all three
     * must match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class.java != other::class.java) return false
      other as OnErrorWithUserMessage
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

    override fun toString(): String {
      var result = "OnErrorWithUserMessage("
      result += "errorStatus=$errorStatus, "
      result += "message=$message, "
      result += "userMessage=$userMessage"
      result += ")"
      return result
    }
  }

  companion object {
    /**
     * ${'$'} puts a literal dollar sign into the text, because a bare $sharedShortlistId would
     * start a Kotlin string template. The GraphQL variable is declared as a non-null String and
     * passed as the field's sharedShortlistId argument.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteSharedShortlist(${'$'}sharedShortlistId: String!) { deleteSharedShortlist(sharedShortlistId: ${'$'}sharedShortlistId) { __typename ... on DeleteSharedShortlistResponse { sharedShortlistId success } ... on ErrorWithUserMessage { errorStatus message userMessage } } }"
  }
}
