/*
 * Reads and writes the polymorphic article result, which may be an error with a user message or a
 * content article. fromJson first scans for __typename. For each type condition that matches, it
 * rewinds the reader and hands the whole object to that fragment's adapter. A fragment that does
 * not match stays null. toJson writes __typename and then lets each present fragment adapter write
 * its fields into the same object.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.FullArticleByIDQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object GetArticleById : Adapter<FullArticleByIDQuery.GetArticleById> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): FullArticleByIDQuery.GetArticleById {
        var onContentArticle: FullArticleByIDQuery.OnContentArticle? = null
        var onErrorWithUserMessage: FullArticleByIDQuery.OnErrorWithUserMessage? = null
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without __typename no type condition can be tested, so a missing one throws
        // IllegalStateException with this message.
        checkNotNull(__typename) {
            "__typename was not found"
        }
        // Each matching fragment re-reads the object from the start
        if (possibleTypes("ErrorWithUserMessage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The first pass has already consumed fields, so rewinding lets the fragment adapter
            // read the object from its start.
            reader.rewind()
            onErrorWithUserMessage = FullArticleByIDQuery_ResponseAdapter.OnErrorWithUserMessage.fromJson(reader, customScalarAdapters)
        }
        // This check is made independently of the first, so __typename "ContentArticle" fills only
        // onContentArticle, while a name matching neither condition leaves both fragments null.
        if (possibleTypes("ContentArticle").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onContentArticle = FullArticleByIDQuery_ResponseAdapter.OnContentArticle.fromJson(reader, customScalarAdapters)
        }
        return FullArticleByIDQuery.GetArticleById(
            __typename = __typename,
            onErrorWithUserMessage = onErrorWithUserMessage,
            onContentArticle = onContentArticle
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FullArticleByIDQuery.GetArticleById,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Fragment adapters add their fields to the object already holding __typename, so a null
        // fragment simply writes nothing.
        if (value.onErrorWithUserMessage != null) FullArticleByIDQuery_ResponseAdapter.OnErrorWithUserMessage.toJson(writer, customScalarAdapters, value.onErrorWithUserMessage)
        if (value.onContentArticle != null) FullArticleByIDQuery_ResponseAdapter.OnContentArticle.toJson(writer, customScalarAdapters, value.onContentArticle)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )
}
