/*
 * Describes the create-saved-search GraphQL mutation for Apollo. params is written as the single
 * variable. The response is parsed into Data, where createSavedSearchV2 resolves either to a
 * success holding the new searchId or to an error carrying the ErrorWithUserMessageFragment
 * fields. Equality and hashing use only params, so two mutations with equal params are equal.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.CreateSavedSearchMutation_ResponseAdapter
import au.com.obtedex.network.adapter.CreateSavedSearchMutation_VariablesAdapter
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragment
import au.com.obtedex.network.type.CreateSavedSearchParams
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Saves a search for the signed-in member: its criteria, name and alert preferences. The answer
 * carries the new search's id.
 */
class CreateSavedSearchMutation(
  val params: CreateSavedSearchParams
) : Mutation<CreateSavedSearchMutation.Data> {
  override fun id(): String = "659bea1d9f30ecc162647d12321738e5c8d5cfcb44bad017ae963e2d1043490c"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writing the variables is delegated to the generated adapter, which reads params from this
    // instance.
    CreateSavedSearchMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Mutation.type
  ).build()

  override fun adapter(): Adapter<Data> = CreateSavedSearchMutation_ResponseAdapter.Data.obj()

  /**
   * Two instances are equal only when their params are equal. hashCode uses the same field, which
   * keeps the two consistent.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is CreateSavedSearchMutation && params == other.params
  }

  override fun hashCode(): Int = params.hashCode()

  override fun toString(): String = "CreateSavedSearchMutation(params=$params)"

  /**
   * createSavedSearchV2 itself is nullable, so callers must handle a missing result as well as the
   * two branches.
   */
  data class Data(
    val createSavedSearchV2: CreateSavedSearchV2?
  ) : Mutation.Data

  /**
   * At most one branch is non-null, picked by __typename.
   */
  data class CreateSavedSearchV2(
    val __typename: String,
    val asCreateSavedSearchResultSuccess: AsCreateSavedSearchResultSuccess?,
    val asErrorWithUserMessage: AsErrorWithUserMessage?
  )

  data class AsCreateSavedSearchResultSuccess(
    val __typename: String,
    val searchId: String
  )

  data class AsErrorWithUserMessage(
    val __typename: String,
    val fragments: Fragments
  )

  /**
   * The error branch reaches errorStatus, userMessage and message through this fragment wrapper.
   */
  data class Fragments(
    val errorWithUserMessageFragment: ErrorWithUserMessageFragment
  )

  companion object {
    /**
     * The document refers to the fragment and then defines it after the operation, so the fragment
     * text is sent along with it.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation CreateSavedSearch(\$params: CreateSavedSearchParams!) { createSavedSearchV2(params: \$params) { __typename ... on CreateSavedSearchResultSuccess { __typename searchId } ... on ErrorWithUserMessage { __typename ...ErrorWithUserMessageFragment } } }  fragment ErrorWithUserMessageFragment on ErrorWithUserMessage { errorStatus userMessage message }"

    const val OPERATION_NAME: String = "CreateSavedSearch"
  }
}
