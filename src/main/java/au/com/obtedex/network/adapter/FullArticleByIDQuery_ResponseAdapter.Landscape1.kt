/*
 * Handles JSON for FullArticleByIDQuery.Landscape1, an object whose only member, url, is a
 * required string. The string is parsed and written by StringAdapter. Parsing runs a selectName
 * loop and then fails if url is missing. Serialising writes the name and value with no null check.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.FullArticleByIDQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object Landscape1 : Adapter<FullArticleByIDQuery.Landscape1> {
  private val RESPONSE_NAMES: List<String> = listOf(
  "url"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullArticleByIDQuery.Landscape1 {
    var url: String? = null

    // The loop runs only while selectName returns 0; any other value ends it. A second "url"
    // replaces the first.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // missingField throws for an absent url, so the return below is only reached with a url that
    // was read.
    if (url == null) {
      missingField(reader, "url")
    }
    return FullArticleByIDQuery.Landscape1(
      url = url
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullArticleByIDQuery.Landscape1) {
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)

  }
}
