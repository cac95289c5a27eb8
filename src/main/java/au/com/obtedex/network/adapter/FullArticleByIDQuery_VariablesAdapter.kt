/*
 * Writes the single variable of FullArticleByIDQuery, articleId, as a JSON number through
 * IntAdapter.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.FullArticleByIDQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonWriter

object FullArticleByIDQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: FullArticleByIDQuery, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Only the name/value pair is written here, so the caller has to open and close the
    // surrounding variables object.
    writer.name("articleId")
    IntAdapter.toJson(writer, customScalarAdapters, value.articleId)
  }
}
