/*
 * Converts the createSavedSearchV2 mutation result between JSON and its Kotlin model, in both
 * directions. Data reads the single top-level field and passes its object to CreateSavedSearchV2
 * through an obj(true) wrapper, which buffers the object so that it can be read again.
 * CreateSavedSearchV2 reads __typename first. For each branch whose type matches, it rewinds the
 * reader and lets AsCreateSavedSearchResultSuccess or the shared error fragment adapter parse the
 * same fields again. Writing follows the same path in reverse and emits __typename before any
 * branch fields.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.CreateSavedSearchMutation
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment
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

object CreateSavedSearchMutation_ResponseAdapter {
  object Data : Adapter<CreateSavedSearchMutation.Data> {
    /**
     * The when below handles only index 0, the position of createSavedSearchV2 in this list, and
     * any other result from selectName ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("createSavedSearchV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSavedSearchMutation.Data {
      var _result: CreateSavedSearchMutation.CreateSavedSearchV2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object, which the rewind calls in
          // CreateSavedSearchV2.fromJson depend on. nullable() turns a JSON null into a null
          // result instead of an error. If the key appears twice, the later value overwrites the
          // earlier one.
          0 -> _result = CreateSavedSearchV2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appears, _result stays null and Data is still built, so callers see an
      // absent field and an explicit null the same way.
      return CreateSavedSearchMutation.Data(createSavedSearchV2 = _result)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSavedSearchMutation.Data) {
      writer.name("createSavedSearchV2")
      // The obj wrapper opens and closes the JSON object, so the nested adapter only emits name
      // and value pairs.
      CreateSavedSearchV2.obj(true).nullable().toJson(writer, customScalarAdapters, value.createSavedSearchV2)
    }
  }

  /**
   * __typename picks the branch: the success type or ErrorWithUserMessage.
   */
  object CreateSavedSearchV2 : Adapter<CreateSavedSearchMutation.CreateSavedSearchV2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSavedSearchMutation.CreateSavedSearchV2 {
      // The typename has to be known before a branch is chosen, because both checks below test it.
      val __typename = SavedSearchesQuery_Typename.read(reader, customScalarAdapters)
      var _success: CreateSavedSearchMutation.AsCreateSavedSearchResultSuccess? = null
      // This is true only when __typename is exactly CreateSavedSearchResultSuccess. The two names
      // checked are different, so at most one branch is filled, and an unknown typename leaves
      // both null.
      if (possibleTypes("CreateSavedSearchResultSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Reading __typename may have moved past other fields, so the reader goes back to the
        // start of the buffered object before the branch adapter reads all of it.
        reader.rewind()
        _success = AsCreateSavedSearchResultSuccess.fromJson(reader, customScalarAdapters)
      }
      var _error: CreateSavedSearchMutation.AsErrorWithUserMessage? = null
      if (possibleTypes("ErrorWithUserMessage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // The error branch reuses the __typename already read and keeps the parsed fields inside
        // Fragments instead of flattening them into this type.
        _error = CreateSavedSearchMutation.AsErrorWithUserMessage(
          __typename = __typename,
          fragments = CreateSavedSearchMutation.Fragments(
            ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.fromJson(reader, customScalarAdapters)
          )
        )
      }
      return CreateSavedSearchMutation.CreateSavedSearchV2(
        __typename = __typename,
        asCreateSavedSearchResultSuccess = _success,
        asErrorWithUserMessage = _error
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSavedSearchMutation.CreateSavedSearchV2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The success branch writes only searchId. Its own __typename is skipped because the line
      // above already wrote one, which avoids a duplicate key.
      value.asCreateSavedSearchResultSuccess?.let {
        writer.name("searchId")
        StringAdapter.toJson(writer, customScalarAdapters, it.searchId)
      }
      value.asErrorWithUserMessage?.let {
        // The fragment adapter writes its fields straight into the object that is already open, so
        // the output stays a single flat JSON object.
        ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.toJson(writer, customScalarAdapters, it.fragments.errorWithUserMessageFragment)
      }
    }
  }

  object AsCreateSavedSearchResultSuccess : Adapter<CreateSavedSearchMutation.AsCreateSavedSearchResultSuccess> {
    /**
     * __typename is listed here as well, so this branch captures it again when it re-reads the
     * object after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "searchId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSavedSearchMutation.AsCreateSavedSearchResultSuccess {
      var __typename: String? = null
      var _searchId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _searchId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. For example, {"__typename":"CreateSavedSearchResultSuccess"}
      // without searchId makes missingField throw, and no partial result is returned.
      return CreateSavedSearchMutation.AsCreateSavedSearchResultSuccess(
        __typename = __typename ?: missingField(reader, "__typename"),
        searchId = _searchId ?: missingField(reader, "searchId")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSavedSearchMutation.AsCreateSavedSearchResultSuccess) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("searchId")
      StringAdapter.toJson(writer, customScalarAdapters, value.searchId)
    }
  }
}
