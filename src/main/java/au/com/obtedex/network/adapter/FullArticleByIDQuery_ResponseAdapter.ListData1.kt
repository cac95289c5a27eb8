/*
 * Turns FullArticleByIDQuery.ListData1 into JSON and back. Its single member, items, is a required
 * array of possibly null objects, each handled by Item1.obj(). Decoding fills items in a
 * selectName loop and then requires it; encoding writes the array under the same name.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.FullArticleByIDQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ListData1 : Adapter<FullArticleByIDQuery.ListData1> {
  private val RESPONSE_NAMES: List<String> = listOf(
  "items"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullArticleByIDQuery.ListData1 {
    var items: List<FullArticleByIDQuery.Item1?>? = null

    // Only index 0 is handled, and any other selectName result ends the loop. If "items" repeats,
    // the last array read is kept.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The array must be present, but each element may be JSON null, because nullable() wraps
        // the element adapter before list() is applied.
        0 -> items = Item1.obj().nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // missingField throws when items never appeared, so the constructor receives a non-null list.
    if (items == null) {
      missingField(reader, "items")
    }
    return FullArticleByIDQuery.ListData1(
      items = items
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullArticleByIDQuery.ListData1) {
    writer.name("items")
    Item1.obj().nullable().list().toJson(writer, customScalarAdapters, value.items)
  }
}
