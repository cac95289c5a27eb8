/*
 * Converts the featured image model: three optional text fields (altText, caption, credit) and a
 * required nested Sizes object. fromJson reads them in the order they appear and hands the nested
 * object to the Sizes adapter wrapped by obj(). toJson writes all four names in list order.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.FullArticleByIDQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object FeaturedImage : Adapter<FullArticleByIDQuery.FeaturedImage> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): FullArticleByIDQuery.FeaturedImage {
        var altText: String? = null
        var caption: String? = null
        var credit: String? = null
        var sizes: FullArticleByIDQuery.Sizes? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter accepts a JSON null, so each of these may end up null
                // either because its value was null or because its name never appeared.
                0 -> altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> credit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() wraps the Sizes adapter so that it handles the nested object's own braces.
                3 -> sizes =
                        FullArticleByIDQuery_ResponseAdapter.Sizes.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only sizes is checked: {"altText":null,"sizes":{...}} yields null caption and credit,
        // but an object lacking sizes fails in missingField.
        return FullArticleByIDQuery.FeaturedImage(
            altText = altText,
            caption = caption,
            credit = credit,
            sizes = sizes ?: missingField(reader, "sizes")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FullArticleByIDQuery.FeaturedImage,
    ) {
        writer.name("altText")
        // Null text fields are written out as JSON null rather than left out.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
        writer.name("caption")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
        writer.name("credit")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.credit)
        writer.name("sizes")
        FullArticleByIDQuery_ResponseAdapter.Sizes.obj().toJson(writer, customScalarAdapters, value.sizes)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "altText",
        "caption",
        "credit",
        "sizes"
    )
}
