/*
 * Converts FullArticleByIDQuery.Landscape to and from a JSON object holding one required string,
 * url, read and written with StringAdapter. fromJson loops over the names selectName recognises
 * and rejects input without url. toJson always writes the url member.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.FullArticleByIDQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object Landscape : Adapter<FullArticleByIDQuery.Landscape> {
  private val RESPONSE_NAMES: List<String> = listOf(
  "url"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullArticleByIDQuery.Landscape {
    var url: String? = null

    // Returning anything other than 0 from selectName breaks the loop. With a duplicated "url",
    // the last one wins.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // When the url member is absent, the variable stays null and missingField throws, so no
    // Landscape is produced.
    if (url == null) {
      missingField(reader, "url")
    }
    return FullArticleByIDQuery.Landscape(
      url = url
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullArticleByIDQuery.Landscape) {
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)

  }
}
