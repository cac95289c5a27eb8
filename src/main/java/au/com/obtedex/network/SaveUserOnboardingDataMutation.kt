/*
 * Describes a GraphQL mutation that sends one OnboardingDataInput and reads back a message and a
 * success flag, using Apollo's Mutation contract. The client takes the text from document(),
 * writes the input through serializeVariables, and parses the reply with adapter() into Data,
 * which wraps a nullable SaveUserOnboardingData.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.SaveUserOnboardingDataMutation_ResponseAdapter
import au.com.obtedex.network.adapter.SaveUserOnboardingDataMutation_VariablesAdapter
import au.com.obtedex.network.type.OnboardingDataInput

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class SaveUserOnboardingDataMutation(
  val input: OnboardingDataInput,
) : Mutation<SaveUserOnboardingDataMutation.Data> {
  /**
   * The id is a constant, so every instance, whatever its input, reports the same operation id;
   * only the serialized variables differ.
   */
  override fun id(): String = "25ac1a5323028bfad13e77cae4cc40c65717aab0743a6adbac6bd69b61d4026a"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "SaveUserOnboardingData"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance to the variables adapter, which reads `input` from it and writes it to
    // the JSON variables.
    SaveUserOnboardingDataMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Mutation.type
  ).build()

  /**
   * The returned adapter reads the response JSON into Data and its nested SaveUserOnboardingData.
   */
  override fun adapter(): Adapter<Data> = SaveUserOnboardingDataMutation_ResponseAdapter.Data.obj()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SaveUserOnboardingDataMutation) return false
    // Equality rests on `input` alone, which keeps it consistent with hashCode below.
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "SaveUserOnboardingDataMutation(input=$input)"

  companion object {
    /**
     * This is a getter, so the string is built on every access; the escaped dollar signs keep
     * `$input` literal in the query text.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SaveUserOnboardingData(\$input: OnboardingDataInput!) { saveUserOnboardingData(input: \$input) { message success } }"
  }

  class Data(
    val saveUserOnboardingData: SaveUserOnboardingData?,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (saveUserOnboardingData != other.saveUserOnboardingData) return false
      return true
    }

    /**
     * A null result hashes to 0.
     */
    override fun hashCode(): Int = saveUserOnboardingData?.hashCode() ?: 0

    override fun toString(): String = "Data(saveUserOnboardingData=$saveUserOnboardingData)"
  }

  class SaveUserOnboardingData(
    val message: String?,
    val success: Boolean,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SaveUserOnboardingData) return false
      if (message != other.message) return false
      if (success != other.success) return false
      return true
    }

    override fun hashCode(): Int {
      var result = message?.hashCode() ?: 0
      // For message null and success true: 31 * 0 + 1231 = 1231, since Boolean true hashes to
      // 1231.
      result = 31 * result + success.hashCode()
      return result
    }

    override fun toString(): String =
        "SaveUserOnboardingData(message=$message, success=$success)"
  }
}
