package au.com.obtedex.network

import au.com.obtedex.network.adapter.ArticleByIDQuery_ResponseAdapter
import au.com.obtedex.network.adapter.ArticleByIDQuery_VariablesAdapter
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragment
import au.com.obtedex.network.type.ContentHomeScreenCtaType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * articleId maps to the non-null Int! variable, so it is always sent.
 */
data class ArticleByIDQuery(
  val articleId: Int
) : Query<ArticleByIDQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    ArticleByIDQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Query.type
  ).build()

  override fun adapter(): Adapter<Data> = ArticleByIDQuery_ResponseAdapter.Data.obj()

  /**
   * Null when the server returns no result for the id.
   */
  data class Data(
    val getArticleById: GetArticleById?
  ) : Query.Data

  /**
   * Which branch is filled follows __typename. A ContentArticle fills only onContentArticle, an
   * ErrorWithUserMessage fills only onErrorWithUserMessage, and any other type leaves both null.
   */
  data class GetArticleById(
    val __typename: String,
    val onContentArticle: OnContentArticle?,
    val onErrorWithUserMessage: OnErrorWithUserMessage?
  )

  data class OnContentArticle(
    val id: Int,
    val createdDate: String,
    val modifiedDate: String,
    val publishedDate: String,
    val permalink: String,
    val title: String,
    val authors: List<Author>,
    val categories: List<Category>,
    val tags: List<Tag>,
    val featuredImage: FeaturedImage,
    val disclaimer: List<String>,
    val summary: List<String>,
    val summaryUrl: String?,
    val appConfig: AppConfig?,
    val articleReadTime: ArticleReadTime,
    val summaryReadTime: SummaryReadTime?
  )

  data class Author(
    val name: String,
    val id: Int?
  )

  data class Category(
    val id: Int,
    val name: String,
    val slug: String,
    val url: String,
    val parent: Parent?
  )

  data class Tag(
    val id: Int,
    val name: String,
    val slug: String,
    val url: String,
    val invisible: Boolean
  )

  data class FeaturedImage(
    val caption: String?,
    val sizes: Sizes
  )

  data class AppConfig(
    val title: String,
    val ready: Boolean,
    val customCtaType: ContentHomeScreenCtaType,
    val customCtaLabel: String,
    val customCtaUrl: String?
  )

  data class ArticleReadTime(
    val wordCount: Int,
    val time: Int
  )

  data class SummaryReadTime(
    val wordCount: Int,
    val time: Int
  )

  /**
   * __typename is selected again inside this branch because the spread fragment needs it.
   */
  data class OnErrorWithUserMessage(
    val __typename: String,
    val errorWithUserMessageFragment: ErrorWithUserMessageFragment
  )

  data class Parent(
    val id: Int,
    val name: String,
    val slug: String,
    val url: String
  )

  data class Sizes(
    val landscape16x9: Landscape16x9?
  )

  data class Landscape16x9(
    val url: String
  )

  companion object {
    // Identifies this operation by id rather than by its text, so it must be regenerated whenever
    // the document changes.
    const val OPERATION_ID: String = "df00ce004ac8ebbebdb66f708284043a51b386045586662f58f99e3533fa3779"

    // The text must select exactly the fields the response adapter reads and the data classes
    // below hold, so all three change together. The \$ escapes keep Kotlin from treating the
    // variable names as string templates.
    val OPERATION_DOCUMENT: String
      get() = "query ArticleByID(\$articleId: Int!) { getArticleById(articleId: \$articleId) { __typename ... on ContentArticle { id createdDate modifiedDate publishedDate permalink title authors { name id } categories { id name slug url parent { id name slug url } } tags { id name slug url invisible } featuredImage { caption sizes { landscape16x9 { url } } } disclaimer summary summaryUrl appConfig { title ready customCtaType customCtaLabel customCtaUrl } articleReadTime { wordCount time } summaryReadTime { wordCount time } } ... on ErrorWithUserMessage { __typename ...ErrorWithUserMessageFragment } } }  fragment ErrorWithUserMessageFragment on ErrorWithUserMessage { errorStatus userMessage message }"

    const val OPERATION_NAME: String = "ArticleByID"
  }
}
