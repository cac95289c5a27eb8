/*
 * Decodes and encodes the getArticleList response, whose result is one of two shapes chosen by
 * __typename. GetArticleList reads the type name first, then rewinds the buffered object and hands
 * it to OnContentArticleList, to OnErrorWithUserMessage, or to neither. The content branch goes
 * down through Article into its image, read-time, logo, tag and category adapters. The error
 * branch rereads the same object through
 * ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment. Each fromJson
 * collects keys in any order and builds the model at the end, failing through missingField on
 * required keys, and each toJson writes keys in a fixed order.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.GetArticleListQuery
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object GetArticleListQuery_ResponseAdapter {
  object Data : Adapter<GetArticleListQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getArticleList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArticleListQuery.Data {
      var _getArticleList: GetArticleListQuery.GetArticleList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole getArticleList object in memory before GetArticleList
          // runs. The reader.rewind() calls in GetArticleList and OnErrorWithUserMessage rely on
          // that buffer to read the same keys more than once.
          0 -> _getArticleList = GetArticleList.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetArticleListQuery.Data(getArticleList = _getArticleList)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArticleListQuery.Data) {
      writer.name("getArticleList")
      GetArticleList.obj(true).nullable().toJson(writer, customScalarAdapters, value.getArticleList)
    }
  }

  /**
   * __typename picks the branch: ContentArticleList or ErrorWithUserMessage.
   */
  object GetArticleList : Adapter<GetArticleListQuery.GetArticleList> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArticleListQuery.GetArticleList {
      var __typename: String? = null
      // This first pass looks only for __typename and passes over every other key, so the reader
      // ends at the close of the object and must be rewound before a branch adapter can see those
      // keys.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException when __typename is absent, so an object without a type
      // name is rejected before either branch is tried.
      check(__typename != null) { "__typename was not found" }
      var _onContentArticleList: GetArticleListQuery.OnContentArticleList? = null
      // The two tests are independent, not else-if. For __typename "ContentArticleList" only the
      // first passes and onErrorWithUserMessage stays null. For a name that neither list contains,
      // both stay null and the result carries only __typename.
      if (possibleTypes("ContentArticleList").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding returns to the first key of the buffered object, so OnContentArticleList sees
        // count and articles even if they came before __typename.
        reader.rewind()
        _onContentArticleList = OnContentArticleList.fromJson(reader, customScalarAdapters)
      }
      var _onErrorWithUserMessage: GetArticleListQuery.OnErrorWithUserMessage? = null
      if (possibleTypes("ErrorWithUserMessage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // A second rewind is needed even when the first branch was skipped, because the __typename
        // pass has already consumed the object.
        reader.rewind()
        _onErrorWithUserMessage = OnErrorWithUserMessage.fromJson(reader, customScalarAdapters)
      }
      return GetArticleListQuery.GetArticleList(
        __typename = __typename,
        onContentArticleList = _onContentArticleList,
        onErrorWithUserMessage = _onErrorWithUserMessage
      )
    }

    /**
     * Branch fields are written into the same object as __typename, with no key of their own,
     * mirroring how fromJson read them from one flat object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArticleListQuery.GetArticleList) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onContentArticleList?.let { OnContentArticleList.toJson(writer, customScalarAdapters, it) }
      value.onErrorWithUserMessage?.let { OnErrorWithUserMessage.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * count and articles are both required. An empty articles array is accepted and yields an empty
   * list; count is taken as sent and is not compared with the list size.
   */
  object OnContentArticleList : Adapter<GetArticleListQuery.OnContentArticleList> {
    val RESPONSE_NAMES: List<String> = listOf("count", "articles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArticleListQuery.OnContentArticleList {
      var _count: Int? = null
      var _articles: List<GetArticleListQuery.Article>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _articles = Article.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetArticleListQuery.OnContentArticleList(
        count = _count ?: missingField(reader, "count"),
        articles = _articles ?: missingField(reader, "articles")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArticleListQuery.OnContentArticleList) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("articles")
      Article.obj().list().toJson(writer, customScalarAdapters, value.articles)
    }
  }

  /**
   * Of the thirteen keys, only summaryReadTime and sourceLogo may be absent or null. Example: an
   * article with "summaryReadTime": null and no sourceLogo key decodes with both fields null, but
   * an article with no isNative key throws through missingField.
   */
  object Article : Adapter<GetArticleListQuery.Article> {
    val RESPONSE_NAMES: List<String> = listOf("id", "publishedDate", "title", "permalink", "featuredImage", "articleReadTime", "contentType", "summaryReadTime", "sourceLogo", "source", "tags", "categories", "isNative")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArticleListQuery.Article {
      var _id: Int? = null
      var _publishedDate: String? = null
      var _title: String? = null
      var _permalink: String? = null
      var _featuredImage: GetArticleListQuery.FeaturedImage? = null
      var _articleReadTime: GetArticleListQuery.ArticleReadTime? = null
      var _contentType: String? = null
      var _summaryReadTime: GetArticleListQuery.SummaryReadTime? = null
      var _sourceLogo: GetArticleListQuery.SourceLogo? = null
      var _source: String? = null
      var _tags: List<GetArticleListQuery.Tag>? = null
      var _categories: List<GetArticleListQuery.Category>? = null
      var _isNative: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _publishedDate = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _permalink = StringAdapter.fromJson(reader, customScalarAdapters)
          // featuredImage and articleReadTime use obj() without nullable(), so a JSON null in
          // either fails as the nested object is opened, not at the missingField check.
          4 -> _featuredImage = FeaturedImage.obj().fromJson(reader, customScalarAdapters)
          5 -> _articleReadTime = ArticleReadTime.obj().fromJson(reader, customScalarAdapters)
          6 -> _contentType = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _summaryReadTime = SummaryReadTime.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _sourceLogo = SourceLogo.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _source = StringAdapter.fromJson(reader, customScalarAdapters)
          // tags and categories are lists of non-null objects: an empty array is accepted, but a
          // null element inside one fails.
          10 -> _tags = Tag.obj().list().fromJson(reader, customScalarAdapters)
          11 -> _categories = Category.obj().list().fromJson(reader, customScalarAdapters)
          12 -> _isNative = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are evaluated top to bottom, so when several required keys are missing, the
      // error names the earliest one in this list; for example, id is named before title.
      return GetArticleListQuery.Article(
        id = _id ?: missingField(reader, "id"),
        publishedDate = _publishedDate ?: missingField(reader, "publishedDate"),
        title = _title ?: missingField(reader, "title"),
        permalink = _permalink ?: missingField(reader, "permalink"),
        featuredImage = _featuredImage ?: missingField(reader, "featuredImage"),
        articleReadTime = _articleReadTime ?: missingField(reader, "articleReadTime"),
        contentType = _contentType ?: missingField(reader, "contentType"),
        summaryReadTime = _summaryReadTime,
        sourceLogo = _sourceLogo,
        source = _source ?: missingField(reader, "source"),
        tags = _tags ?: missingField(reader, "tags"),
        categories = _categories ?: missingField(reader, "categories"),
        isNative = _isNative ?: missingField(reader, "isNative")
      )
    }

    /**
     * Writes all thirteen keys in RESPONSE_NAMES order; summaryReadTime and sourceLogo are written
     * as JSON null when absent rather than skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArticleListQuery.Article) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("publishedDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.publishedDate)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("permalink")
      StringAdapter.toJson(writer, customScalarAdapters, value.permalink)
      writer.name("featuredImage")
      FeaturedImage.obj().toJson(writer, customScalarAdapters, value.featuredImage)
      writer.name("articleReadTime")
      ArticleReadTime.obj().toJson(writer, customScalarAdapters, value.articleReadTime)
      writer.name("contentType")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("summaryReadTime")
      SummaryReadTime.obj().nullable().toJson(writer, customScalarAdapters, value.summaryReadTime)
      writer.name("sourceLogo")
      SourceLogo.obj().nullable().toJson(writer, customScalarAdapters, value.sourceLogo)
      writer.name("source")
      StringAdapter.toJson(writer, customScalarAdapters, value.source)
      writer.name("tags")
      Tag.obj().list().toJson(writer, customScalarAdapters, value.tags)
      writer.name("categories")
      Category.obj().list().toJson(writer, customScalarAdapters, value.categories)
      writer.name("isNative")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isNative)
    }
  }

  /**
   * FeaturedImage, Sizes and Square1x1 form a required chain down to sizes.square1x1.url:
   * {"sizes":{}} throws for square1x1, and {"sizes":{"square1x1":{}}} throws for url.
   */
  object FeaturedImage : Adapter<GetArticleListQuery.FeaturedImage> {
    val RESPONSE_NAMES: List<String> = listOf("sizes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArticleListQuery.FeaturedImage {
      var _sizes: GetArticleListQuery.Sizes? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sizes = Sizes.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetArticleListQuery.FeaturedImage(
        sizes = _sizes ?: missingField(reader, "sizes")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArticleListQuery.FeaturedImage) {
      writer.name("sizes")
      Sizes.obj().toJson(writer, customScalarAdapters, value.sizes)
    }
  }

  /**
   * Only square1x1 is read. Any other key under sizes is passed over by selectName and does not
   * come back out of toJson.
   */
  object Sizes : Adapter<GetArticleListQuery.Sizes> {
    val RESPONSE_NAMES: List<String> = listOf("square1x1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArticleListQuery.Sizes {
      var _square1x1: GetArticleListQuery.Square1x1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _square1x1 = Square1x1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetArticleListQuery.Sizes(
        square1x1 = _square1x1 ?: missingField(reader, "square1x1")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArticleListQuery.Sizes) {
      writer.name("square1x1")
      Square1x1.obj().toJson(writer, customScalarAdapters, value.square1x1)
    }
  }

  object Square1x1 : Adapter<GetArticleListQuery.Square1x1> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArticleListQuery.Square1x1 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetArticleListQuery.Square1x1(
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArticleListQuery.Square1x1) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Holds one required integer. ArticleReadTime and SummaryReadTime share this shape but map to
   * different model classes, so each has its own adapter.
   */
  object ArticleReadTime : Adapter<GetArticleListQuery.ArticleReadTime> {
    val RESPONSE_NAMES: List<String> = listOf("time")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArticleListQuery.ArticleReadTime {
      var _time: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _time = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetArticleListQuery.ArticleReadTime(
        time = _time ?: missingField(reader, "time")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArticleListQuery.ArticleReadTime) {
      writer.name("time")
      IntAdapter.toJson(writer, customScalarAdapters, value.time)
    }
  }

  /**
   * The object is optional on Article, but once present its time is required: "summaryReadTime":
   * {} throws, while "summaryReadTime": null does not.
   */
  object SummaryReadTime : Adapter<GetArticleListQuery.SummaryReadTime> {
    val RESPONSE_NAMES: List<String> = listOf("time")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArticleListQuery.SummaryReadTime {
      var _time: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _time = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetArticleListQuery.SummaryReadTime(
        time = _time ?: missingField(reader, "time")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArticleListQuery.SummaryReadTime) {
      writer.name("time")
      IntAdapter.toJson(writer, customScalarAdapters, value.time)
    }
  }

  /**
   * Optional on Article, yet when present both light and dark are required strings, so a logo
   * carrying only light throws for dark.
   */
  object SourceLogo : Adapter<GetArticleListQuery.SourceLogo> {
    val RESPONSE_NAMES: List<String> = listOf("light", "dark")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArticleListQuery.SourceLogo {
      var _light: String? = null
      var _dark: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _light = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _dark = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetArticleListQuery.SourceLogo(
        light = _light ?: missingField(reader, "light"),
        dark = _dark ?: missingField(reader, "dark")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArticleListQuery.SourceLogo) {
      writer.name("light")
      StringAdapter.toJson(writer, customScalarAdapters, value.light)
      writer.name("dark")
      StringAdapter.toJson(writer, customScalarAdapters, value.dark)
    }
  }

  /**
   * Keeps only slug; any other key in a tag is passed over.
   */
  object Tag : Adapter<GetArticleListQuery.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("slug")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArticleListQuery.Tag {
      var _slug: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetArticleListQuery.Tag(
        slug = _slug ?: missingField(reader, "slug")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArticleListQuery.Tag) {
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
  }

  /**
   * slug is required and parent is optional. Parent holds only a slug, so one level of parent is
   * read: {"slug":"s","parent":null} and {"slug":"s","parent":{"slug":"p"}} both decode.
   */
  object Category : Adapter<GetArticleListQuery.Category> {
    val RESPONSE_NAMES: List<String> = listOf("slug", "parent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArticleListQuery.Category {
      var _slug: String? = null
      var _parent: GetArticleListQuery.Parent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _parent = Parent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetArticleListQuery.Category(
        slug = _slug ?: missingField(reader, "slug"),
        parent = _parent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArticleListQuery.Category) {
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("parent")
      Parent.obj().nullable().toJson(writer, customScalarAdapters, value.parent)
    }
  }

  object Parent : Adapter<GetArticleListQuery.Parent> {
    val RESPONSE_NAMES: List<String> = listOf("slug")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArticleListQuery.Parent {
      var _slug: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetArticleListQuery.Parent(
        slug = _slug ?: missingField(reader, "slug")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArticleListQuery.Parent) {
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
  }

  object OnErrorWithUserMessage : Adapter<GetArticleListQuery.OnErrorWithUserMessage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArticleListQuery.OnErrorWithUserMessage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The object is rewound so the fragment adapter reads it from its first key. This works only
      // because Data's obj(true) buffered the enclosing getArticleList object.
      reader.rewind()
      val fragment = ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.fromJson(reader, customScalarAdapters)
      // The fragment is read before __typename is checked here. GetArticleList's check has already
      // ensured the key exists in this same object.
      return GetArticleListQuery.OnErrorWithUserMessage(
        __typename = __typename ?: missingField(reader, "__typename"),
        errorWithUserMessageFragment = fragment
      )
    }

    /**
     * No writer.name precedes the fragment call, so whatever the fragment adapter writes goes
     * directly into this object after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArticleListQuery.OnErrorWithUserMessage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.toJson(writer, customScalarAdapters, value.errorWithUserMessageFragment)
    }
  }
}
