/*
 * Describes a GraphQL mutation that deletes a user and takes its arguments as one DeleteUserInput
 * object. serializeVariables hands the instance to the variables adapter to write input. adapter()
 * supplies the decoder for Data, and rootField names the data field of the Mutation type. The
 * reply is a single non-null Boolean, and the selection has no error branch.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.DeleteUserMutation_ResponseAdapter
import au.com.obtedex.network.adapter.DeleteUserMutation_VariablesAdapter
import au.com.obtedex.network.type.DeleteUserInput

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Equality, hashing and printing all go through input, so they depend on DeleteUserInput's own
 * equals, hashCode and toString.
 */
class DeleteUserMutation(
  val input: DeleteUserInput
) : Mutation<DeleteUserMutation.Data> {
  override fun id(): String = "07bee63f82efc714913760063694b901c04ca4bca2b8fd2ddb814417c52c3102"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "DeleteUser"

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Forwards this instance so the adapter can read input from it; withDefaultValues is passed
    // through unchanged.
    DeleteUserMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Mutation.type
  ).build()

  override fun adapter(): Adapter<Data> = DeleteUserMutation_ResponseAdapter.Data.obj()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class.java != other::class.java) return false
    other as DeleteUserMutation
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int {
    var result = input.hashCode()
    return result
  }

  override fun toString(): String {
    var result = "DeleteUserMutation("
    result += "input=$input"
    result += ")"
    return result
  }

  /**
   * deleteUser is a plain Boolean, not nullable, so every Data instance holds either true or
   * false.
   */
  class Data(
    val deleteUser: Boolean
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class.java != other::class.java) return false
      other as Data
      if (deleteUser != other.deleteUser) return false
      return true
    }

    override fun hashCode(): Int {
      var result = deleteUser.hashCode()
      return result
    }

    override fun toString(): String {
      var result = "Data("
      result += "deleteUser=$deleteUser"
      result += ")"
      return result
    }
  }

  companion object {
    /**
     * ${'$'}input produces the literal $input in the GraphQL text. The field gets no subfield
     * selection because it yields the Boolean held in Data.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteUser(${'$'}input: DeleteUserInput!) { deleteUser(input: ${'$'}input) }"
  }
}
