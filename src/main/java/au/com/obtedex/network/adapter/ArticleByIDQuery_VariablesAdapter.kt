/*
 * Writes an ArticleByIDQuery's variables as JSON: the articleId name, then its integer value.
 * withDefaultValues is never read, which is why the unused-parameter warning is suppressed.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.ArticleByIDQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonWriter

object ArticleByIDQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: ArticleByIDQuery,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("articleId")
    IntAdapter.toJson(writer, customScalarAdapters, value.articleId)
  }
}
