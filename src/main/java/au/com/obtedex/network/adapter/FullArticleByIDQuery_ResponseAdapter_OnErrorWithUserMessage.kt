/*
 * Reads and writes an error element that carries __typename plus the fields of
 * ErrorWithUserMessageFragment. fromJson reads __typename first, then rewinds the reader so the
 * fragment adapter reads the same object from its start. toJson writes __typename and then lets
 * the fragment adapter add its fields to the same object.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.FullArticleByIDQuery
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object FullArticleByIDQuery_ResponseAdapter_OnErrorWithUserMessage :
    Adapter<FullArticleByIDQuery.OnErrorWithUserMessage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FullArticleByIDQuery.OnErrorWithUserMessage {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only __typename is collected in this pass, and the loop ends on the first result
                // other than 0.
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // rewind moves back to the start of the current object. Without it, the fragment adapter
        // would begin after the keys already consumed and could miss the fields it needs.
        reader.rewind()
        val errorWithUserMessageFragment =
                ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.fromJson(reader,
                customScalarAdapters)
        // __typename is still required, so it is checked after the fragment has been read.
        return FullArticleByIDQuery.OnErrorWithUserMessage(
        __typename = _typename ?: missingField(reader, "__typename"),
        errorWithUserMessageFragment = errorWithUserMessageFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FullArticleByIDQuery.OnErrorWithUserMessage,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No name is written before this call, so the fragment's fields sit next to __typename in
        // the same JSON object instead of being nested.
        ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.toJson(writer, customScalarAdapters, value.errorWithUserMessageFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
