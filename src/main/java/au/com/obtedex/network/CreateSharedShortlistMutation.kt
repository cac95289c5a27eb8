/*
 * Describes a GraphQL mutation that asks the server to create a shared shortlist and holds the
 * typed reply. The client calls name, document, id and serializeVariables to build the request,
 * which here has no variables, and uses the adapter from adapter() to decode the JSON reply into
 * Data. Data holds a nullable CreateSharedShortlist, which carries __typename plus one slot for
 * the success fields and one for the error fields. All result classes are immutable and compare by
 * value.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.CreateSharedShortlistMutation_ResponseAdapter
import au.com.obtedex.network.type.ErrorStatus

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Creates a shared shortlist.
 */
class CreateSharedShortlistMutation : Mutation<CreateSharedShortlistMutation.Data> {
  /**
   * Returns a fixed identifier string; the mutation holds no state, so every instance returns the
   * same one.
   */
  override fun id(): String = "3e8925bedf53afff9e7b96b1d444c728df2d90c8fa204937e584e345b792395f"

  /**
   * Returns the GraphQL text kept in the companion object, so the string is not rebuilt per
   * instance.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "CreateSharedShortlist"

  /**
   * The document declares no variables, so nothing is written and the writer is left as it was.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * Response decoding is handed to the response adapter's Data object, and obj() wraps it so that
   * it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = CreateSharedShortlistMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the top of the reply as a field named data of the schema's Mutation type; a new
   * CompiledField is built on each call.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Mutation.type
  ).build()

  /**
   * With no properties to compare, any two instances of exactly this class are equal; the Java
   * classes must be identical, so no other class ever matches.
   */
  override fun equals(other: Any?) = other != null && other::class.java === this::class.java

  /**
   * Hashes the class itself, so all equal instances share one hash, as equals requires.
   */
  override fun hashCode() = this@CreateSharedShortlistMutation::class.hashCode()

  /**
   * Top-level result; createSharedShortlist is null when the reply carries no object for that
   * field.
   */
  class Data(
    val createSharedShortlist: CreateSharedShortlist?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class.java != other::class.java) return false
      other as Data
      if (createSharedShortlist != other.createSharedShortlist) return false
      return true
    }

    override fun hashCode(): Int {
      // A null value is replaced by 0, whose hash is 0, so Data(null).hashCode() is 0.
      var result = (createSharedShortlist ?: 0).hashCode()
      return result
    }

    override fun toString(): String {
      var result = "Data("
      result += "createSharedShortlist=$createSharedShortlist"
      result += ")"
      return result
    }
  }

  /**
   * create shared shortlist mutation response
   */
  class CreateSharedShortlist(
    val __typename: String,
    val onCreateSharedShortlistResponse: OnCreateSharedShortlistResponse?,
    val onErrorWithUserMessage: OnErrorWithUserMessage?
  ) {
    /**
     * Equal only when the type name and both slots match; two nulls in the same slot count as a
     * match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class.java != other::class.java) return false
      other as CreateSharedShortlist
      if (__typename != other.__typename) return false
      if (onCreateSharedShortlistResponse != other.onCreateSharedShortlistResponse) return false
      if (onErrorWithUserMessage != other.onErrorWithUserMessage) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // Each step multiplies the running hash by 31 before adding the next field, and a null slot
      // adds 0.
      result = 31 * result + (onCreateSharedShortlistResponse ?: 0).hashCode()
      result = 31 * result + (onErrorWithUserMessage ?: 0).hashCode()
      return result
    }

    override fun toString(): String {
      var result = "CreateSharedShortlist("
      result += "__typename=$__typename, "
      result += "onCreateSharedShortlistResponse=$onCreateSharedShortlistResponse, "
      result += "onErrorWithUserMessage=$onErrorWithUserMessage"
      result += ")"
      return result
    }
  }

  /**
   * A response to a request to create a shared shortlist.
   */
  class OnCreateSharedShortlistResponse(
    /**
     * The ID of the shared shortlist
     */
    val sharedShortlistId: String,
    /**
     * A URL where the shortlist is available
     */
    val sharedShortlistUrl: String,
    /**
     * An optional branch URL where the shared shortlist is available.
     */
    val sharedShortlistBranchUrl: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class.java != other::class.java) return false
      other as OnCreateSharedShortlistResponse
      if (sharedShortlistId != other.sharedShortlistId) return false
      if (sharedShortlistUrl != other.sharedShortlistUrl) return false
      if (sharedShortlistBranchUrl != other.sharedShortlistBranchUrl) return false
      return true
    }

    /**
     * Folds the three strings with multiplier 31, and a missing branch URL adds 0: for ID "a"
     * (hash 97), URL "b" (hash 98) and no branch URL, the result is (97*31+98)*31+0 = 96255.
     */
    override fun hashCode(): Int {
      var result = sharedShortlistId.hashCode()
      result = 31 * result + sharedShortlistUrl.hashCode()
      result = 31 * result + (sharedShortlistBranchUrl ?: 0).hashCode()
      return result
    }

    override fun toString(): String {
      var result = "OnCreateSharedShortlistResponse("
      result += "sharedShortlistId=$sharedShortlistId, "
      result += "sharedShortlistUrl=$sharedShortlistUrl, "
      result += "sharedShortlistBranchUrl=$sharedShortlistBranchUrl"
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
     * Compares the status first, then both message texts, and all three must match.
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
     * A getter with no backing field returns the same literal on each access. The selection asks
     * for __typename first and then lists fields for each possible result type, and these match
     * the properties of OnCreateSharedShortlistResponse and OnErrorWithUserMessage.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateSharedShortlist { createSharedShortlist { __typename ... on CreateSharedShortlistResponse { sharedShortlistId sharedShortlistUrl sharedShortlistBranchUrl } ... on ErrorWithUserMessage { errorStatus message userMessage } } }"
  }
}
