/*
 * Converts ErrorWithUserMessageFragment to and from JSON with one adapter. Every field is
 * nullable, so no input field is required, and toJson writes JSON null for absent values.
 */
package au.com.obtedex.network.fragment

import au.com.obtedex.network.type.ErrorStatus
import au.com.obtedex.network.type.adapter.ErrorStatus_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable

/**
 * Reads the fragment's fields from the enclosing object; callers rewind the reader first.
 */
object ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment :
    Adapter<ErrorWithUserMessageFragment> {
  /**
   * Unlike the other adapters here, this list is public; selectName's result indexes it, so its
   * order must match the when branches.
   */
  val RESPONSE_NAMES: List<String> = listOf("errorStatus", "userMessage", "message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ErrorWithUserMessageFragment {
    var _errorStatus: ErrorStatus? = null
    var _userMessage: String? = null
    var _message: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() lets a JSON null errorStatus through as null instead of handing it to
        // ErrorStatus_ResponseAdapter.
        0 -> _errorStatus = ErrorStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> _userMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Fields never seen stay null, so an empty object yields ErrorWithUserMessageFragment(null,
    // null, null) without error.
    return ErrorWithUserMessageFragment(errorStatus = _errorStatus, userMessage = _userMessage, message = _message)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ErrorWithUserMessageFragment) {
    writer.name("errorStatus")
    // Writes JSON null when errorStatus is null, so the name is still present in the output.
    ErrorStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.errorStatus)
    writer.name("userMessage")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.userMessage)
    writer.name("message")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
