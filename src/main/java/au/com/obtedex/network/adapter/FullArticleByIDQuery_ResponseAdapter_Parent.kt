/*
 * Reads and writes a parent reference made of a single required string, slug. Both directions go
 * through StringAdapter under the key "slug".
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.FullArticleByIDQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object FullArticleByIDQuery_ResponseAdapter_Parent : Adapter<FullArticleByIDQuery.Parent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FullArticleByIDQuery.Parent {
        var _slug: String? = null
        while (true) {
            // Index 0 is slug. Any other result from selectName ends the loop, and a repeated slug
            // key replaces the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If slug was never read, missingField throws, so a Parent always has a slug.
        return FullArticleByIDQuery.Parent(
        slug = _slug ?: missingField(reader, "slug")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FullArticleByIDQuery.Parent,
    ) {
        // The key is written before the value. Opening and closing the object is left to the
        // caller, for example an obj() wrapper.
        writer.name("slug")
        StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }

    private val RESPONSE_NAMES: List<String> = listOf("slug")
}
