/*
 * Reads and writes FullArticleByIDQuery.MessageData as a JSON object with one required string
 * member, text, which StringAdapter converts in both directions. Decoding gathers text in a
 * selectName loop and then requires it. Encoding always writes text.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.FullArticleByIDQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MessageData : Adapter<FullArticleByIDQuery.MessageData> {
  private val RESPONSE_NAMES: List<String> = listOf(
  "text"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullArticleByIDQuery.MessageData {
    var text: String? = null

    // The loop stops on the first selectName result that is not 0. A repeated "text" keeps the
    // later string.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing text member makes missingField throw, so a MessageData is only built from a string
    // that was actually read.
    if (text == null) {
      missingField(reader, "text")
    }
    return FullArticleByIDQuery.MessageData(
      text = text
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullArticleByIDQuery.MessageData) {
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)

  }
}
