/*
 * Maps a Feature model, a pair of required strings called name and value, to and from JSON.
 * fromJson fills both from the reader in whatever order they arrive, and toJson always writes name
 * first, then value.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.FullArticleByIDQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object Feature : Adapter<FullArticleByIDQuery.Feature> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): FullArticleByIDQuery.Feature {
        var name: String? = null
        var `value`: String? = null
        while (true) {
            // Branch numbers are positions in RESPONSE_NAMES, so index 1 is "value".
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required: for {"name":"Colour"} the loop leaves value null and
        // missingField reports "value".
        return FullArticleByIDQuery.Feature(
            name = name ?: missingField(reader, "name"),
            value = value ?: missingField(reader, "value")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FullArticleByIDQuery.Feature,
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * This order sets the indices used in fromJson, so reordering it without changing the branches
     * would swap the two fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "value"
    )
}
