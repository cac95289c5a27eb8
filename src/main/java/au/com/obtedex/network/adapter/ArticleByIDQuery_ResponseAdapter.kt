/*
 * Decodes the JSON of the ArticleByID query into its article model and encodes it back. Data reads
 * the one root field. GetArticleById reads __typename in a first pass, then rewinds the buffered
 * object and lets the content-article or error branch read it in full. OnContentArticle hands each
 * nested object to a small adapter: authors, categories with an optional parent, tags, a featured
 * image with its sizes, the app configuration and two read-time records. Each adapter matches keys
 * by position in RESPONSE_NAMES, leaves absent optional fields null and throws through
 * missingField for absent required ones.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.ArticleByIDQuery
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment
import au.com.obtedex.network.type.ContentHomeScreenCtaType
import au.com.obtedex.network.type.adapter.ContentHomeScreenCtaType_ResponseAdapter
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

object ArticleByIDQuery_ResponseAdapter {
  object Data : Adapter<ArticleByIDQuery.Data> {
    /**
     * There is a single key, so selectName can only return 0 or end the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("getArticleById")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleByIDQuery.Data {
      var _getArticleById: ArticleByIDQuery.GetArticleById? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object. Without it, the rewind inside GetArticleById could not
          // restart the object for its branches.
          0 -> _getArticleById = GetArticleById.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If getArticleById never appears, the field stays null instead of failing, because the root
      // field is read as nullable.
      return ArticleByIDQuery.Data(getArticleById = _getArticleById)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleByIDQuery.Data) {
      writer.name("getArticleById")
      // Written with the same buffered, nullable wrapping as in fromJson, so a null article
      // becomes JSON null.
      GetArticleById.obj(true).nullable().toJson(writer, customScalarAdapters, value.getArticleById)
    }
  }

  /**
   * __typename picks the branch: ContentArticle or ErrorWithUserMessage.
   */
  object GetArticleById : Adapter<ArticleByIDQuery.GetArticleById> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleByIDQuery.GetArticleById {
      var __typename: String? = null
      // First pass: only __typename is kept and the rest of the object is passed over, so the
      // branch data has to be read again after a rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checked before branching. Without __typename no branch can be picked, so decoding stops
      // with IllegalStateException.
      check(__typename != null) { "__typename was not found" }
      var _onContentArticle: ArticleByIDQuery.OnContentArticle? = null
      // For example, with {"__typename":"ContentArticle","id":12,...} this test is true and the
      // article branch is filled. The ErrorWithUserMessage test below is then false, which leaves
      // that branch null.
      if (possibleTypes("ContentArticle").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Returns the buffered reader to the start of the object, so OnContentArticle reads id and
        // the other fields from the beginning.
        reader.rewind()
        _onContentArticle = OnContentArticle.fromJson(reader, customScalarAdapters)
      }
      var _onErrorWithUserMessage: ArticleByIDQuery.OnErrorWithUserMessage? = null
      if (possibleTypes("ErrorWithUserMessage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinds again, because a taken article branch would have left the reader at the end of
        // the object.
        reader.rewind()
        _onErrorWithUserMessage = OnErrorWithUserMessage.fromJson(reader, customScalarAdapters)
      }
      // Both branches are null when __typename names some other type, and callers then have only
      // the type name.
      return ArticleByIDQuery.GetArticleById(
        __typename = __typename,
        onContentArticle = _onContentArticle,
        onErrorWithUserMessage = _onErrorWithUserMessage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleByIDQuery.GetArticleById) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Branch fields go into the same object as __typename, without a nested name, so the output
      // is flat like the input.
      value.onContentArticle?.let { OnContentArticle.toJson(writer, customScalarAdapters, it) }
      value.onErrorWithUserMessage?.let { OnErrorWithUserMessage.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnErrorWithUserMessage : Adapter<ArticleByIDQuery.OnErrorWithUserMessage> {
    /**
     * Only __typename is read directly. The error fields are left to the shared fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleByIDQuery.OnErrorWithUserMessage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above consumed the object, so it is rewound for the fragment adapter to read the
      // error fields from the start.
      reader.rewind()
      val fragment = ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment has been read, so a missing type name is
      // reported once the fragment has decoded successfully.
      return ArticleByIDQuery.OnErrorWithUserMessage(
        __typename = __typename ?: missingField(reader, "__typename"),
        errorWithUserMessageFragment = fragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleByIDQuery.OnErrorWithUserMessage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight after __typename into the same object,
      // mirroring how fromJson read them.
      ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.toJson(writer, customScalarAdapters, value.errorWithUserMessageFragment)
    }
  }

  object OnContentArticle : Adapter<ArticleByIDQuery.OnContentArticle> {
    /**
     * Sixteen keys whose positions 0 to 15 match the when cases below. For example, "title" is at
     * position 5 and lands in _title.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "createdDate", "modifiedDate", "publishedDate", "permalink", "title", "authors", "categories", "tags", "featuredImage", "disclaimer", "summary", "summaryUrl", "appConfig", "articleReadTime", "summaryReadTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleByIDQuery.OnContentArticle {
      // Everything starts null so that the return below can tell an absent key from a present one.
      // Only summaryUrl, appConfig and summaryReadTime may stay null.
      var _id: Int? = null
      var _createdDate: String? = null
      var _modifiedDate: String? = null
      var _publishedDate: String? = null
      var _permalink: String? = null
      var _title: String? = null
      var _authors: List<ArticleByIDQuery.Author>? = null
      var _categories: List<ArticleByIDQuery.Category>? = null
      var _tags: List<ArticleByIDQuery.Tag>? = null
      var _featuredImage: ArticleByIDQuery.FeaturedImage? = null
      var _disclaimer: List<String>? = null
      var _summary: List<String>? = null
      var _summaryUrl: String? = null
      var _appConfig: ArticleByIDQuery.AppConfig? = null
      var _articleReadTime: ArticleByIDQuery.ArticleReadTime? = null
      var _summaryReadTime: ArticleByIDQuery.SummaryReadTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _createdDate = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _modifiedDate = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _publishedDate = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _permalink = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // List adapters have no nullable() wrapper, so each list is required. Each element is
          // decoded by the named object adapter in turn.
          6 -> _authors = Author.obj().list().fromJson(reader, customScalarAdapters)
          7 -> _categories = Category.obj().list().fromJson(reader, customScalarAdapters)
          8 -> _tags = Tag.obj().list().fromJson(reader, customScalarAdapters)
          // featuredImage is required and read unbuffered, since FeaturedImage never rewinds.
          9 -> _featuredImage = FeaturedImage.obj().fromJson(reader, customScalarAdapters)
          // disclaimer and summary are lists of strings rather than single strings, and each
          // element goes through StringAdapter.
          10 -> _disclaimer = StringAdapter.list().fromJson(reader, customScalarAdapters)
          11 -> _summary = StringAdapter.list().fromJson(reader, customScalarAdapters)
          // nullable() lets an explicit JSON null decode to null. The required fields above have
          // no such wrapper.
          12 -> _summaryUrl = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          13 -> _appConfig = AppConfig.obj().nullable().fromJson(reader, customScalarAdapters)
          // articleReadTime and summaryReadTime share the wordCount and time shape, but only the
          // article's reading time is required.
          14 -> _articleReadTime = ArticleReadTime.obj().fromJson(reader, customScalarAdapters)
          15 -> _summaryReadTime = SummaryReadTime.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields resolve through missingField, which throws on the first absent one in
      // argument order. For example, a response lacking permalink fails there even if later fields
      // are also absent.
      return ArticleByIDQuery.OnContentArticle(
        id = _id ?: missingField(reader, "id"),
        createdDate = _createdDate ?: missingField(reader, "createdDate"),
        modifiedDate = _modifiedDate ?: missingField(reader, "modifiedDate"),
        publishedDate = _publishedDate ?: missingField(reader, "publishedDate"),
        permalink = _permalink ?: missingField(reader, "permalink"),
        title = _title ?: missingField(reader, "title"),
        authors = _authors ?: missingField(reader, "authors"),
        categories = _categories ?: missingField(reader, "categories"),
        tags = _tags ?: missingField(reader, "tags"),
        featuredImage = _featuredImage ?: missingField(reader, "featuredImage"),
        disclaimer = _disclaimer ?: missingField(reader, "disclaimer"),
        summary = _summary ?: missingField(reader, "summary"),
        summaryUrl = _summaryUrl,
        appConfig = _appConfig,
        articleReadTime = _articleReadTime ?: missingField(reader, "articleReadTime"),
        summaryReadTime = _summaryReadTime
      )
    }

    /**
     * Writes all sixteen keys in RESPONSE_NAMES order, with the same adapter wrapping as fromJson,
     * so nullable fields are written as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleByIDQuery.OnContentArticle) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("createdDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdDate)
      writer.name("modifiedDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.modifiedDate)
      writer.name("publishedDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.publishedDate)
      writer.name("permalink")
      StringAdapter.toJson(writer, customScalarAdapters, value.permalink)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("authors")
      Author.obj().list().toJson(writer, customScalarAdapters, value.authors)
      writer.name("categories")
      Category.obj().list().toJson(writer, customScalarAdapters, value.categories)
      writer.name("tags")
      Tag.obj().list().toJson(writer, customScalarAdapters, value.tags)
      writer.name("featuredImage")
      FeaturedImage.obj().toJson(writer, customScalarAdapters, value.featuredImage)
      writer.name("disclaimer")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.disclaimer)
      writer.name("summary")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.summary)
      writer.name("summaryUrl")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.summaryUrl)
      writer.name("appConfig")
      AppConfig.obj().nullable().toJson(writer, customScalarAdapters, value.appConfig)
      writer.name("articleReadTime")
      ArticleReadTime.obj().toJson(writer, customScalarAdapters, value.articleReadTime)
      writer.name("summaryReadTime")
      SummaryReadTime.obj().nullable().toJson(writer, customScalarAdapters, value.summaryReadTime)
    }
  }

  object Author : Adapter<ArticleByIDQuery.Author> {
    /**
     * For an author, name is required and id is optional. Category, Tag and Parent are the
     * reverse, with id required.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleByIDQuery.Author {
      var _name: String? = null
      var _id: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Read through nullable(), so an author without an id decodes with id null instead of
          // failing.
          1 -> _id = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleByIDQuery.Author(
        name = _name ?: missingField(reader, "name"),
        id = _id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleByIDQuery.Author) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("id")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Category : Adapter<ArticleByIDQuery.Category> {
    /**
     * parent is the only optional field. id, name, slug and url are all required.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "slug", "url", "parent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleByIDQuery.Category {
      var _id: Int? = null
      var _name: String? = null
      var _slug: String? = null
      var _url: String? = null
      var _parent: ArticleByIDQuery.Parent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          // A Parent holds id, name, slug and url but no parent of its own, so at most one level
          // of category hierarchy is decoded.
          4 -> _parent = Parent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleByIDQuery.Category(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        slug = _slug ?: missingField(reader, "slug"),
        url = _url ?: missingField(reader, "url"),
        parent = _parent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleByIDQuery.Category) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("parent")
      Parent.obj().nullable().toJson(writer, customScalarAdapters, value.parent)
    }
  }

  object Tag : Adapter<ArticleByIDQuery.Tag> {
    /**
     * All five tag fields are required, including invisible. This adapter does no filtering on
     * that flag.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "slug", "url", "invisible")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleByIDQuery.Tag {
      var _id: Int? = null
      var _name: String? = null
      var _slug: String? = null
      var _url: String? = null
      var _invisible: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _invisible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleByIDQuery.Tag(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        slug = _slug ?: missingField(reader, "slug"),
        url = _url ?: missingField(reader, "url"),
        invisible = _invisible ?: missingField(reader, "invisible")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleByIDQuery.Tag) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("invisible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.invisible)
    }
  }

  object FeaturedImage : Adapter<ArticleByIDQuery.FeaturedImage> {
    /**
     * caption may be null, while sizes is required and has no nullable() wrapper.
     */
    val RESPONSE_NAMES: List<String> = listOf("caption", "sizes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleByIDQuery.FeaturedImage {
      var _caption: String? = null
      var _sizes: ArticleByIDQuery.Sizes? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _caption = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _sizes = Sizes.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleByIDQuery.FeaturedImage(
        caption = _caption,
        sizes = _sizes ?: missingField(reader, "sizes")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleByIDQuery.FeaturedImage) {
      writer.name("caption")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.caption)
      writer.name("sizes")
      Sizes.obj().toJson(writer, customScalarAdapters, value.sizes)
    }
  }

  object AppConfig : Adapter<ArticleByIDQuery.AppConfig> {
    /**
     * title, ready, customCtaType and customCtaLabel are required. Only customCtaUrl may be
     * absent.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "ready", "customCtaType", "customCtaLabel", "customCtaUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleByIDQuery.AppConfig {
      var _title: String? = null
      var _ready: Boolean? = null
      var _customCtaType: ContentHomeScreenCtaType? = null
      var _customCtaLabel: String? = null
      var _customCtaUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _ready = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // customCtaType goes through the schema enum adapter
          // ContentHomeScreenCtaType_ResponseAdapter instead of being kept as a raw string.
          2 -> _customCtaType = ContentHomeScreenCtaType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _customCtaLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _customCtaUrl = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleByIDQuery.AppConfig(
        title = _title ?: missingField(reader, "title"),
        ready = _ready ?: missingField(reader, "ready"),
        customCtaType = _customCtaType ?: missingField(reader, "customCtaType"),
        customCtaLabel = _customCtaLabel ?: missingField(reader, "customCtaLabel"),
        customCtaUrl = _customCtaUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleByIDQuery.AppConfig) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("ready")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ready)
      writer.name("customCtaType")
      ContentHomeScreenCtaType_ResponseAdapter.toJson(writer, customScalarAdapters, value.customCtaType)
      writer.name("customCtaLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.customCtaLabel)
      writer.name("customCtaUrl")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.customCtaUrl)
    }
  }

  object ArticleReadTime : Adapter<ArticleByIDQuery.ArticleReadTime> {
    /**
     * Both counts are required Ints taken as sent. Nothing here derives time from wordCount.
     */
    val RESPONSE_NAMES: List<String> = listOf("wordCount", "time")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleByIDQuery.ArticleReadTime {
      var _wordCount: Int? = null
      var _time: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _wordCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _time = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleByIDQuery.ArticleReadTime(
        wordCount = _wordCount ?: missingField(reader, "wordCount"),
        time = _time ?: missingField(reader, "time")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleByIDQuery.ArticleReadTime) {
      writer.name("wordCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.wordCount)
      writer.name("time")
      IntAdapter.toJson(writer, customScalarAdapters, value.time)
    }
  }

  object SummaryReadTime : Adapter<ArticleByIDQuery.SummaryReadTime> {
    /**
     * Has the same two required fields as ArticleReadTime. Whether a summary read time exists at
     * all is decided one level up, in OnContentArticle, where it is nullable.
     */
    val RESPONSE_NAMES: List<String> = listOf("wordCount", "time")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleByIDQuery.SummaryReadTime {
      var _wordCount: Int? = null
      var _time: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _wordCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _time = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleByIDQuery.SummaryReadTime(
        wordCount = _wordCount ?: missingField(reader, "wordCount"),
        time = _time ?: missingField(reader, "time")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleByIDQuery.SummaryReadTime) {
      writer.name("wordCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.wordCount)
      writer.name("time")
      IntAdapter.toJson(writer, customScalarAdapters, value.time)
    }
  }

  object Parent : Adapter<ArticleByIDQuery.Parent> {
    /**
     * Has the same four required fields as Category, but no parent.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "slug", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleByIDQuery.Parent {
      var _id: Int? = null
      var _name: String? = null
      var _slug: String? = null
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleByIDQuery.Parent(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        slug = _slug ?: missingField(reader, "slug"),
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleByIDQuery.Parent) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Sizes : Adapter<ArticleByIDQuery.Sizes> {
    /**
     * Only one size variant is selected. landscape16x9 may be null, which leaves the featured
     * image with no URL.
     */
    val RESPONSE_NAMES: List<String> = listOf("landscape16x9")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleByIDQuery.Sizes {
      var _landscape16x9: ArticleByIDQuery.Landscape16x9? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _landscape16x9 = Landscape16x9.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleByIDQuery.Sizes(
        landscape16x9 = _landscape16x9
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleByIDQuery.Sizes) {
      writer.name("landscape16x9")
      Landscape16x9.obj().nullable().toJson(writer, customScalarAdapters, value.landscape16x9)
    }
  }

  object Landscape16x9 : Adapter<ArticleByIDQuery.Landscape16x9> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleByIDQuery.Landscape16x9 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A present landscape16x9 always has its url, since missingField throws when that key is
      // missing.
      return ArticleByIDQuery.Landscape16x9(
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleByIDQuery.Landscape16x9) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
