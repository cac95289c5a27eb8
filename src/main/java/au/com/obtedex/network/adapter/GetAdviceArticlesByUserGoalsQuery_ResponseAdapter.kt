/*
 * Reads and writes the JSON response of GetAdviceArticlesByUserGoalsQuery. Data reads the nullable
 * root field through a buffered obj(true) wrapper. GetAdviceArticlesByUserGoals then reads
 * __typename and rewinds, letting OnContentAdviceArticles or OnErrorWithUserMessage read the same
 * object again. OnContentAdviceArticles decodes its list of Article entries, while
 * OnErrorWithUserMessage rewinds once more and hands the object to the shared error fragment
 * adapter. toJson follows the same path, writing each fragment's fields inline after __typename.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.GetAdviceArticlesByUserGoalsQuery
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment
import com.apollographql.apollo.api.Adapter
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

object GetAdviceArticlesByUserGoalsQuery_ResponseAdapter {
  object Data : Adapter<GetAdviceArticlesByUserGoalsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getAdviceArticlesByUserGoals")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAdviceArticlesByUserGoalsQuery.Data {
      var _getAdviceArticlesByUserGoals: GetAdviceArticlesByUserGoalsQuery.GetAdviceArticlesByUserGoals? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object in memory, which lets the reader.rewind() calls
          // further down replay it. nullable() maps a JSON null to a null field.
          0 -> _getAdviceArticlesByUserGoals = GetAdviceArticlesByUserGoals.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No missingField guard applies here, so an absent key also yields a null root field.
      return GetAdviceArticlesByUserGoalsQuery.Data(getAdviceArticlesByUserGoals = _getAdviceArticlesByUserGoals)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAdviceArticlesByUserGoalsQuery.Data) {
      writer.name("getAdviceArticlesByUserGoals")
      GetAdviceArticlesByUserGoals.obj(true).nullable().toJson(writer, customScalarAdapters, value.getAdviceArticlesByUserGoals)
    }
  }

  /**
   * __typename picks the branch: ContentAdviceArticles or ErrorWithUserMessage.
   */
  object GetAdviceArticlesByUserGoals : Adapter<GetAdviceArticlesByUserGoalsQuery.GetAdviceArticlesByUserGoals> {
    /**
     * This pass takes only __typename. The object's other fields are read after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAdviceArticlesByUserGoalsQuery.GetAdviceArticlesByUserGoals {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException when __typename is absent, because both branch tests
      // below need it.
      check(__typename != null) { "__typename was not found" }
      var _onContentAdviceArticles: GetAdviceArticlesByUserGoalsQuery.OnContentAdviceArticles? = null
      // This test is true only when __typename names ContentAdviceArticles. The rewind then
      // restarts this object so that OnContentAdviceArticles sees carouselTitle and articles.
      if (possibleTypes("ContentAdviceArticles").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onContentAdviceArticles = OnContentAdviceArticles.fromJson(reader, customScalarAdapters)
      }
      var _onErrorWithUserMessage: GetAdviceArticlesByUserGoalsQuery.OnErrorWithUserMessage? = null
      // Checked independently of the first branch. With __typename "ErrorWithUserMessage" only
      // this branch fills its field, and an unknown __typename leaves both fields null.
      if (possibleTypes("ErrorWithUserMessage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onErrorWithUserMessage = OnErrorWithUserMessage.fromJson(reader, customScalarAdapters)
      }
      return GetAdviceArticlesByUserGoalsQuery.GetAdviceArticlesByUserGoals(
        __typename = __typename,
        onContentAdviceArticles = _onContentAdviceArticles,
        onErrorWithUserMessage = _onErrorWithUserMessage
      )
    }

    /**
     * Writes __typename, then the fields of whichever branch is non-null, all into the same
     * object. The caller's obj() writes the braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAdviceArticlesByUserGoalsQuery.GetAdviceArticlesByUserGoals) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onContentAdviceArticles?.let { OnContentAdviceArticles.toJson(writer, customScalarAdapters, it) }
      value.onErrorWithUserMessage?.let { OnErrorWithUserMessage.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * carouselTitle and articles are both required.
   */
  object OnContentAdviceArticles : Adapter<GetAdviceArticlesByUserGoalsQuery.OnContentAdviceArticles> {
    val RESPONSE_NAMES: List<String> = listOf("carouselTitle", "articles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAdviceArticlesByUserGoalsQuery.OnContentAdviceArticles {
      var _carouselTitle: String? = null
      var _articles: List<GetAdviceArticlesByUserGoalsQuery.Article>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _carouselTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // articles is a JSON array of braced Article objects. An empty array gives an empty list
          // and does not fail, because missingField fires only when the key is absent.
          1 -> _articles = Article.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAdviceArticlesByUserGoalsQuery.OnContentAdviceArticles(
        carouselTitle = _carouselTitle ?: missingField(reader, "carouselTitle"),
        articles = _articles ?: missingField(reader, "articles")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAdviceArticlesByUserGoalsQuery.OnContentAdviceArticles) {
      writer.name("carouselTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.carouselTitle)
      writer.name("articles")
      Article.obj().list().toJson(writer, customScalarAdapters, value.articles)
    }
  }

  /**
   * All five keys are required. readTime is read as a string here, unlike the Int time in
   * ArticleReadTime.
   */
  object Article : Adapter<GetAdviceArticlesByUserGoalsQuery.Article> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "url", "imageUrl", "readTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAdviceArticlesByUserGoalsQuery.Article {
      var _id: Int? = null
      var _title: String? = null
      var _url: String? = null
      var _imageUrl: String? = null
      var _readTime: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _readTime = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAdviceArticlesByUserGoalsQuery.Article(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        url = _url ?: missingField(reader, "url"),
        imageUrl = _imageUrl ?: missingField(reader, "imageUrl"),
        readTime = _readTime ?: missingField(reader, "readTime")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAdviceArticlesByUserGoalsQuery.Article) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("imageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("readTime")
      StringAdapter.toJson(writer, customScalarAdapters, value.readTime)
    }
  }

  object OnErrorWithUserMessage : Adapter<GetAdviceArticlesByUserGoalsQuery.OnErrorWithUserMessage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAdviceArticlesByUserGoalsQuery.OnErrorWithUserMessage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds after reading __typename, so the fragment adapter reads the whole object from its
      // first key.
      reader.rewind()
      val fragment = ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment read, so a missing __typename fails in
      // missingField once the fragment has already been decoded.
      return GetAdviceArticlesByUserGoalsQuery.OnErrorWithUserMessage(
        __typename = __typename ?: missingField(reader, "__typename"),
        errorWithUserMessageFragment = fragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAdviceArticlesByUserGoalsQuery.OnErrorWithUserMessage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written inline after __typename, in the same object.
      ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.toJson(writer, customScalarAdapters, value.errorWithUserMessageFragment)
    }
  }
}
