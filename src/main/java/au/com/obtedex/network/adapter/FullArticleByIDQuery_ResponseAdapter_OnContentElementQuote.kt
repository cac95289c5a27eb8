/*
 * Reads and writes a quote content element. Its only field, quoteData, is passed to the QuoteData
 * adapter, and toJson mirrors fromJson by writing that key through the same adapter.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.FullArticleByIDQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object FullArticleByIDQuery_ResponseAdapter_OnContentElementQuote :
    Adapter<FullArticleByIDQuery.OnContentElementQuote> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FullArticleByIDQuery.OnContentElementQuote {
        var _quoteData: FullArticleByIDQuery.QuoteData? = null
        while (true) {
            // For example, with {"quoteData":{…}}, selectName returns 0, quoteData is read, and
            // the next call no longer returns 0, so the loop stops. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _quoteData =
                FullArticleByIDQuery_ResponseAdapter_QuoteData.obj().fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        // A response that has no quoteData key throws here from missingField.
        return FullArticleByIDQuery.OnContentElementQuote(
        quoteData = _quoteData ?: missingField(reader, "quoteData")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FullArticleByIDQuery.OnContentElementQuote,
    ) {
        writer.name("quoteData")
        FullArticleByIDQuery_ResponseAdapter_QuoteData.obj().toJson(writer, customScalarAdapters, value.quoteData)
    }

    /**
     * Index 0 of this list is the only case that fromJson handles, so a key added here also needs
     * its own branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("quoteData")
}
