/*
 * Turns the JSON of the AddUserToSharedShortlist mutation into its result model and back. Data
 * reads the single root field. AddUserToSharedShortlist reads __typename first, then rewinds the
 * buffered object and hands it whole to whichever branch adapter that type selects. The branch
 * adapters match keys by position in their RESPONSE_NAMES and require every field, so one missing
 * key fails the whole decode. toJson writes the same shapes back, merging the chosen branch into
 * its parent object.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.AddUserToSharedShortlistMutation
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

object AddUserToSharedShortlistMutation_ResponseAdapter {
  object Data : Adapter<AddUserToSharedShortlistMutation.Data> {
    /**
     * selectName returns the position of a key in this list, so the when branches below must
     * follow the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("addUserToSharedShortlist")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddUserToSharedShortlistMutation.Data {
      var _addUserToSharedShortlist: AddUserToSharedShortlistMutation.AddUserToSharedShortlist? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that AddUserToSharedShortlist can rewind it.
          // nullable() lets a JSON null decode to a Data whose field is null.
          0 -> _addUserToSharedShortlist = AddUserToSharedShortlist.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddUserToSharedShortlistMutation.Data(
        addUserToSharedShortlist = _addUserToSharedShortlist
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddUserToSharedShortlistMutation.Data) {
      writer.name("addUserToSharedShortlist")
      // Uses the same obj(true).nullable() wrapping as fromJson, so a null result is written as
      // JSON null.
      AddUserToSharedShortlist.obj(true).nullable().toJson(writer, customScalarAdapters, value.addUserToSharedShortlist)
    }
  }

  /**
   * __typename picks the branches: each on* part is read only when its type matches.
   */
  object AddUserToSharedShortlist : Adapter<AddUserToSharedShortlistMutation.AddUserToSharedShortlist> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddUserToSharedShortlistMutation.AddUserToSharedShortlist {
      var ___typename: String? = null
      // This first pass collects only __typename and passes over every other key. The loop ends
      // once selectName reports no further match.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException here, before any branch is tried,
      // because every choice of branch depends on it.
      check(___typename != null) { "__typename was not found" }
      var _onAddUserToSharedShortlistResponse: AddUserToSharedShortlistMutation.OnAddUserToSharedShortlistResponse? = null
      // Matched against the exact type name. For example, __typename
      // "AddUserToSharedShortlistResponse" fills this branch and leaves the error branch null, and
      // a name that matches neither leaves both null.
      if (possibleTypes("AddUserToSharedShortlistResponse").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass consumed the object, so rewind returns the buffered reader to its start
        // and the branch adapter sees every field.
        reader.rewind()
        _onAddUserToSharedShortlistResponse = OnAddUserToSharedShortlistResponse.fromJson(reader, customScalarAdapters)
      }
      var _onErrorWithUserMessage: AddUserToSharedShortlistMutation.OnErrorWithUserMessage? = null
      if (possibleTypes("ErrorWithUserMessage").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinds again because the previous branch, if taken, read to the end of the object.
        reader.rewind()
        _onErrorWithUserMessage = OnErrorWithUserMessage.fromJson(reader, customScalarAdapters)
      }
      return AddUserToSharedShortlistMutation.AddUserToSharedShortlist(
        __typename = ___typename,
        onAddUserToSharedShortlistResponse = _onAddUserToSharedShortlistResponse,
        onErrorWithUserMessage = _onErrorWithUserMessage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddUserToSharedShortlistMutation.AddUserToSharedShortlist) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Branch fields are written into the same object after __typename, with no name of their
      // own, mirroring how fromJson reads them from one flat object.
      value.onAddUserToSharedShortlistResponse?.let { OnAddUserToSharedShortlistResponse.toJson(writer, customScalarAdapters, it) }
      value.onErrorWithUserMessage?.let { OnErrorWithUserMessage.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnAddUserToSharedShortlistResponse : Adapter<AddUserToSharedShortlistMutation.OnAddUserToSharedShortlistResponse> {
    val RESPONSE_NAMES: List<String> = listOf("sharedShortlistId", "success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddUserToSharedShortlistMutation.OnAddUserToSharedShortlistResponse {
      var _sharedShortlistId: String? = null
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sharedShortlistId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. missingField throws if either key never appeared, for example in
      // a response that has success but no sharedShortlistId.
      return AddUserToSharedShortlistMutation.OnAddUserToSharedShortlistResponse(
        sharedShortlistId = _sharedShortlistId ?: missingField(reader, "sharedShortlistId"),
        success = _success ?: missingField(reader, "success")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddUserToSharedShortlistMutation.OnAddUserToSharedShortlistResponse) {
      writer.name("sharedShortlistId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sharedShortlistId)
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }

  object OnErrorWithUserMessage : Adapter<AddUserToSharedShortlistMutation.OnErrorWithUserMessage> {
    val RESPONSE_NAMES: List<String> = listOf("errorStatus", "message", "userMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddUserToSharedShortlistMutation.OnErrorWithUserMessage {
      var _errorStatus: ErrorStatus? = null
      var _message: String? = null
      var _userMessage: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _errorStatus = ErrorStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _userMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three error fields are required here, so a response that omits message fails even when
      // userMessage is present.
      return AddUserToSharedShortlistMutation.OnErrorWithUserMessage(
        errorStatus = _errorStatus ?: missingField(reader, "errorStatus"),
        message = _message ?: missingField(reader, "message"),
        userMessage = _userMessage ?: missingField(reader, "userMessage")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddUserToSharedShortlistMutation.OnErrorWithUserMessage) {
      writer.name("errorStatus")
      ErrorStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.errorStatus)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("userMessage")
      StringAdapter.toJson(writer, customScalarAdapters, value.userMessage)
    }
  }
}
