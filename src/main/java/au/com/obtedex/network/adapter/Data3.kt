/*
 * Reads and writes the Data3 model, which holds one required text string, using the same
 * name-matching loop as the other adapters in this package.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.FullArticleByIDQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object Data3 : Adapter<FullArticleByIDQuery.Data3> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): FullArticleByIDQuery.Data3 {
        var text: String? = null
        // Index 0 is the only listed name, so any other result from selectName stops reading.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the object had no text field, text is still null here and missingField raises an
        // error naming "text".
        return FullArticleByIDQuery.Data3(
            text = text ?: missingField(reader, "text")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FullArticleByIDQuery.Data3,
    ) {
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "text"
    )
}
