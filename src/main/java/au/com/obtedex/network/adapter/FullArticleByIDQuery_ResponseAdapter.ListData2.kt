/*
 * Converts FullArticleByIDQuery.ListData2 between JSON and the model. Its only member, items, is a
 * required array whose elements are Item2 objects or null, processed by Item2.obj(). fromJson
 * collects the array in a selectName loop and rejects input without it. toJson always writes the
 * array back under the key items.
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

object ListData2 : Adapter<FullArticleByIDQuery.ListData2> {
  private val RESPONSE_NAMES: List<String> = listOf(
  "items"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullArticleByIDQuery.ListData2 {
    var items: List<FullArticleByIDQuery.Item2?>? = null

    // Any result besides 0 exits the loop. Duplicated "items" keys leave the last array in place.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The element adapter is made nullable before being wrapped as a list, so nulls are
        // accepted per element but not for the array as a whole.
        0 -> items = Item2.obj().nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An absent items member makes missingField throw; no ListData2 is returned in that case.
    if (items == null) {
      missingField(reader, "items")
    }
    return FullArticleByIDQuery.ListData2(
      items = items
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullArticleByIDQuery.ListData2) {
    writer.name("items")
    Item2.obj().nullable().list().toJson(writer, customScalarAdapters, value.items)
  }
}
