/*
 * Turns the JSON response of the shortlisted-listings query into its Kotlin model, and turns the
 * model back into JSON, with one adapter object for each nested selection. Data reads the single
 * top-level field and passes it to GetShortlistedListingsV2, which reads only __typename. It then
 * rewinds the buffered object and lets each matching branch reparse that object from its start:
 * the success branch with its ids, or OnErrorWithUserMessage. OnErrorWithUserMessage rewinds once
 * more so the shared error fragment adapter sees every field. Writing follows the same order: the
 * parent writes __typename, then each non-null branch adds its fields to the same JSON object.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.GetShortlistedListingsV2Query
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object GetShortlistedListingsV2Query_ResponseAdapter {
  object Data : Adapter<GetShortlistedListingsV2Query.Data> {
    /**
     * selectName returns a name's position in this list, and the when branches below switch on
     * that position, so the list order and the branch numbers must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("getShortlistedListingsV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShortlistedListingsV2Query.Data {
      var _getShortlistedListingsV2: GetShortlistedListingsV2Query.GetShortlistedListingsV2? = null
      while (true) {
        // The loop reads fields until selectName returns a value outside this list, which falls to
        // else and ends the loop; a field that never appears leaves its variable null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object so the nested adapter can call rewind(). With
          // nullable(), a JSON null gives null, and an absent key also leaves null because no
          // missingField check follows.
          0 -> _getShortlistedListingsV2 = GetShortlistedListingsV2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetShortlistedListingsV2Query.Data(getShortlistedListingsV2 = _getShortlistedListingsV2)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShortlistedListingsV2Query.Data) {
      writer.name("getShortlistedListingsV2")
      // Uses the same buffered, nullable chain as reading, so a null field is written as JSON null
      // rather than skipped.
      GetShortlistedListingsV2.obj(true).nullable().toJson(writer, customScalarAdapters, value.getShortlistedListingsV2)
    }
  }

  /**
   * __typename picks the branch: the success type or ErrorWithUserMessage.
   */
  object GetShortlistedListingsV2 : Adapter<GetShortlistedListingsV2Query.GetShortlistedListingsV2> {
    /**
     * Only __typename is read on this first pass; by the time the loop ends the reader has moved
     * past the other fields, so each branch must rewind before reading them.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShortlistedListingsV2Query.GetShortlistedListingsV2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException here, because without it no branch can
      // be chosen.
      check(__typename != null) { "__typename was not found" }
      var _onGetShortlistedListingsV2ResultSuccess: GetShortlistedListingsV2Query.OnGetShortlistedListingsV2ResultSuccess? = null
      // evaluate is true when __typename is one of the listed possible types, using the
      // falseVariables and deferred-fragment identifiers carried by customScalarAdapters. Example:
      // __typename "GetShortlistedListingsV2ResultSuccess" passes this check and fails the one
      // below, so only the success branch is filled.
      if (possibleTypes("GetShortlistedListingsV2ResultSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Returns the reader to the object's first field so the branch adapter can find ids; this
        // works only because Data buffered the object with obj(true).
        reader.rewind()
        _onGetShortlistedListingsV2ResultSuccess = OnGetShortlistedListingsV2ResultSuccess.fromJson(reader, customScalarAdapters)
      }
      var _onErrorWithUserMessage: GetShortlistedListingsV2Query.OnErrorWithUserMessage? = null
      // This check runs independently of the one above, not as an else. A __typename matching
      // neither type leaves both branches null but still returns an object that carries that
      // __typename.
      if (possibleTypes("ErrorWithUserMessage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onErrorWithUserMessage = OnErrorWithUserMessage.fromJson(reader, customScalarAdapters)
      }
      return GetShortlistedListingsV2Query.GetShortlistedListingsV2(
        __typename = __typename,
        onGetShortlistedListingsV2ResultSuccess = _onGetShortlistedListingsV2ResultSuccess,
        onErrorWithUserMessage = _onErrorWithUserMessage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShortlistedListingsV2Query.GetShortlistedListingsV2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Branch fields are written after __typename into the object the caller opened; a null
      // branch writes nothing.
      value.onGetShortlistedListingsV2ResultSuccess?.let { OnGetShortlistedListingsV2ResultSuccess.toJson(writer, customScalarAdapters, it) }
      value.onErrorWithUserMessage?.let { OnErrorWithUserMessage.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnGetShortlistedListingsV2ResultSuccess : Adapter<GetShortlistedListingsV2Query.OnGetShortlistedListingsV2ResultSuccess> {
    val RESPONSE_NAMES: List<String> = listOf("ids")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShortlistedListingsV2Query.OnGetShortlistedListingsV2ResultSuccess {
      var _ids: List<Int>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() followed by nullable() makes the whole list nullable while its items are
          // non-null Ints: [3, 7] reads as listOf(3, 7), and null or an absent key gives null.
          0 -> _ids = IntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetShortlistedListingsV2Query.OnGetShortlistedListingsV2ResultSuccess(ids = _ids)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShortlistedListingsV2Query.OnGetShortlistedListingsV2ResultSuccess) {
      writer.name("ids")
      IntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.ids)
    }
  }

  object OnErrorWithUserMessage : Adapter<GetShortlistedListingsV2Query.OnErrorWithUserMessage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShortlistedListingsV2Query.OnErrorWithUserMessage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above went through the object to find __typename, so the reader is reset and the
      // error fragment adapter reads its own fields from the same object.
      reader.rewind()
      val fragment = ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.fromJson(reader, customScalarAdapters)
      // __typename is required at this level; if it was absent, missingField raises an error, and
      // this happens only after the fragment has already been parsed.
      return GetShortlistedListingsV2Query.OnErrorWithUserMessage(
        __typename = __typename ?: missingField(reader, "__typename"),
        errorWithUserMessageFragment = fragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShortlistedListingsV2Query.OnErrorWithUserMessage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object, right after __typename.
      ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.toJson(writer, customScalarAdapters, value.errorWithUserMessageFragment)
    }
  }
}
