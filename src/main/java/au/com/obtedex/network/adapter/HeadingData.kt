/*
 * Converts the HeadingData model, which carries a single required text string, to and from JSON
 * using the reader and writer passed in by the caller.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.FullArticleByIDQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object HeadingData : Adapter<FullArticleByIDQuery.HeadingData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): FullArticleByIDQuery.HeadingData {
        var text: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter is used here rather than NullableStringAdapter, so text is read as
                // a non-null string.
                0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For an empty object {} the loop ends at once, text stays null, and missingField reports
        // "text".
        return FullArticleByIDQuery.HeadingData(
            text = text ?: missingField(reader, "text")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FullArticleByIDQuery.HeadingData,
    ) {
        // toJson writes no braces of its own, so the caller must already have opened an object.
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "text"
    )
}
