/*
 * Converts an inline image element model between JSON and Kotlin. fromJson reads three optional
 * strings, a required orientation enum through its own adapter and a required nested Sizes1
 * object, matching each name to its index in RESPONSE_NAMES. The two required values are checked
 * only after the loop. toJson writes the same five names in that same order.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.FullArticleByIDQuery
import au.com.obtedex.network.type.ContentElementImageOrientation
import au.com.obtedex.network.type.adapter.ContentElementImageOrientation_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ImageData : Adapter<FullArticleByIDQuery.ImageData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): FullArticleByIDQuery.ImageData {
        var altText: String? = null
        var caption: String? = null
        var credit: String? = null
        var orientation: ContentElementImageOrientation? = null
        var sizes: FullArticleByIDQuery.Sizes1? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> credit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Orientation goes through ContentElementImageOrientation_ResponseAdapter, so it
                // is stored as the enum type, not as a String.
                3 -> orientation = ContentElementImageOrientation_ResponseAdapter.fromJson(reader, customScalarAdapters)
                4 -> sizes =
                        FullArticleByIDQuery_ResponseAdapter.Sizes1.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both orientation and sizes must be present: an object with sizes but no orientation
        // fails with missingField naming "orientation", even if all three strings were read.
        return FullArticleByIDQuery.ImageData(
            altText = altText,
            caption = caption,
            credit = credit,
            orientation = orientation ?: missingField(reader, "orientation"),
            sizes = sizes ?: missingField(reader, "sizes")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FullArticleByIDQuery.ImageData,
    ) {
        writer.name("altText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
        writer.name("caption")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
        writer.name("credit")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.credit)
        writer.name("orientation")
        ContentElementImageOrientation_ResponseAdapter.toJson(writer, customScalarAdapters, value.orientation)
        writer.name("sizes")
        FullArticleByIDQuery_ResponseAdapter.Sizes1.obj().toJson(writer, customScalarAdapters, value.sizes)
    }

    /**
     * Positions in this list are the indices 0 to 4 used in fromJson, so a new field needs both a
     * list entry and a matching branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "altText",
        "caption",
        "credit",
        "orientation",
        "sizes"
    )
}
