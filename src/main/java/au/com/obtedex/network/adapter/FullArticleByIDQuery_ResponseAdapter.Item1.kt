/*
 * Maps FullArticleByIDQuery.Item1 to and from JSON, passing its required data field to the Data2
 * adapter through obj(). fromJson reads fields until selectName reports something other than 0,
 * then checks that data was found. toJson writes the single field back under the same name.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.FullArticleByIDQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object Item1 : Adapter<FullArticleByIDQuery.Item1> {
  private val RESPONSE_NAMES: List<String> = listOf(
  "data"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullArticleByIDQuery.Item1 {
    var data: FullArticleByIDQuery.Data2? = null

    // The loop stops on the first result that is not index 0. If "data" appears twice, the later
    // value is the one kept.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> data = Data2.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An absent "data" key leaves the variable null. missingField then throws instead of returning
    // an Item1.
    if (data == null) {
      missingField(reader, "data")
    }
    return FullArticleByIDQuery.Item1(
      data = data
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullArticleByIDQuery.Item1) {
    writer.name("data")
    Data2.obj().toJson(writer, customScalarAdapters, value.data)
  }
}
