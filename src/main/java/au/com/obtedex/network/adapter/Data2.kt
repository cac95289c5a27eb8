/*
 * Converts the Data2 part of the article query between JSON and its model. fromJson collects a
 * required text string and an optional nested Sublist1 object from the reader. toJson writes both
 * back as name/value pairs in a fixed order.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.FullArticleByIDQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object Data2 : Adapter<FullArticleByIDQuery.Data2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): FullArticleByIDQuery.Data2 {
        var text: String? = null
        var sublist: FullArticleByIDQuery.Sublist1? = null
        while (true) {
            // selectName gives each field's position in RESPONSE_NAMES, so the when branches must
            // stay in step with that list's order; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> sublist =
                    FullArticleByIDQuery_ResponseAdapter.Sublist1.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without text, such as {"sublist": null}, fails here through missingField,
        // while an absent sublist just stays null.
        return FullArticleByIDQuery.Data2(
            text = text ?: missingField(reader, "text"),
            sublist = sublist
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FullArticleByIDQuery.Data2,
    ) {
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("sublist")
        FullArticleByIDQuery_ResponseAdapter.Sublist1.obj().nullable().toJson(writer, customScalarAdapters, value.sublist)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "text",
        "sublist"
    )
}
