/*
 * Reads and writes FullArticleByIDQuery.Item2 as a JSON object with one required member, data.
 * That member's content is parsed and written by Data3.obj(). The decode loop collects the member,
 * and a post-loop check rejects input that lacks it.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.FullArticleByIDQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object Item2 : Adapter<FullArticleByIDQuery.Item2> {
  private val RESPONSE_NAMES: List<String> = listOf(
  "data"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullArticleByIDQuery.Item2 {
    var data: FullArticleByIDQuery.Data3? = null

    // Only index 0 is handled, and every other selectName result exits. A duplicate "data" key
    // replaces the value read first.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> data = Data3.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If "data" never appeared, missingField throws, so the constructor only ever receives a value
    // that was actually read.
    if (data == null) {
      missingField(reader, "data")
    }
    return FullArticleByIDQuery.Item2(
      data = data
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullArticleByIDQuery.Item2) {
    writer.name("data")
    Data3.obj().toJson(writer, customScalarAdapters, value.data)
  }
}
