/*
 * Describes a GraphQL mutation that sends a list of ad ids to removeShortlistListingV2 and reads
 * back either a success flag or an error carrying a user message. The Apollo runtime takes the
 * document and name from the companion. It writes adIds through the variables adapter and parses
 * the reply into Data through the response adapter. Equality and hashing depend only on adIds.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.RemoveShortlistListingV2Mutation_ResponseAdapter
import au.com.obtedex.network.adapter.RemoveShortlistListingV2Mutation_VariablesAdapter
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragment
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class RemoveShortlistListingV2Mutation(
  val adIds: List<Int>
) : Mutation<RemoveShortlistListingV2Mutation.Data> {
  /**
   * Fixed operation identifier reported to the Apollo runtime alongside the document text.
   */
  override fun id(): String = "80a7ae0b2cd7a7d4b515ea1cfe0d1b1341c6043e9264fa16015ba0825d1c41bc"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writing the adIds variable is handed to the variables adapter, with withDefaultValues passed
    // through unchanged.
    RemoveShortlistListingV2Mutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Mutation.type
  ).build()

  override fun adapter(): Adapter<Data> =
      RemoveShortlistListingV2Mutation_ResponseAdapter.Data.obj()

  /**
   * Two mutations are equal when their adIds lists match element by element in order, so [1, 2]
   * and [2, 1] differ.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RemoveShortlistListingV2Mutation) return false
    if (adIds != other.adIds) return false
    return true
  }

  override fun hashCode(): Int = adIds.hashCode()

  override fun toString(): String = "RemoveShortlistListingV2Mutation(adIds=$adIds)"

  data class Data(
    val removeShortlistListingV2: RemoveShortlistListingV2?
  ) : Mutation.Data

  /**
   * __typename names the result type the server returned; the branch field matching it holds the
   * data, following the document's two ... on selections.
   */
  data class RemoveShortlistListingV2(
    val __typename: String,
    val onRemoveShortlistListingResultSuccess: OnRemoveShortlistListingResultSuccess?,
    val onErrorWithUserMessage: OnErrorWithUserMessage?
  )

  data class OnRemoveShortlistListingResultSuccess(
    val success: Boolean
  )

  data class OnErrorWithUserMessage(
    val __typename: String,
    val errorWithUserMessageFragment: ErrorWithUserMessageFragment
  )

  companion object {
    /**
     * The document ends with the ErrorWithUserMessageFragment definition, since the
     * ...ErrorWithUserMessageFragment spread inside the mutation needs that fragment in the same
     * text.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation RemoveShortlistListingV2(\$adIds: [Int!]!) { removeShortlistListingV2(adIds: \$adIds) { __typename ... on RemoveShortlistListingResultSuccess { success } ... on ErrorWithUserMessage { __typename ...ErrorWithUserMessageFragment } } }  fragment ErrorWithUserMessageFragment on ErrorWithUserMessage { errorStatus userMessage message }"

    const val OPERATION_NAME: String = "RemoveShortlistListingV2"
  }
}
