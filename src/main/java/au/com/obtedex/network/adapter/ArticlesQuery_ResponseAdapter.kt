/*
 * Converts the JSON response of ArticlesQuery into its nested data classes and back again. Reading
 * starts at Data, goes through ContentHomeScreen to a list of Article objects, and each Article
 * hands off to the adapters for its image, config, read times, tags and categories, down to
 * Parent. Every fromJson gathers fields into local nullable variables inside a selectName loop, so
 * keys may arrive in any order, and builds the class once the loop ends. The obj() wrapper opens
 * and closes each JSON object around these adapters, while nullable() and list() handle null
 * values and arrays.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.ArticlesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ArticlesQuery_ResponseAdapter {
  object Data : Adapter<ArticlesQuery.Data> {
    /**
     * A name's position in this list is the number selectName returns, so its order must match the
     * when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("contentHomeScreen")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticlesQuery.Data {
      var _contentHomeScreen: ArticlesQuery.ContentHomeScreen? = null
      // Loops until selectName matches none of the listed names. If a key appears twice, the later
      // value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the object's braces, and nullable() turns a JSON null into a null
          // contentHomeScreen.
          0 -> _contentHomeScreen = ContentHomeScreen.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent contentHomeScreen key is not an error; the field simply stays null.
      return ArticlesQuery.Data(
        contentHomeScreen = _contentHomeScreen
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticlesQuery.Data) {
      // Writes only the name and its value with no beginObject, so the caller must already have
      // opened the enclosing object.
      writer.name("contentHomeScreen")
      ContentHomeScreen.obj().nullable().toJson(writer, customScalarAdapters, value.contentHomeScreen)
    }
  }

  object ContentHomeScreen : Adapter<ArticlesQuery.ContentHomeScreen> {
    val RESPONSE_NAMES: List<String> = listOf("articles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticlesQuery.ContentHomeScreen {
      var _articles: List<ArticlesQuery.Article>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() applies to the list as a whole, not to its elements, which are read through
          // a plain obj() adapter.
          0 -> _articles = Article.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticlesQuery.ContentHomeScreen(
        articles = _articles
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticlesQuery.ContentHomeScreen) {
      writer.name("articles")
      Article.obj().list().nullable().toJson(writer, customScalarAdapters, value.articles)
    }
  }

  object Article : Adapter<ArticlesQuery.Article> {
    /**
     * Thirteen names, indexed 0 to 12 to match the when branches below. For example, a "headline"
     * key yields 3 and is read as a nullable string.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "modifiedDate", "publishedDate", "headline", "articleUrl", "summaryUrl", "image", "appConfig", "contentType", "articleReadTime", "summaryReadTime", "tags", "categories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticlesQuery.Article {
      var _id: Int? = null
      var _modifiedDate: String? = null
      var _publishedDate: String? = null
      var _headline: String? = null
      var _articleUrl: String? = null
      var _summaryUrl: String? = null
      var _image: ArticlesQuery.Image? = null
      var _appConfig: ArticlesQuery.AppConfig? = null
      var _contentType: String? = null
      var _articleReadTime: ArticlesQuery.ArticleReadTime? = null
      var _summaryReadTime: ArticlesQuery.SummaryReadTime? = null
      var _tags: List<ArticlesQuery.Tag>? = null
      var _categories: List<ArticlesQuery.Category>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read without a nullable() wrapper, so a JSON null is not accepted here the way
          // it is for the optional fields.
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _modifiedDate = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _publishedDate = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _headline = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _articleUrl = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _summaryUrl = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _appConfig = AppConfig.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _contentType = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> _articleReadTime = ArticleReadTime.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> _summaryReadTime = SummaryReadTime.obj().nullable().fromJson(reader, customScalarAdapters)
          // tags and categories have no nullable() wrapper, and the missingField checks below also
          // reject a response that leaves them out.
          11 -> _tags = Tag.obj().list().fromJson(reader, customScalarAdapters)
          12 -> _categories = Category.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id, tags and categories are mandatory. For input {"id":5,"tags":[],"categories":[]},
      // the result has id 5, two empty lists and every other field null. If "tags" is left out,
      // missingField is reached, and because it stands in for a non-null value it throws instead
      // of returning.
      return ArticlesQuery.Article(
        id = _id ?: missingField(reader, "id"),
        modifiedDate = _modifiedDate,
        publishedDate = _publishedDate,
        headline = _headline,
        articleUrl = _articleUrl,
        summaryUrl = _summaryUrl,
        image = _image,
        appConfig = _appConfig,
        contentType = _contentType,
        articleReadTime = _articleReadTime,
        summaryReadTime = _summaryReadTime,
        tags = _tags ?: missingField(reader, "tags"),
        categories = _categories ?: missingField(reader, "categories")
      )
    }

    /**
     * Writes all thirteen fields in RESPONSE_NAMES order, whatever order they were read in.
     * Optional values that are null are written through nullable() rather than skipped, so every
     * key appears in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticlesQuery.Article) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("modifiedDate")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.modifiedDate)
      writer.name("publishedDate")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.publishedDate)
      writer.name("headline")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.headline)
      writer.name("articleUrl")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.articleUrl)
      writer.name("summaryUrl")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.summaryUrl)
      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("appConfig")
      AppConfig.obj().nullable().toJson(writer, customScalarAdapters, value.appConfig)
      writer.name("contentType")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.contentType)
      writer.name("articleReadTime")
      ArticleReadTime.obj().nullable().toJson(writer, customScalarAdapters, value.articleReadTime)
      writer.name("summaryReadTime")
      SummaryReadTime.obj().nullable().toJson(writer, customScalarAdapters, value.summaryReadTime)
      writer.name("tags")
      Tag.obj().list().toJson(writer, customScalarAdapters, value.tags)
      writer.name("categories")
      Category.obj().list().toJson(writer, customScalarAdapters, value.categories)
    }
  }

  object Image : Adapter<ArticlesQuery.Image> {
    val RESPONSE_NAMES: List<String> = listOf("thumbnail", "altText")

    /**
     * Both fields are optional; if either key is missing, that field is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticlesQuery.Image {
      var _thumbnail: String? = null
      var _altText: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _thumbnail = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _altText = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticlesQuery.Image(
        thumbnail = _thumbnail,
        altText = _altText
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticlesQuery.Image) {
      writer.name("thumbnail")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.thumbnail)
      writer.name("altText")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.altText)
    }
  }

  /**
   * Holds a single optional title. Its fromJson and toJson mirror each other, one name each way.
   */
  object AppConfig : Adapter<ArticlesQuery.AppConfig> {
    val RESPONSE_NAMES: List<String> = listOf("title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticlesQuery.AppConfig {
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticlesQuery.AppConfig(
        title = _title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticlesQuery.AppConfig) {
      writer.name("title")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.title)
    }
  }

  object ArticleReadTime : Adapter<ArticlesQuery.ArticleReadTime> {
    val RESPONSE_NAMES: List<String> = listOf("time")

    /**
     * time is a nullable integer, so both a JSON null and a missing key give a null time.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticlesQuery.ArticleReadTime {
      var _time: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _time = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticlesQuery.ArticleReadTime(
        time = _time
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticlesQuery.ArticleReadTime) {
      writer.name("time")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.time)
    }
  }

  /**
   * Same shape as ArticleReadTime, a single optional integer time, but it builds its own
   * SummaryReadTime type.
   */
  object SummaryReadTime : Adapter<ArticlesQuery.SummaryReadTime> {
    val RESPONSE_NAMES: List<String> = listOf("time")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticlesQuery.SummaryReadTime {
      var _time: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _time = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticlesQuery.SummaryReadTime(
        time = _time
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticlesQuery.SummaryReadTime) {
      writer.name("time")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.time)
    }
  }

  /**
   * Each element of an Article's tags list is read through this adapter via obj().
   */
  object Tag : Adapter<ArticlesQuery.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("slug")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticlesQuery.Tag {
      var _slug: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the other slug fields here, a tag's slug is required: StringAdapter has no
          // nullable() wrapper, and missingField below throws when the key is absent.
          0 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticlesQuery.Tag(
        slug = _slug ?: missingField(reader, "slug")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticlesQuery.Tag) {
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
  }

  object Category : Adapter<ArticlesQuery.Category> {
    /**
     * A category's slug is optional, unlike a tag's, and parent nests one more object that is read
     * by Parent.
     */
    val RESPONSE_NAMES: List<String> = listOf("slug", "parent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticlesQuery.Category {
      var _slug: String? = null
      var _parent: ArticlesQuery.Parent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _slug = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // A null or absent parent leaves _parent null, so a category without a parent is still
          // valid.
          1 -> _parent = Parent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticlesQuery.Category(
        slug = _slug,
        parent = _parent
      )
    }

    /**
     * Writes slug and then parent, following the order of RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticlesQuery.Category) {
      writer.name("slug")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.slug)
      writer.name("parent")
      Parent.obj().nullable().toJson(writer, customScalarAdapters, value.parent)
    }
  }

  /**
   * Ends the nesting: Parent holds only an optional slug and no further objects.
   */
  object Parent : Adapter<ArticlesQuery.Parent> {
    val RESPONSE_NAMES: List<String> = listOf("slug")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticlesQuery.Parent {
      var _slug: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _slug = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticlesQuery.Parent(
        slug = _slug
      )
    }

    /**
     * Writes slug even when it is null, matching fromJson, which accepts a null slug.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticlesQuery.Parent) {
      writer.name("slug")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.slug)
    }
  }
}
