/*
 * Reads and writes the paragraph payload, which has one required string, text. fromJson matches
 * keys against RESPONSE_NAMES, and toJson writes the same key through StringAdapter.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.FullArticleByIDQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object FullArticleByIDQuery_ResponseAdapter_ParagraphData :
    Adapter<FullArticleByIDQuery.ParagraphData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FullArticleByIDQuery.ParagraphData {
        var _text: String? = null
        while (true) {
            // For example, with {"text":"Hi"}, selectName returns 0, so text becomes "Hi". The
            // next call does not return 0, the loop ends, and ParagraphData(text="Hi") is built.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without a text key, missingField throws instead of giving a null text.
        return FullArticleByIDQuery.ParagraphData(
        text = _text ?: missingField(reader, "text")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FullArticleByIDQuery.ParagraphData,
    ) {
        // Only the field is written here, and the surrounding object is opened by the caller.
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    private val RESPONSE_NAMES: List<String> = listOf("text")
}
