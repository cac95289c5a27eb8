/*
 * Defines the GetShortlistedListingsV2 GraphQL query, which sends a list of listing ids and
 * receives either a list of ids or an error carrying a user message. Variables are written through
 * GetShortlistedListingsV2Query_VariablesAdapter, and the response JSON is read by
 * GetShortlistedListingsV2Query_ResponseAdapter into the nested Data types. The result objects
 * form a tree: Data holds an optional GetShortlistedListingsV2, which in turn holds one nullable
 * field for each inline fragment in the query text. Every class compares by value, so equal inputs
 * or responses count as the same object.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.GetShortlistedListingsV2Query_ResponseAdapter
import au.com.obtedex.network.adapter.GetShortlistedListingsV2Query_VariablesAdapter
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragment
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * listingIds is the only input, and the query text declares it as a non-null list of non-null
 * ints, so an empty list is allowed but null items are not.
 */
class GetShortlistedListingsV2Query(
  val listingIds: List<Int>
) : Query<GetShortlistedListingsV2Query.Data> {
  override fun id(): String = "3424ee9b13ca8cc8545338d8890c6fa2b3bc2862d6f364d71eab91e1f48e2eb7"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "GetShortlistedListingsV2"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writing is passed to the variables adapter along with this instance, so listingIds is read
    // from here; withDefaultValues decides whether variable defaults are written too.
    GetShortlistedListingsV2Query_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Query.type
  ).build()

  /**
   * obj() wraps the Data adapter for a JSON object, and the response is parsed from it into the
   * classes below.
   */
  override fun adapter(): Adapter<Data> = GetShortlistedListingsV2Query_ResponseAdapter.Data.obj()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // List equality looks at order, so listOf(1, 2) and listOf(2, 1) build unequal queries.
    return other is GetShortlistedListingsV2Query
        && listingIds == other.listingIds
  }

  override fun hashCode(): Int = listingIds.hashCode()

  override fun toString(): String = "GetShortlistedListingsV2Query(listingIds=$listingIds)"

  companion object {
    /**
     * The backslash before each $ keeps Kotlin from reading $listingIds as string interpolation,
     * so the GraphQL variable goes out as written.
     */
    val OPERATION_DOCUMENT: String =
        "query GetShortlistedListingsV2(\$listingIds: [Int!]!) { getShortlistedListingsV2(listingIds: \$listingIds) { __typename ... on GetShortlistedListingsV2ResultSuccess { ids } ... on ErrorWithUserMessage { __typename ...ErrorWithUserMessageFragment } } }  fragment ErrorWithUserMessageFragment on ErrorWithUserMessage { errorStatus userMessage message }"
  }

  class Data(
    val getShortlistedListingsV2: GetShortlistedListingsV2?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is Data &&
          getShortlistedListingsV2 == other.getShortlistedListingsV2
    }

    override fun hashCode(): Int = getShortlistedListingsV2?.hashCode() ?: 0

    override fun toString(): String = "Data(getShortlistedListingsV2=$getShortlistedListingsV2)"
  }

  /**
   * __typename reports the concrete result type; the two on- fields mirror the two inline
   * fragments, one for the success type and one for ErrorWithUserMessage.
   */
  class GetShortlistedListingsV2(
    val __typename: String,
    val onGetShortlistedListingsV2ResultSuccess: OnGetShortlistedListingsV2ResultSuccess?,
    val onErrorWithUserMessage: OnErrorWithUserMessage?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is GetShortlistedListingsV2
          && __typename == other.__typename
          && onGetShortlistedListingsV2ResultSuccess == other.onGetShortlistedListingsV2ResultSuccess
          && onErrorWithUserMessage == other.onErrorWithUserMessage
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // A null branch adds 0, so with only the success branch set the hash is 31 * (31 * h + s),
      // where h is the typename hash and s the success hash.
      result = 31 * result + (onGetShortlistedListingsV2ResultSuccess?.hashCode() ?: 0)
      result = 31 * result + (onErrorWithUserMessage?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "GetShortlistedListingsV2(__typename=$__typename, onGetShortlistedListingsV2ResultSuccess=$onGetShortlistedListingsV2ResultSuccess, onErrorWithUserMessage=$onErrorWithUserMessage)"
  }

  class OnGetShortlistedListingsV2ResultSuccess(
    val ids: List<Int>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is OnGetShortlistedListingsV2ResultSuccess
          && ids == other.ids
    }

    override fun hashCode(): Int = ids?.hashCode() ?: 0

    override fun toString(): String = "OnGetShortlistedListingsV2ResultSuccess(ids=$ids)"
  }

  /**
   * The error branch holds the parsed ErrorWithUserMessageFragment, with errorStatus, userMessage
   * and message, instead of copying those fields here.
   */
  class OnErrorWithUserMessage(
    val __typename: String,
    val errorWithUserMessageFragment: ErrorWithUserMessageFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is OnErrorWithUserMessage
          && __typename == other.__typename
          && errorWithUserMessageFragment == other.errorWithUserMessageFragment
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + errorWithUserMessageFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "OnErrorWithUserMessage(__typename=$__typename, errorWithUserMessageFragment=$errorWithUserMessageFragment)"
  }
}
