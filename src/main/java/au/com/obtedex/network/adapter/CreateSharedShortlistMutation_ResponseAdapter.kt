/*
 * Converts the createSharedShortlist mutation result between JSON and Kotlin models. Data reads
 * the top-level field through a buffered obj(true) wrapper and hands it to CreateSharedShortlist.
 * That adapter first scans only for __typename, then rewinds the reader once for each branch whose
 * type name matches. OnCreateSharedShortlistResponse and OnErrorWithUserMessage each re-read the
 * same object and keep only their own fields. Writing emits __typename and then the fields of
 * whichever branch is set, all inside one JSON object.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.CreateSharedShortlistMutation
import au.com.obtedex.network.type.ErrorStatus
import au.com.obtedex.network.type.adapter.ErrorStatus_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object CreateSharedShortlistMutation_ResponseAdapter {
  object Data : Adapter<CreateSharedShortlistMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createSharedShortlist")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSharedShortlistMutation.Data {
      var _createSharedShortlist: CreateSharedShortlistMutation.CreateSharedShortlist? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so that the rewind calls in CreateSharedShortlist work.
          // nullable() maps a JSON null to null.
          0 -> _createSharedShortlist = CreateSharedShortlist.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing createSharedShortlist key also leaves the field null rather than causing a
      // failure.
      return CreateSharedShortlistMutation.Data(
        createSharedShortlist = _createSharedShortlist
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSharedShortlistMutation.Data) {
      writer.name("createSharedShortlist")
      CreateSharedShortlist.obj(true).nullable().toJson(writer, customScalarAdapters, value.createSharedShortlist)
    }
  }

  /**
   * __typename picks the branches: each on* part is read only when its type matches.
   */
  object CreateSharedShortlist : Adapter<CreateSharedShortlistMutation.CreateSharedShortlist> {
    /**
     * Only __typename is stored on this first pass. Fields of the branches are picked up later,
     * after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSharedShortlistMutation.CreateSharedShortlist {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException if __typename never appeared. After this line the compiler
      // treats ___typename as non-null, which the evaluate calls below require.
      check(___typename != null) { "__typename was not found" }
      var _onCreateSharedShortlistResponse: CreateSharedShortlistMutation.OnCreateSharedShortlistResponse? = null
      // This is true only for the exact name CreateSharedShortlistResponse. Because the two
      // checked names differ, at most one branch is built, and any other typename leaves both
      // branches null.
      if (possibleTypes("CreateSharedShortlistResponse").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass has already consumed fields, so the reader returns to the start of the
        // buffered object before the branch reads it again.
        reader.rewind()
        _onCreateSharedShortlistResponse = OnCreateSharedShortlistResponse.fromJson(reader, customScalarAdapters)
      }
      var _onErrorWithUserMessage: CreateSharedShortlistMutation.OnErrorWithUserMessage? = null
      // This check is a separate if rather than an else, and it rewinds again for the same reason
      // as the branch above.
      if (possibleTypes("ErrorWithUserMessage").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onErrorWithUserMessage = OnErrorWithUserMessage.fromJson(reader, customScalarAdapters)
      }
      return CreateSharedShortlistMutation.CreateSharedShortlist(
        __typename = ___typename,
        onCreateSharedShortlistResponse = _onCreateSharedShortlistResponse,
        onErrorWithUserMessage = _onErrorWithUserMessage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSharedShortlistMutation.CreateSharedShortlist) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Branch adapters do not open an object of their own. Their fields go into the object the
      // obj wrapper has already opened, next to __typename.
      value.onCreateSharedShortlistResponse?.let { OnCreateSharedShortlistResponse.toJson(writer, customScalarAdapters, it) }
      value.onErrorWithUserMessage?.let { OnErrorWithUserMessage.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnCreateSharedShortlistResponse : Adapter<CreateSharedShortlistMutation.OnCreateSharedShortlistResponse> {
    /**
     * sharedShortlistBranchUrl, at index 2, is the only optional field of the three.
     */
    val RESPONSE_NAMES: List<String> = listOf("sharedShortlistId", "sharedShortlistUrl", "sharedShortlistBranchUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSharedShortlistMutation.OnCreateSharedShortlistResponse {
      var _sharedShortlistId: String? = null
      var _sharedShortlistUrl: String? = null
      var _sharedShortlistBranchUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sharedShortlistId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sharedShortlistUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() accepts a JSON null here, and the value also stays null when the key is
          // absent, so this field never leads to missingField.
          2 -> _sharedShortlistBranchUrl = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"sharedShortlistId":"a","sharedShortlistUrl":"b"} yields a response with a
      // null branch URL. Leaving out sharedShortlistUrl instead makes missingField throw.
      return CreateSharedShortlistMutation.OnCreateSharedShortlistResponse(
        sharedShortlistId = _sharedShortlistId ?: missingField(reader, "sharedShortlistId"),
        sharedShortlistUrl = _sharedShortlistUrl ?: missingField(reader, "sharedShortlistUrl"),
        sharedShortlistBranchUrl = _sharedShortlistBranchUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSharedShortlistMutation.OnCreateSharedShortlistResponse) {
      writer.name("sharedShortlistId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sharedShortlistId)
      writer.name("sharedShortlistUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.sharedShortlistUrl)
      writer.name("sharedShortlistBranchUrl")
      // A null branch URL is written as an explicit JSON null rather than being left out.
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.sharedShortlistBranchUrl)
    }
  }

  object OnErrorWithUserMessage : Adapter<CreateSharedShortlistMutation.OnErrorWithUserMessage> {
    /**
     * The order of this list sets the indices handled below: 0 is errorStatus, 1 is message and 2
     * is userMessage.
     */
    val RESPONSE_NAMES: List<String> = listOf("errorStatus", "message", "userMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSharedShortlistMutation.OnErrorWithUserMessage {
      var _errorStatus: ErrorStatus? = null
      var _message: String? = null
      var _userMessage: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ErrorStatus_ResponseAdapter turns the JSON value into an ErrorStatus rather than
          // leaving it as a plain string.
          0 -> _errorStatus = ErrorStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _userMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. Arguments are evaluated in order, so if several are
      // missing, errorStatus is reported first.
      return CreateSharedShortlistMutation.OnErrorWithUserMessage(
        errorStatus = _errorStatus ?: missingField(reader, "errorStatus"),
        message = _message ?: missingField(reader, "message"),
        userMessage = _userMessage ?: missingField(reader, "userMessage")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSharedShortlistMutation.OnErrorWithUserMessage) {
      // The fields are written in this fixed order whatever order they arrived in, and the writer
      // must already be inside an open object.
      writer.name("errorStatus")
      ErrorStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.errorStatus)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("userMessage")
      StringAdapter.toJson(writer, customScalarAdapters, value.userMessage)
    }
  }
}
