/*
 * Wraps a GraphQL mutation that takes a single UnclaimPropertyInput and returns the
 * deletePropertyClaim boolean. The input is written by the variables adapter, and the reply is
 * read by the response adapter into Data. Equality of both the mutation and Data rests on their
 * one value each.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.UnfollowPropertyMutation_ResponseAdapter
import au.com.obtedex.network.adapter.UnfollowPropertyMutation_VariablesAdapter
import au.com.obtedex.network.type.UnclaimPropertyInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class UnfollowPropertyMutation(
  val input: UnclaimPropertyInput
) : Mutation<UnfollowPropertyMutation.Data> {
  override fun id(): String = "ad1001eac5c5660ffeba8a243f0d584d3104253f0c927119c1e834368d711d58"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "UnfollowPropertyMutation"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The whole input object is written as the input variable by the adapter, not field by field
    // here.
    UnfollowPropertyMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * The root is the schema Mutation type under data, where the read queries use the Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Mutation.type
  ).build()

  override fun adapter(): Adapter<Data> = UnfollowPropertyMutation_ResponseAdapter.Data.obj()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UnfollowPropertyMutation) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "UnfollowPropertyMutation(input=$input)"

  /**
   * Holds the server's boolean result of deletePropertyClaim. The property is non-nullable, unlike
   * the nullable fields of the query result classes.
   */
  class Data(
    val deletePropertyClaim: Boolean
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (deletePropertyClaim != other.deletePropertyClaim) return false
      return true
    }

    override fun hashCode(): Int = deletePropertyClaim.hashCode()

    override fun toString(): String = "Data(deletePropertyClaim=$deletePropertyClaim)"
  }

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation UnfollowPropertyMutation(\$input: UnclaimPropertyInput!) { deletePropertyClaim(input: \$input) }"
  }
}
