/*
 * Describes a GraphQL mutation that sends a list of ad ids to saveShortlistListingV2 and gets back
 * either a success flag or an error with a user-facing message. Apollo serializes adIds through
 * the variables adapter, and the response adapter turns the reply into Data, whose nullable root
 * field holds the result. Two instances with equal adIds compare and hash the same.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.SaveShortlistListingV2Mutation_ResponseAdapter
import au.com.obtedex.network.adapter.SaveShortlistListingV2Mutation_VariablesAdapter
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragment
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class SaveShortlistListingV2Mutation(
  val adIds: List<Int>
) : Mutation<SaveShortlistListingV2Mutation.Data> {
  override fun id(): String = "96365074aec4d7181d14ab4de665117d11b0bcb93507a73b7efad171d0c14241"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    SaveShortlistListingV2Mutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * Root of the response tree: a field named data, typed as the schema's Mutation type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Mutation.type
  ).build()

  /**
   * obj() wraps the response adapter so that it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> =
      SaveShortlistListingV2Mutation_ResponseAdapter.Data.obj()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SaveShortlistListingV2Mutation) return false
    if (adIds != other.adIds) return false
    return true
  }

  /**
   * Agrees with equals, which compares only adIds, so equal mutations share a hash.
   */
  override fun hashCode(): Int = adIds.hashCode()

  override fun toString(): String = "SaveShortlistListingV2Mutation(adIds=$adIds)"

  data class Data(
    val saveShortlistListingV2: SaveShortlistListingV2?
  ) : Mutation.Data

  /**
   * Either branch field may be null; __typename shows which of the document's two ... on
   * selections the reply filled.
   */
  data class SaveShortlistListingV2(
    val __typename: String,
    val onSaveShortlistListingResultSuccess: OnSaveShortlistListingResultSuccess?,
    val onErrorWithUserMessage: OnErrorWithUserMessage?
  )

  data class OnSaveShortlistListingResultSuccess(
    val success: Boolean
  )

  data class OnErrorWithUserMessage(
    val __typename: String,
    val errorWithUserMessageFragment: ErrorWithUserMessageFragment
  )

  companion object {
    /**
     * This getter rebuilds the string on each access, and the fragment definition comes after the
     * operation so the spread it uses resolves.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation SaveShortlistListingV2(\$adIds: [Int!]!) { saveShortlistListingV2(adIds: \$adIds) { __typename ... on SaveShortlistListingResultSuccess { success } ... on ErrorWithUserMessage { __typename ...ErrorWithUserMessageFragment } } }  fragment ErrorWithUserMessageFragment on ErrorWithUserMessage { errorStatus userMessage message }"

    /**
     * Must stay equal to the name after the mutation keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "SaveShortlistListingV2"
  }
}
