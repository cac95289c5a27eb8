/*
 * Turns the JSON result of RemoveShortlistListingV2Mutation into its Kotlin model and back. Data
 * passes removeShortlistListingV2 through an obj(true) wrapper, which buffers the object, to
 * RemoveShortlistListingV2. That adapter reads __typename, then rewinds and hands the whole object
 * to the success adapter, the error adapter, or neither. The success branch keeps a required
 * success flag, while the error branch keeps __typename and reads everything else through the
 * shared ErrorWithUserMessage fragment adapter after one more rewind.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.RemoveShortlistListingV2Mutation
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object RemoveShortlistListingV2Mutation_ResponseAdapter {
  object Data : Adapter<RemoveShortlistListingV2Mutation.Data> {
    /**
     * Index 0 is the only case in fromJson, and any other selectName result ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("removeShortlistListingV2")

    /**
     * An absent or JSON null removeShortlistListingV2 yields Data with a null field rather than an
     * error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveShortlistListingV2Mutation.Data {
      var _removeShortlistListingV2: RemoveShortlistListingV2Mutation.RemoveShortlistListingV2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so RemoveShortlistListingV2.fromJson and
          // OnErrorWithUserMessage.fromJson can rewind it.
          0 -> _removeShortlistListingV2 = RemoveShortlistListingV2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveShortlistListingV2Mutation.Data(removeShortlistListingV2 = _removeShortlistListingV2)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveShortlistListingV2Mutation.Data) {
      writer.name("removeShortlistListingV2")
      RemoveShortlistListingV2.obj(true).nullable().toJson(writer, customScalarAdapters, value.removeShortlistListingV2)
    }
  }

  /**
   * __typename picks the branch: the success type or ErrorWithUserMessage.
   */
  object RemoveShortlistListingV2 : Adapter<RemoveShortlistListingV2Mutation.RemoveShortlistListingV2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Each check lists one type, so at most one branch is filled. Example: __typename
     * "RemoveShortlistListingResultSuccess" fills only the success branch, while any unlisted name
     * leaves both null and keeps only __typename.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveShortlistListingV2Mutation.RemoveShortlistListingV2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException if the loop ended without __typename, before any branch runs,
      // and lets it pass as a String to evaluate.
      check(__typename != null) { "__typename was not found" }
      var _onRemoveShortlistListingResultSuccess: RemoveShortlistListingV2Mutation.OnRemoveShortlistListingResultSuccess? = null
      if (possibleTypes("RemoveShortlistListingResultSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewind so the success adapter starts from the first field, since the loop above moved
        // the reader past __typename.
        reader.rewind()
        _onRemoveShortlistListingResultSuccess = OnRemoveShortlistListingResultSuccess.fromJson(reader, customScalarAdapters)
      }
      var _onErrorWithUserMessage: RemoveShortlistListingV2Mutation.OnErrorWithUserMessage? = null
      if (possibleTypes("ErrorWithUserMessage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onErrorWithUserMessage = OnErrorWithUserMessage.fromJson(reader, customScalarAdapters)
      }
      return RemoveShortlistListingV2Mutation.RemoveShortlistListingV2(
        __typename = __typename,
        onRemoveShortlistListingResultSuccess = _onRemoveShortlistListingResultSuccess,
        onErrorWithUserMessage = _onErrorWithUserMessage
      )
    }

    /**
     * Writes __typename, then appends the set branch's fields to the same object. With neither
     * set, only __typename is written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveShortlistListingV2Mutation.RemoveShortlistListingV2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onRemoveShortlistListingResultSuccess?.let { OnRemoveShortlistListingResultSuccess.toJson(writer, customScalarAdapters, it) }
      value.onErrorWithUserMessage?.let { OnErrorWithUserMessage.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnRemoveShortlistListingResultSuccess : Adapter<RemoveShortlistListingV2Mutation.OnRemoveShortlistListingResultSuccess> {
    val RESPONSE_NAMES: List<String> = listOf("success")

    /**
     * success is required, so missingField throws when the loop ends without it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveShortlistListingV2Mutation.OnRemoveShortlistListingResultSuccess {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveShortlistListingV2Mutation.OnRemoveShortlistListingResultSuccess(success = _success ?: missingField(reader, "success"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveShortlistListingV2Mutation.OnRemoveShortlistListingResultSuccess) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }

  object OnErrorWithUserMessage : Adapter<RemoveShortlistListingV2Mutation.OnErrorWithUserMessage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Runs after the caller's rewind, so __typename is read again here. A second rewind then lets
     * the fragment adapter also see the whole object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveShortlistListingV2Mutation.OnErrorWithUserMessage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fragment = ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.fromJson(reader, customScalarAdapters)
      // missingField is reached only after the fragment has parsed, so a fragment error surfaces
      // before a missing __typename.
      return RemoveShortlistListingV2Mutation.OnErrorWithUserMessage(
        __typename = __typename ?: missingField(reader, "__typename"),
        errorWithUserMessageFragment = fragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveShortlistListingV2Mutation.OnErrorWithUserMessage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same JSON object.
      ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.toJson(writer, customScalarAdapters, value.errorWithUserMessageFragment)
    }
  }
}
