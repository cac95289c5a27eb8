/*
 * Converts one element of a list's items array between JSON and FullArticleByIDQuery.Item. Its
 * single field, data, is handled by the Data1 adapter wrapped in obj(). Reading gathers the field
 * in a loop and then insists on it, while writing always emits it.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.FullArticleByIDQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object Item : Adapter<FullArticleByIDQuery.Item> {
  private val RESPONSE_NAMES: List<String> = listOf(
  "data"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullArticleByIDQuery.Item {
    var data: FullArticleByIDQuery.Data1? = null

    // Any selectName result other than 0 ends the loop. A repeated "data" key therefore overwrites
    // the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> data = Data1.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (data == null) {
      // missingField throws, so an object without "data" never reaches the constructor below.
      missingField(reader, "data")
    }
    return FullArticleByIDQuery.Item(
      data = data
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullArticleByIDQuery.Item) {
    // Only the field is written here; the enclosing object braces come from the obj() wrapper
    // applied by the calling adapter.
    writer.name("data")
    Data1.obj().toJson(writer, customScalarAdapters, value.data)
  }
}
