/*
 * Converts an article fragment's JSON to and from FullArticleByIDQuery.OnContentArticle, field by
 * field. fromJson reads names in whatever order they arrive into local holders, then builds the
 * object and fails on any required field that never appeared. toJson writes the same thirteen
 * fields in a fixed order. Nested values go through sibling adapters wrapped in obj, nullable and
 * list to match each field's shape, and neither method opens or closes the enclosing JSON object,
 * so the caller must.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.FullArticleByIDQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object OnContentArticle : Adapter<FullArticleByIDQuery.OnContentArticle> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FullArticleByIDQuery.OnContentArticle {
      // Every holder starts null, so after the loop null means the name never appeared, or, for
      // the nullable fields, that it came with a JSON null. A repeated name overwrites the earlier
      // value.
      var _id: Int? = null
      var _articleReadTime: FullArticleByIDQuery.ArticleReadTime? = null
      var _permalink: String? = null
      var _publishedDate: String? = null
      var _title: String? = null
      var _isNative: Boolean? = null
      var _authors: List<FullArticleByIDQuery.Author?>? = null
      var _disclaimer: List<String>? = null
      var _featuredImage: FullArticleByIDQuery.FeaturedImage? = null
      var _content: List<FullArticleByIDQuery.Content>? = null
      var _categories: List<FullArticleByIDQuery.Category?>? = null
      var _tags: List<FullArticleByIDQuery.Tag?>? = null
      var _appConfig: FullArticleByIDQuery.AppConfig? = null
      // selectName returns the position of the next name in RESPONSE_NAMES, so JSON order does not
      // matter: {"title":…, "id":7} yields 4 then 0 and fills _title then _id. Any other result,
      // such as -1 at the end of the object, leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _articleReadTime = ArticleReadTime.obj().fromJson(reader, customScalarAdapters)
          2 -> _permalink = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _publishedDate = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isNative = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each author may be JSON null but the list itself may not; categories and tags have the
          // same shape.
          6 -> _authors = Author.obj().nullable().list().fromJson(reader, customScalarAdapters)
          7 -> _disclaimer = StringAdapter.list().fromJson(reader, customScalarAdapters)
          8 -> _featuredImage = FeaturedImage.obj().fromJson(reader, customScalarAdapters)
          // obj(true) has the library buffer each content element before Content's adapter reads
          // it, so that adapter can find the element's fields wherever they sit in it.
          9 -> _content = Content.obj(true).list().fromJson(reader, customScalarAdapters)
          10 -> _categories = Category.obj().nullable().list().fromJson(reader, customScalarAdapters)
          11 -> _tags = Tag.obj().nullable().list().fromJson(reader, customScalarAdapters)
          12 -> _appConfig = AppConfig.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields that stayed null call missingField, which throws with the field name, so a
      // response lacking "disclaimer" fails here instead of producing a partial article. isNative
      // and appConfig are the only fields allowed to stay null.
      return FullArticleByIDQuery.OnContentArticle(
        id = _id ?: missingField(reader, "id"),
        articleReadTime = _articleReadTime ?: missingField(reader, "articleReadTime"),
        permalink = _permalink ?: missingField(reader, "permalink"),
        publishedDate = _publishedDate ?: missingField(reader, "publishedDate"),
        title = _title ?: missingField(reader, "title"),
        isNative = _isNative,
        authors = _authors ?: missingField(reader, "authors"),
        disclaimer = _disclaimer ?: missingField(reader, "disclaimer"),
        featuredImage = _featuredImage ?: missingField(reader, "featuredImage"),
        content = _content ?: missingField(reader, "content"),
        categories = _categories ?: missingField(reader, "categories"),
        tags = _tags ?: missingField(reader, "tags"),
        appConfig = _appConfig
      )
    }

    /**
     * Writes each name and then its value through the same adapter chain fromJson uses, so
     * fromJson can read this output back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FullArticleByIDQuery.OnContentArticle
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("articleReadTime")
      ArticleReadTime.obj().toJson(writer, customScalarAdapters, value.articleReadTime)
      writer.name("permalink")
      StringAdapter.toJson(writer, customScalarAdapters, value.permalink)
      writer.name("publishedDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.publishedDate)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("isNative")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isNative)
      writer.name("authors")
      Author.obj().nullable().list().toJson(writer, customScalarAdapters, value.authors)
      writer.name("disclaimer")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.disclaimer)
      writer.name("featuredImage")
      FeaturedImage.obj().toJson(writer, customScalarAdapters, value.featuredImage)
      writer.name("content")
      Content.obj(true).list().toJson(writer, customScalarAdapters, value.content)
      writer.name("categories")
      Category.obj().nullable().list().toJson(writer, customScalarAdapters, value.categories)
      writer.name("tags")
      Tag.obj().nullable().list().toJson(writer, customScalarAdapters, value.tags)
      writer.name("appConfig")
      AppConfig.obj().nullable().toJson(writer, customScalarAdapters, value.appConfig)
    }

    /**
     * A name's index in this list is its branch number in fromJson. Reordering or inserting a name
     * without renumbering the when branches would store values in the wrong holders.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "articleReadTime",
        "permalink",
        "publishedDate",
        "title",
        "isNative",
        "authors",
        "disclaimer",
        "featuredImage",
        "content",
        "categories",
        "tags",
        "appConfig"
      )
  }
