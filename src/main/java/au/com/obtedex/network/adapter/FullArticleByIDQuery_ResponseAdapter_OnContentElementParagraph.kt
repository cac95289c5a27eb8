/*
 * Reads and writes a paragraph content element, whose only field, paragraphData, is passed to the
 * ParagraphData adapter in both directions. fromJson keeps the nested value in a local until the
 * key loop ends, then builds the result.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.FullArticleByIDQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object FullArticleByIDQuery_ResponseAdapter_OnContentElementParagraph :
    Adapter<FullArticleByIDQuery.OnContentElementParagraph> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FullArticleByIDQuery.OnContentElementParagraph {
        var _paragraphData: FullArticleByIDQuery.ParagraphData? = null
        while (true) {
            // selectName gives the position of the current key in RESPONSE_NAMES, so 0 means
            // paragraphData, and any other result ends the loop. If the key is repeated, it is
            // read again and the later value wins.
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() wraps the nested adapter so that the inner JSON object is opened and
                // closed around ParagraphData's own fields.
                0 -> _paragraphData =
                FullArticleByIDQuery_ResponseAdapter_ParagraphData.obj().fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so JSON with no paragraphData key fails to parse instead of giving
        // a null field.
        return FullArticleByIDQuery.OnContentElementParagraph(
        paragraphData = _paragraphData ?: missingField(reader, "paragraphData")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FullArticleByIDQuery.OnContentElementParagraph,
    ) {
        writer.name("paragraphData")
        FullArticleByIDQuery_ResponseAdapter_ParagraphData.obj().toJson(writer, customScalarAdapters, value.paragraphData)
    }

    private val RESPONSE_NAMES: List<String> = listOf("paragraphData")
}
