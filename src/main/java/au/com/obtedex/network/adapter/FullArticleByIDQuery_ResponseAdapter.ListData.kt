/*
 * Decodes and encodes FullArticleByIDQuery.ListData, which has an optional title string and a
 * required items array. Each array element is an object read by Item.obj(), and elements may be
 * null. fromJson fills both fields from whichever names selectName matches, then enforces only
 * items. toJson writes title and then items.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.FullArticleByIDQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ListData : Adapter<FullArticleByIDQuery.ListData> {
  private val RESPONSE_NAMES: List<String> = listOf(
  "title",
  "items"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullArticleByIDQuery.ListData {
    var title: String? = null
    var items: List<FullArticleByIDQuery.Item?>? = null

    // selectName returns 0 for title and 1 for items; any other result exits the loop. Fields may
    // arrive in either order, and a repeated one overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() sits inside list(), so the array itself is required but each element may be
        // null. For example, [{"data":...}, null] yields a two-element list whose second entry is
        // null.
        1 -> items = Item.obj().nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only items is checked. A missing or null title still produces a ListData, with title set to
    // null.
    if (items == null) {
      missingField(reader, "items")
    }
    return FullArticleByIDQuery.ListData(
      title = title,
      items = items
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullArticleByIDQuery.ListData) {
    // The title member is always emitted, and a null title is written as a JSON null rather than
    // left out.
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("items")
    Item.obj().nullable().list().toJson(writer, customScalarAdapters, value.items)
  }
}
