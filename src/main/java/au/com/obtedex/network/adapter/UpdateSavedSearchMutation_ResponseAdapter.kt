/*
 * Parses and writes the result of the saved-search update mutation. Data reads updateSavedSearchV2
 * through a buffered adapter. UpdateSavedSearchV2 takes the type name from
 * SavedSearchesQuery_Typename.read and, for each matching type, rewinds to read either the success
 * fields through AsUpdateSavedSearchResultSuccess or the error fields through the
 * ErrorWithUserMessage fragment adapter. toJson writes __typename once and then the fields of
 * whichever branch is set.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.UpdateSavedSearchMutation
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

object UpdateSavedSearchMutation_ResponseAdapter {
  object Data : Adapter<UpdateSavedSearchMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateSavedSearchV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSavedSearchMutation.Data {
      var _result: UpdateSavedSearchMutation.UpdateSavedSearchV2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) keeps the whole result object in memory so UpdateSavedSearchV2 can rewind()
          // it for each branch; null or an absent key leaves the result null.
          0 -> _result = UpdateSavedSearchV2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateSavedSearchMutation.Data(updateSavedSearchV2 = _result)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateSavedSearchMutation.Data) {
      writer.name("updateSavedSearchV2")
      UpdateSavedSearchV2.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateSavedSearchV2)
    }
  }

  /**
   * __typename picks the branch: the success type or ErrorWithUserMessage.
   */
  object UpdateSavedSearchV2 : Adapter<UpdateSavedSearchMutation.UpdateSavedSearchV2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSavedSearchMutation.UpdateSavedSearchV2 {
      val __typename = SavedSearchesQuery_Typename.read(reader, customScalarAdapters)
      var _success: UpdateSavedSearchMutation.AsUpdateSavedSearchResultSuccess? = null
      // Matching is on the exact __typename: UpdateSavedSearchResultSuccess fills only _success,
      // ErrorWithUserMessage fills only _error, and any other name leaves both null.
      if (possibleTypes("UpdateSavedSearchResultSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinds so the success adapter reads __typename and success from the first key of the
        // object again.
        reader.rewind()
        _success = AsUpdateSavedSearchResultSuccess.fromJson(reader, customScalarAdapters)
      }
      var _error: UpdateSavedSearchMutation.AsErrorWithUserMessage? = null
      if (possibleTypes("ErrorWithUserMessage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // The fragment result is wrapped in Fragments and stored next to the shared __typename,
        // rather than being parsed by an adapter of this object.
        _error = UpdateSavedSearchMutation.AsErrorWithUserMessage(
          __typename = __typename,
          fragments = UpdateSavedSearchMutation.Fragments(
            ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.fromJson(reader, customScalarAdapters)
          )
        )
      }
      return UpdateSavedSearchMutation.UpdateSavedSearchV2(
        __typename = __typename,
        asUpdateSavedSearchResultSuccess = _success,
        asErrorWithUserMessage = _error
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateSavedSearchMutation.UpdateSavedSearchV2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // success is written directly instead of calling AsUpdateSavedSearchResultSuccess.toJson,
      // which would write __typename a second time into this same object.
      value.asUpdateSavedSearchResultSuccess?.let {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, it.success)
      }
      value.asErrorWithUserMessage?.let {
        ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.toJson(writer, customScalarAdapters, it.fragments.errorWithUserMessageFragment)
      }
    }
  }

  object AsUpdateSavedSearchResultSuccess : Adapter<UpdateSavedSearchMutation.AsUpdateSavedSearchResultSuccess> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSavedSearchMutation.AsUpdateSavedSearchResultSuccess {
      var __typename: String? = null
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is read again here and is required; a success object that lacks either key
      // throws through missingField.
      return UpdateSavedSearchMutation.AsUpdateSavedSearchResultSuccess(
        __typename = __typename ?: missingField(reader, "__typename"),
        success = _success ?: missingField(reader, "success")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateSavedSearchMutation.AsUpdateSavedSearchResultSuccess) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
