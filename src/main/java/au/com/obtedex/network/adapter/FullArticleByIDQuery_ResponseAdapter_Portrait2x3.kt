/*
 * Reads and writes an image rendition made of one required string, url. fromJson collects url
 * through StringAdapter, and toJson writes it back under the same key.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.FullArticleByIDQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object FullArticleByIDQuery_ResponseAdapter_Portrait2x3 : Adapter<FullArticleByIDQuery.Portrait2x3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FullArticleByIDQuery.Portrait2x3 {
        var _url: String? = null
        while (true) {
            // For example, with {"url":"x"}, selectName returns 0 and url becomes "x". When the
            // next call does not return 0, the loop stops.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws when no url key appeared, so a rendition without a url fails to
        // parse.
        return FullArticleByIDQuery.Portrait2x3(
        url = _url ?: missingField(reader, "url")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FullArticleByIDQuery.Portrait2x3,
    ) {
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    /**
     * The position in this list is the index that selectName returns, so the 0 branch in fromJson
     * depends on url being first.
     */
    private val RESPONSE_NAMES: List<String> = listOf("url")
}
