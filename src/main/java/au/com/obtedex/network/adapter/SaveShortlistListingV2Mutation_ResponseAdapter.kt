/*
 * Converts the JSON response of the shortlist-save mutation into its Kotlin model and back. Data
 * reads the top-level field and hands the nested object to SaveShortlistListingV2. That adapter
 * reads __typename first, then rewinds and lets one of two branch adapters reread the same object
 * from its start. The rewind works only because Data wraps the nested adapter with obj(true),
 * which buffers the object. The branch adapters and the read loops never open or close objects
 * themselves, because the obj wrapper does that around them.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.SaveShortlistListingV2Mutation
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

object SaveShortlistListingV2Mutation_ResponseAdapter {
  object Data : Adapter<SaveShortlistListingV2Mutation.Data> {
    /**
     * Order matters: selectName returns a name's index in this list, and the when in fromJson maps
     * that index to a field. Names not in the list are skipped.
     */
    val RESPONSE_NAMES: List<String> = listOf("saveShortlistListingV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveShortlistListingV2Mutation.Data {
      var _saveShortlistListingV2: SaveShortlistListingV2Mutation.SaveShortlistListingV2? = null
      // Loops until selectName reports the end of the object. A missing key leaves the field null,
      // which is accepted because the field is nullable.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered with obj(true) because SaveShortlistListingV2.fromJson calls reader.rewind(),
          // which needs the object held in memory. Through nullable(), a JSON null yields null.
          0 -> _saveShortlistListingV2 = SaveShortlistListingV2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SaveShortlistListingV2Mutation.Data(saveShortlistListingV2 = _saveShortlistListingV2)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveShortlistListingV2Mutation.Data) {
      writer.name("saveShortlistListingV2")
      SaveShortlistListingV2.obj(true).nullable().toJson(writer, customScalarAdapters, value.saveShortlistListingV2)
    }
  }

  /**
   * __typename picks the branch: the success type or ErrorWithUserMessage.
   */
  object SaveShortlistListingV2 : Adapter<SaveShortlistListingV2Mutation.SaveShortlistListingV2> {
    /**
     * Only __typename is read in the first pass. Every other field is skipped here and read later
     * by the branch adapters after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveShortlistListingV2Mutation.SaveShortlistListingV2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response object without __typename fails here with an IllegalStateException, before any
      // branch is tried.
      check(__typename != null) { "__typename was not found" }
      var _onSaveShortlistListingResultSuccess: SaveShortlistListingV2Mutation.OnSaveShortlistListingResultSuccess? = null
      // True only when __typename is "SaveShortlistListingResultSuccess". The two checks are
      // independent, so an unknown type name leaves both branches null and keeps only the type
      // name.
      if (possibleTypes("SaveShortlistListingResultSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above consumed the object to its end. Rewinding puts the reader back at the
        // first field so the branch adapter sees all of them.
        reader.rewind()
        _onSaveShortlistListingResultSuccess = OnSaveShortlistListingResultSuccess.fromJson(reader, customScalarAdapters)
      }
      var _onErrorWithUserMessage: SaveShortlistListingV2Mutation.OnErrorWithUserMessage? = null
      // Example: {"__typename":"ErrorWithUserMessage",...} fails the first check and passes this
      // one. The result has onSaveShortlistListingResultSuccess = null and onErrorWithUserMessage
      // set.
      if (possibleTypes("ErrorWithUserMessage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onErrorWithUserMessage = OnErrorWithUserMessage.fromJson(reader, customScalarAdapters)
      }
      return SaveShortlistListingV2Mutation.SaveShortlistListingV2(
        __typename = __typename,
        onSaveShortlistListingResultSuccess = _onSaveShortlistListingResultSuccess,
        onErrorWithUserMessage = _onErrorWithUserMessage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveShortlistListingV2Mutation.SaveShortlistListingV2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each non-null branch writes its fields into the same open object right after __typename,
      // so the output stays one flat object, as in the response.
      value.onSaveShortlistListingResultSuccess?.let { OnSaveShortlistListingResultSuccess.toJson(writer, customScalarAdapters, it) }
      value.onErrorWithUserMessage?.let { OnErrorWithUserMessage.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnSaveShortlistListingResultSuccess : Adapter<SaveShortlistListingV2Mutation.OnSaveShortlistListingResultSuccess> {
    val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveShortlistListingV2Mutation.OnSaveShortlistListingResultSuccess {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // success is required: if the key never appeared, missingField throws instead of building
      // the object.
      return SaveShortlistListingV2Mutation.OnSaveShortlistListingResultSuccess(success = _success ?: missingField(reader, "success"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveShortlistListingV2Mutation.OnSaveShortlistListingResultSuccess) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }

  /**
   * Holds the error branch as the type name plus the shared error fragment, both read from the
   * same buffered object.
   */
  object OnErrorWithUserMessage : Adapter<SaveShortlistListingV2Mutation.OnErrorWithUserMessage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveShortlistListingV2Mutation.OnErrorWithUserMessage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter must start from the object's first field, so the reader is rewound
      // again after the __typename pass.
      reader.rewind()
      // This relies on a buffered reader, which holds because the call chain reaches here through
      // obj(true) in Data.
      val fragment = ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.fromJson(reader, customScalarAdapters)
      return SaveShortlistListingV2Mutation.OnErrorWithUserMessage(
        __typename = __typename ?: missingField(reader, "__typename"),
        errorWithUserMessageFragment = fragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveShortlistListingV2Mutation.OnErrorWithUserMessage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same object after __typename, mirroring how fromJson
      // read both from one object.
      ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.toJson(writer, customScalarAdapters, value.errorWithUserMessageFragment)
    }
  }
}
