/*
 * Defines a GraphQL query that fetches one article by its integer ID for an Apollo client,
 * supplying the operation text, a constant operation id, the name, variable serialization and a
 * response adapter. The response is decoded into the nested data classes below, which mirror the
 * selection set field by field. The nullable root result carries __typename plus one nullable
 * field for each inline fragment in the query: either an error with a user message or a full
 * content article. Article body elements follow the same pattern, with one nullable field per
 * element kind.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.FullArticleByIDQuery_ResponseAdapter
import au.com.obtedex.network.adapter.FullArticleByIDQuery_VariablesAdapter
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragment
import au.com.obtedex.network.type.ContentElementHeadingType
import au.com.obtedex.network.type.ContentElementImageOrientation
import au.com.obtedex.network.type.ContentElementListType
import au.com.obtedex.network.type.ContentElementMessageType
import au.com.obtedex.network.type.ContentHomeScreenCtaType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * A query to get Full Article by ID.
 */
data class FullArticleByIDQuery(
  val articleId: Int,
) : Query<FullArticleByIDQuery.Data> {
  /**
   * Constant identifier for this operation, returned unchanged on every call; Apollo can send it
   * to identify the query alongside or instead of the document text.
   */
  override fun id(): String = "ac2046695b883c62fe4ac15c4d47fd77d70f5c5e60f47997f22fc384d0a3b421"

  /**
   * Delegates to the companion getter, so every call yields the same query text, including the
   * appended fragment definition.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must equal the operation name declared in OPERATION_DOCUMENT ("query FullArticleByID").
   */
  override fun name(): String = "FullArticleByID"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter writes this instance's articleId as the $articleId variable, which the
    // document declares as a non-null Int. withDefaultValues is passed through unchanged.
    FullArticleByIDQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * Describes the response root as a field named data of the schema Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Query.type
  ).build()

  /**
   * obj() wraps the Data adapter so it reads and writes a JSON object rather than a bare value.
   */
  override fun adapter(): Adapter<Data> = FullArticleByIDQuery_ResponseAdapter.Data.obj()

  /**
   * Response data of the query
   *
   * @param getArticleById Get article by ID
   */
  data class Data(
    val getArticleById: GetArticleById?,
  ) : Query.Data

  /**
   * Get article by ID
   */
  data class GetArticleById(
    val __typename: String,
    val onErrorWithUserMessage: OnErrorWithUserMessage?,
    val onContentArticle: OnContentArticle?,
  )

  /**
   * @param errorWithUserMessageFragment the fragment for this type's fields
   */
  data class OnErrorWithUserMessage(
    val __typename: String,
    val errorWithUserMessageFragment: ErrorWithUserMessageFragment,
  )

  /**
   * Most fields are non-null, so a response missing any of them cannot fit this class. isNative
   * and appConfig may be absent, and individual author, category and tag entries may be null.
   */
  data class OnContentArticle(
    val id: Int,
    val articleReadTime: ArticleReadTime,
    val permalink: String,
    val publishedDate: String,
    val title: String,
    val isNative: Boolean?,
    val authors: List<Author?>,
    val disclaimer: List<String>,
    val featuredImage: FeaturedImage,
    val content: List<Content>,
    val categories: List<Category?>,
    val tags: List<Tag?>,
    val appConfig: AppConfig?,
  )

  data class ArticleReadTime(
    val time: Int,
  )

  data class Author(
    val id: Int?,
    val name: String,
  )

  data class FeaturedImage(
    val altText: String?,
    val caption: String?,
    val credit: String?,
    val sizes: Sizes,
  )

  /**
   * __typename names the concrete element type. Each on-field corresponds to one inline fragment
   * in the document, and the adapter decides which of them is filled.
   */
  data class Content(
    val __typename: String,
    val onContentElementParagraph: OnContentElementParagraph?,
    val onContentElementImage: OnContentElementImage?,
    val onContentElementPropertyDriver: OnContentElementPropertyDriver?,
    val onContentElementTable: OnContentElementTable?,
    val onContentElementHeading: OnContentElementHeading?,
    val onContentElementList: OnContentElementList?,
    val onContentElementQuote: OnContentElementQuote?,
    val onContentElementMessage: OnContentElementMessage?,
  )

  data class Category(
    val slug: String,
    val parent: Parent?,
  )

  data class Tag(
    val slug: String,
  )

  data class AppConfig(
    val customCtaType: ContentHomeScreenCtaType,
  )

  data class Sizes(
    val landscape: Landscape,
  )

  data class OnContentElementParagraph(
    val paragraphData: ParagraphData,
  )

  data class OnContentElementImage(
    val imageData: ImageData,
  )

  data class OnContentElementPropertyDriver(
    val propertyDriverData: PropertyDriverData,
  )

  data class OnContentElementTable(
    val tableData: TableData,
  )

  data class OnContentElementHeading(
    val headingType: ContentElementHeadingType,
    val headingData: HeadingData,
  )

  data class OnContentElementList(
    val listType: ContentElementListType,
    val listData: ListData,
  )

  data class OnContentElementQuote(
    val quoteData: QuoteData,
  )

  data class OnContentElementMessage(
    val messageType: ContentElementMessageType,
    val messageData: MessageData,
  )

  data class Parent(
    val slug: String,
  )

  /**
   * @param url Link url
   */
  data class Landscape(
    val url: String,
  )

  data class ParagraphData(
    val text: String,
  )

  /**
   * Unlike FeaturedImage, image elements also carry an orientation and use Sizes1, whose
   * portrait2x3 variant is optional.
   */
  data class ImageData(
    val altText: String?,
    val caption: String?,
    val credit: String?,
    val orientation: ContentElementImageOrientation,
    val sizes: Sizes1,
  )

  data class PropertyDriverData(
    val propertyId: String,
    val propertyUrl: String,
    val address: String?,
    val features: List<Feature>,
    val featureImg: String,
    val landArea: String?,
    val propertyTypes: List<String>,
    val backgroundColor: String?,
    val publication: String?,
  )

  /**
   * rows is a list of rows, each a list of column/value cells. For example, a 2x3 table arrives as
   * two inner lists of three Row cells each.
   */
  data class TableData(
    val title: String,
    val footer: String,
    val rows: List<List<Row>>,
  )

  data class HeadingData(
    val text: String,
  )

  /**
   * Starts a list nesting that is exactly three levels deep, matching the document. ListData holds
   * Item, then Data1, then Sublist. That leads to ListData1, Item1, Data2 and Sublist1. Finally
   * ListData2 holds Item2, whose Data3 has text only, so sublists below the third level are never
   * requested.
   */
  data class ListData(
    val title: String?,
    val items: List<Item?>,
  )

  data class QuoteData(
    val text: String,
    val author: String?,
  )

  data class MessageData(
    val text: String,
  )

  /**
   * @param url Link url
   */
  data class Landscape1(
    val url: String,
  )

  data class Portrait2x3(
    val url: String,
  )

  data class Feature(
    val name: String,
    val value: String,
  )

  data class Row(
    val column: String?,
    val value: String?,
  )

  data class Item(
    val data: Data1,
  )

  data class Item1(
    val data: Data2,
  )

  data class Item2(
    val data: Data3,
  )

  /**
   * Landscape1 is always present; portrait2x3 is null when the server omits it.
   */
  data class Sizes1(
    val landscape: Landscape1,
    val portrait2x3: Portrait2x3?,
  )

  data class Data1(
    val text: String,
    val sublist: Sublist?,
  )

  data class Data2(
    val text: String,
    val sublist: Sublist1?,
  )

  data class Data3(
    val text: String,
  )

  data class Sublist(
    val listType: ContentElementListType,
    val listData: ListData1,
  )

  data class Sublist1(
    val listType: ContentElementListType,
    val listData: ListData2,
  )

  data class ListData1(
    val items: List<Item1?>,
  )

  data class ListData2(
    val items: List<Item2?>,
  )

  companion object {
    // The "\$" escapes keep Kotlin from treating $articleId as string interpolation. The trailing
    // fragment definition must stay in the text, because the ErrorWithUserMessage branch spreads
    // ErrorWithUserMessageFragment. Editing any selection here also requires matching changes to
    // the data classes and the response adapter.
    val OPERATION_DOCUMENT: String
      get() = "query FullArticleByID(\$articleId: Int!) { getArticleById(articleId: \$articleId) { __typename ... on ErrorWithUserMessage { __typename ...ErrorWithUserMessageFragment } ... on ContentArticle { id articleReadTime { time } permalink publishedDate title isNative authors { id name } disclaimer featuredImage { altText caption credit sizes { landscape { url } } } content { __typename ... on ContentElementParagraph { paragraphData { text } } ... on ContentElementImage { imageData { altText caption credit orientation sizes { landscape { url } portrait2x3 { url } } } } ... on ContentElementPropertyDriver { propertyDriverData { propertyId propertyUrl address features { name value } featureImg landArea propertyTypes backgroundColor publication } } ... on ContentElementTable { tableData { title footer rows { column value } } } ... on ContentElementHeading { headingType headingData { text } } ... on ContentElementList { listType listData { title items { data { text sublist { listType listData { items { data { text sublist { listType listData { items { data { text } } } } } } } } } } } } ... on ContentElementQuote { quoteData { text author } } ... on ContentElementMessage { messageType messageData { text } } } categories { slug parent { slug } } tags { slug } appConfig { customCtaType } } } }  fragment ErrorWithUserMessageFragment on ErrorWithUserMessage { errorStatus userMessage message }"
  }
}
