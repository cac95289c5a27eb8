/*
 * Declares the UpdateSavedSearch mutation, which sends a saved search's id and a full list of
 * preference inputs, then decodes a union result. Variables go out through
 * UpdateSavedSearchMutation_VariablesAdapter, and the response comes back through
 * UpdateSavedSearchMutation_ResponseAdapter into Data. Equality covers both arguments and compares
 * the preference list element by element.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.UpdateSavedSearchMutation_ResponseAdapter
import au.com.obtedex.network.adapter.UpdateSavedSearchMutation_VariablesAdapter
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragment
import au.com.obtedex.network.type.SavedSearchPreferenceInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Replaces the alert preferences of the saved search searchId.
 */
class UpdateSavedSearchMutation(
  val searchId: String,
  val preferences: List<SavedSearchPreferenceInput>
) : Mutation<UpdateSavedSearchMutation.Data> {
  /**
   * Unlike the two queries, the id is kept in the companion as OPERATION_ID, so it can be read
   * without an instance.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    UpdateSavedSearchMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * Uses the schema's Mutation root type, where the queries use Query.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Mutation.type
  ).build()

  override fun adapter(): Adapter<Data> = UpdateSavedSearchMutation_ResponseAdapter.Data.obj()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is UpdateSavedSearchMutation && searchId == other.searchId && preferences == other.preferences
  }

  /**
   * Matches equals: the hash of searchId times 31, plus the content hash of the list. A reordered
   * preference list is unequal and usually hashes differently as well.
   */
  override fun hashCode(): Int = 31 * searchId.hashCode() + preferences.hashCode()

  override fun toString(): String = "UpdateSavedSearchMutation(searchId=$searchId, preferences=$preferences)"

  data class Data(
    val updateSavedSearchV2: UpdateSavedSearchV2?
  ) : Mutation.Data

  /**
   * At most one branch is non-null, picked by __typename.
   */
  data class UpdateSavedSearchV2(
    val __typename: String,
    val asUpdateSavedSearchResultSuccess: AsUpdateSavedSearchResultSuccess?,
    val asErrorWithUserMessage: AsErrorWithUserMessage?
  )

  /**
   * Reaching this branch does not by itself mean the update took effect. success is a separate
   * non-null flag that callers still need to read.
   */
  data class AsUpdateSavedSearchResultSuccess(
    val __typename: String,
    val success: Boolean
  )

  data class AsErrorWithUserMessage(
    val __typename: String,
    val fragments: Fragments
  )

  /**
   * Declared at the outer level, as in SavedSearchesQuery, so AsErrorWithUserMessage.fragments
   * resolves to this class.
   */
  data class Fragments(
    val errorWithUserMessageFragment: ErrorWithUserMessageFragment
  )

  companion object {
    const val OPERATION_ID: String = "d6e7aa4f6648f2a5ed41b3257473cea0c27c50f48926c7a5ae076d0255183805"

    /**
     * Declares searchId and a non-null list of non-null preference inputs, so a null element
     * cannot be sent. The error branch is resolved through ErrorWithUserMessageFragment, whose
     * definition is appended to the text.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdateSavedSearch(\$searchId: String!, \$preferences: [SavedSearchPreferenceInput!]!) { updateSavedSearchV2(searchId: \$searchId, preferences: \$preferences) { __typename ... on UpdateSavedSearchResultSuccess { __typename success } ... on ErrorWithUserMessage { __typename ...ErrorWithUserMessageFragment } } }  fragment ErrorWithUserMessageFragment on ErrorWithUserMessage { errorStatus userMessage message }"

    const val OPERATION_NAME: String = "UpdateSavedSearch"
  }
}
