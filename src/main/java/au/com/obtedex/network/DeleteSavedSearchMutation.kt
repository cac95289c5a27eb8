/*
 * Describes the GraphQL mutation that deletes one saved search, with searchId as its only
 * variable. The runtime writes searchId through the variables adapter and sends the text or
 * OPERATION_ID. It then parses the reply into Data, whose deleteSavedSearchV2 holds either a
 * success flag or an error that carries a user message. equals and hashCode are written by hand,
 * so two mutations with the same searchId count as one.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.DeleteSavedSearchMutation_ResponseAdapter
import au.com.obtedex.network.adapter.DeleteSavedSearchMutation_VariablesAdapter
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragment
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Deletes the saved search searchId of the signed-in member.
 */
class DeleteSavedSearchMutation(
  val searchId: String
) : Mutation<DeleteSavedSearchMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Variable writing lives in the variables adapter, and withDefaultValues is passed to it
    // unchanged.
    DeleteSavedSearchMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Mutation.type
  ).build()

  override fun adapter(): Adapter<Data> = DeleteSavedSearchMutation_ResponseAdapter.Data.obj()

  /**
   * Equality looks only at searchId, which matches hashCode below; keep the two in step if a
   * variable is ever added.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is DeleteSavedSearchMutation && searchId == other.searchId
  }

  override fun hashCode(): Int = searchId.hashCode()

  override fun toString(): String = "DeleteSavedSearchMutation(searchId=$searchId)"

  data class Data(
    val deleteSavedSearchV2: DeleteSavedSearchV2?
  ) : Mutation.Data

  /**
   * At most one branch is non-null, picked by __typename.
   */
  data class DeleteSavedSearchV2(
    val __typename: String,
    val asDeleteSavedSearchResultSuccess: AsDeleteSavedSearchResultSuccess?,
    val asErrorWithUserMessage: AsErrorWithUserMessage?
  )

  /**
   * Used when __typename is DeleteSavedSearchResultSuccess; success is declared non-null.
   */
  data class AsDeleteSavedSearchResultSuccess(
    val __typename: String,
    val success: Boolean
  )

  /**
   * Used for ErrorWithUserMessage; the error's status and messages sit in the shared fragment, not
   * in this class.
   */
  data class AsErrorWithUserMessage(
    val __typename: String,
    val fragments: Fragments
  )

  data class Fragments(
    val errorWithUserMessageFragment: ErrorWithUserMessageFragment
  )

  companion object {
    const val OPERATION_ID: String = "37b5499174299ec514eb9fb27568848a81460a8ec5cd0a7dba1e58f1ac6d467d"

    /**
     * The fragment definition follows the operation in the same string, so the server receives
     * every fragment that the selection spreads.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation DeleteSavedSearch(\$searchId: String!) { deleteSavedSearchV2(searchId: \$searchId) { __typename ... on DeleteSavedSearchResultSuccess { __typename success } ... on ErrorWithUserMessage { __typename ...ErrorWithUserMessageFragment } } }  fragment ErrorWithUserMessageFragment on ErrorWithUserMessage { errorStatus userMessage message }"

    const val OPERATION_NAME: String = "DeleteSavedSearch"
  }
}
