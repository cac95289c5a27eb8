/*
 * Converts the deleteSharedShortlist mutation result between JSON and Kotlin models. Data reads
 * the top-level field through an obj(true) wrapper that buffers the nested object.
 * DeleteSharedShortlist scans that object for __typename, then rewinds once for each branch type
 * that matches so that OnDeleteSharedShortlistResponse or OnErrorWithUserMessage can read the same
 * fields from the start. On writing, __typename comes first and the set branch then adds its
 * fields to the same open object.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.DeleteSharedShortlistMutation
import au.com.obtedex.network.type.ErrorStatus
import au.com.obtedex.network.type.adapter.ErrorStatus_ResponseAdapter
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

object DeleteSharedShortlistMutation_ResponseAdapter {
  object Data : Adapter<DeleteSharedShortlistMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteSharedShortlist")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSharedShortlistMutation.Data {
      var _deleteSharedShortlist: DeleteSharedShortlistMutation.DeleteSharedShortlist? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object for the rewinds in DeleteSharedShortlist, and nullable()
          // turns a JSON null into null.
          0 -> _deleteSharedShortlist = DeleteSharedShortlist.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If deleteSharedShortlist is absent, the field stays null rather than causing a failure.
      return DeleteSharedShortlistMutation.Data(
        deleteSharedShortlist = _deleteSharedShortlist
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteSharedShortlistMutation.Data) {
      writer.name("deleteSharedShortlist")
      DeleteSharedShortlist.obj(true).nullable().toJson(writer, customScalarAdapters, value.deleteSharedShortlist)
    }
  }

  /**
   * __typename picks the branches: each on* part is read only when its type matches.
   */
  object DeleteSharedShortlist : Adapter<DeleteSharedShortlistMutation.DeleteSharedShortlist> {
    /**
     * The first pass looks only for __typename. Branch fields are read in a later pass after a
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSharedShortlistMutation.DeleteSharedShortlist {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException with this message if __typename was never found. From here
      // on, ___typename is smart-cast to non-null for the evaluate calls.
      check(___typename != null) { "__typename was not found" }
      var _onDeleteSharedShortlistResponse: DeleteSharedShortlistMutation.OnDeleteSharedShortlistResponse? = null
      // This holds only when the typename equals DeleteSharedShortlistResponse. Since the other
      // check uses a different name, at most one branch is built, and an unknown typename yields
      // neither.
      if (possibleTypes("DeleteSharedShortlistResponse").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The scan for __typename has advanced the reader, so it returns to the start of the
        // buffered object before this branch reads it.
        reader.rewind()
        _onDeleteSharedShortlistResponse = OnDeleteSharedShortlistResponse.fromJson(reader, customScalarAdapters)
      }
      var _onErrorWithUserMessage: DeleteSharedShortlistMutation.OnErrorWithUserMessage? = null
      // This is a separate check rather than an else, and it needs its own rewind for the same
      // reason.
      if (possibleTypes("ErrorWithUserMessage").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onErrorWithUserMessage = OnErrorWithUserMessage.fromJson(reader, customScalarAdapters)
      }
      return DeleteSharedShortlistMutation.DeleteSharedShortlist(
        __typename = ___typename,
        onDeleteSharedShortlistResponse = _onDeleteSharedShortlistResponse,
        onErrorWithUserMessage = _onErrorWithUserMessage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteSharedShortlistMutation.DeleteSharedShortlist) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Branch adapters write no braces, so their fields join __typename in the single object that
      // the obj wrapper opened.
      value.onDeleteSharedShortlistResponse?.let { OnDeleteSharedShortlistResponse.toJson(writer, customScalarAdapters, it) }
      value.onErrorWithUserMessage?.let { OnErrorWithUserMessage.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnDeleteSharedShortlistResponse : Adapter<DeleteSharedShortlistMutation.OnDeleteSharedShortlistResponse> {
    /**
     * The when below uses index 0 for sharedShortlistId and index 1 for success.
     */
    val RESPONSE_NAMES: List<String> = listOf("sharedShortlistId", "success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSharedShortlistMutation.OnDeleteSharedShortlistResponse {
      var _sharedShortlistId: String? = null
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sharedShortlistId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. For example, {"sharedShortlistId":"a"} without success makes
      // missingField throw, while "success":false is accepted as a real value.
      return DeleteSharedShortlistMutation.OnDeleteSharedShortlistResponse(
        sharedShortlistId = _sharedShortlistId ?: missingField(reader, "sharedShortlistId"),
        success = _success ?: missingField(reader, "success")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteSharedShortlistMutation.OnDeleteSharedShortlistResponse) {
      writer.name("sharedShortlistId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sharedShortlistId)
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }

  object OnErrorWithUserMessage : Adapter<DeleteSharedShortlistMutation.OnErrorWithUserMessage> {
    /**
     * The list order fixes the indices used below: 0 is errorStatus, 1 is message and 2 is
     * userMessage.
     */
    val RESPONSE_NAMES: List<String> = listOf("errorStatus", "message", "userMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSharedShortlistMutation.OnErrorWithUserMessage {
      var _errorStatus: ErrorStatus? = null
      var _message: String? = null
      var _userMessage: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ErrorStatus_ResponseAdapter converts the JSON value into the ErrorStatus type.
          0 -> _errorStatus = ErrorStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _userMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required. Arguments are evaluated in order, so when several are absent, the
      // error names errorStatus first.
      return DeleteSharedShortlistMutation.OnErrorWithUserMessage(
        errorStatus = _errorStatus ?: missingField(reader, "errorStatus"),
        message = _message ?: missingField(reader, "message"),
        userMessage = _userMessage ?: missingField(reader, "userMessage")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteSharedShortlistMutation.OnErrorWithUserMessage) {
      // The fields are written in list order into the object the caller has already opened.
      writer.name("errorStatus")
      ErrorStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.errorStatus)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("userMessage")
      StringAdapter.toJson(writer, customScalarAdapters, value.userMessage)
    }
  }
}
