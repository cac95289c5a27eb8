/*
 * Converts the deleteSavedSearchV2 mutation result between JSON and its Kotlin model. Data reads
 * the one top-level field and passes its object, buffered by obj(true), to DeleteSavedSearchV2.
 * That adapter reads __typename and then, for each matching type, rewinds and hands the whole
 * object to either AsDeleteSavedSearchResultSuccess or the shared error fragment adapter. toJson
 * reverses this path, writing __typename first and then the fields of the branch that is set.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.DeleteSavedSearchMutation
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

object DeleteSavedSearchMutation_ResponseAdapter {
  object Data : Adapter<DeleteSavedSearchMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteSavedSearchV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSavedSearchMutation.Data {
      var _result: DeleteSavedSearchMutation.DeleteSavedSearchV2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering through obj(true) is what allows DeleteSavedSearchV2 to rewind. nullable()
          // returns null for a JSON null instead of failing.
          0 -> _result = DeleteSavedSearchV2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // When the key is absent the loop ends with _result still null, so a missing field and an
      // explicit null give the same Data.
      return DeleteSavedSearchMutation.Data(deleteSavedSearchV2 = _result)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteSavedSearchMutation.Data) {
      writer.name("deleteSavedSearchV2")
      DeleteSavedSearchV2.obj(true).nullable().toJson(writer, customScalarAdapters, value.deleteSavedSearchV2)
    }
  }

  /**
   * __typename picks the branch: the success type or ErrorWithUserMessage.
   */
  object DeleteSavedSearchV2 : Adapter<DeleteSavedSearchMutation.DeleteSavedSearchV2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSavedSearchMutation.DeleteSavedSearchV2 {
      // Both branch checks below test this value, so it is read before either check runs.
      val __typename = SavedSearchesQuery_Typename.read(reader, customScalarAdapters)
      var _success: DeleteSavedSearchMutation.AsDeleteSavedSearchResultSuccess? = null
      // This matches only the exact name DeleteSavedSearchResultSuccess. It and
      // ErrorWithUserMessage are different names, so no more than one branch is set, and an
      // unrecognised typename sets neither.
      if (possibleTypes("DeleteSavedSearchResultSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The reader may already be past other fields after reading __typename, so it goes back to
        // the start of the buffered object before the branch parses it.
        reader.rewind()
        _success = AsDeleteSavedSearchResultSuccess.fromJson(reader, customScalarAdapters)
      }
      var _error: DeleteSavedSearchMutation.AsErrorWithUserMessage? = null
      if (possibleTypes("ErrorWithUserMessage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // The error branch keeps the __typename already read and stores the fragment's fields
        // inside Fragments instead of on the branch itself.
        _error = DeleteSavedSearchMutation.AsErrorWithUserMessage(
          __typename = __typename,
          fragments = DeleteSavedSearchMutation.Fragments(
            ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.fromJson(reader, customScalarAdapters)
          )
        )
      }
      return DeleteSavedSearchMutation.DeleteSavedSearchV2(
        __typename = __typename,
        asDeleteSavedSearchResultSuccess = _success,
        asErrorWithUserMessage = _error
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteSavedSearchMutation.DeleteSavedSearchV2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The success branch writes only success. Its own __typename is not repeated because the
      // line above has already written that key.
      value.asDeleteSavedSearchResultSuccess?.let {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, it.success)
      }
      value.asErrorWithUserMessage?.let {
        // The fragment adapter adds its fields to the object that is already open, so the result
        // stays one flat JSON object.
        ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.toJson(writer, customScalarAdapters, it.fragments.errorWithUserMessageFragment)
      }
    }
  }

  object AsDeleteSavedSearchResultSuccess : Adapter<DeleteSavedSearchMutation.AsDeleteSavedSearchResultSuccess> {
    /**
     * Listing __typename here lets the success branch fill its own copy when it re-reads the
     * object after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSavedSearchMutation.AsDeleteSavedSearchResultSuccess {
      var __typename: String? = null
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. For example,
      // {"__typename":"DeleteSavedSearchResultSuccess","success":false} yields success = false,
      // which is a valid value and different from a missing key, which makes missingField throw.
      return DeleteSavedSearchMutation.AsDeleteSavedSearchResultSuccess(
        __typename = __typename ?: missingField(reader, "__typename"),
        success = _success ?: missingField(reader, "success")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteSavedSearchMutation.AsDeleteSavedSearchResultSuccess) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
