/*
 * Describes the GraphQL query for the home screen's articles, for the Apollo client. It supplies
 * the operation text, name and fixed id, the adapter that parses the response into the nested Data
 * classes, and an empty variable serialisation. The client reads these members to send the request
 * and decode the reply.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.ArticlesQuery_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/** The articles of the home screen's content section, with their images, read times and categories. */
class ArticlesQuery : Query<ArticlesQuery.Data> {
  // The query has no variables, so all instances are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == ArticlesQuery::class

  /**
   * This matches equals: every instance has the same hash.
   */
  override fun hashCode(): Int = ArticlesQuery::class.hashCode()

  /**
   * Apollo can use this fixed id to identify the operation instead of sending the full document.
   */
  override fun id(): String = ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The generated adapter parses the response's data object into Data.
   */
  override fun adapter(): Adapter<Data> = ArticlesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Query.type
  ).build()

  /**
   * This is left empty because the query has no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  /**
   * Every level is nullable except article ids, the tags and categories lists, and tag slugs.
   */
  data class Data(
    val contentHomeScreen: ContentHomeScreen?
  ) : Query.Data

  data class ContentHomeScreen(
    val articles: List<Article>?
  )

  data class Article(
    val id: Int,
    val modifiedDate: String?,
    val publishedDate: String?,
    val headline: String?,
    val articleUrl: String?,
    val summaryUrl: String?,
    val image: Image?,
    val appConfig: AppConfig?,
    val contentType: String?,
    val articleReadTime: ArticleReadTime?,
    val summaryReadTime: SummaryReadTime?,
    val tags: List<Tag>,
    val categories: List<Category>
  )

  data class Image(
    val thumbnail: String?,
    val altText: String?
  )

  data class AppConfig(
    val title: String?
  )

  data class ArticleReadTime(
    val time: Int?
  )

  data class SummaryReadTime(
    val time: Int?
  )

  data class Tag(
    val slug: String
  )

  data class Category(
    val slug: String?,
    val parent: Parent?
  )

  data class Parent(
    val slug: String?
  )

  companion object {
    const val OPERATION_NAME: String = "Articles"

    /**
     * This is exposed through a getter, unlike the name and id, which are compile-time constants.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Articles { contentHomeScreen { articles { id modifiedDate publishedDate headline articleUrl summaryUrl image { thumbnail altText } appConfig { title } contentType articleReadTime { time } summaryReadTime { time } tags { slug } categories { slug parent { slug } } } } }"

    const val ID: String = "c0951a6979ab4bec686239c553a713a5ef3f038e889ff78b9f3c78755dfa77a0"
  }
}
