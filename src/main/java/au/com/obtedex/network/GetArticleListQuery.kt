/*
 * Defines an Apollo GraphQL query that fetches articles for one brand, with optional page, page
 * size and metadata flags. Apollo sends the id, document text and name of the operation, writes
 * the variables through GetArticleListQuery_VariablesAdapter, and reads the reply through
 * GetArticleListQuery_ResponseAdapter into the nested Data classes. The result field can be one of
 * two types, and __typename shows which one came back.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.GetArticleListQuery_ResponseAdapter
import au.com.obtedex.network.adapter.GetArticleListQuery_VariablesAdapter
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragment
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Each Optional value is either Absent, so the variable is left out of the request, or Present.
 * Because metadataFlags also allows a null list, it can be left out or sent as an explicit null.
 */
data class GetArticleListQuery(val brand: String, val page: Optional<Int>, val pageSize: Optional<Int>, val metadataFlags: Optional<List<String>?>) : Query<GetArticleListQuery.Data> {
    /**
     * A fixed hash that identifies this exact operation text, so it must stay paired with
     * OPERATION_DOCUMENT.
     */
    override fun id(): String = "aa15205d80f5a947d161270be933c041d94b4a797a079297af82a56456a3e55e"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "GetArticleList"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean): Unit {
        GetArticleListQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
            withDefaultValues)
    }

    /**
     * This names the schema's generated Query type in full, because the plain name Query here
     * means Apollo's interface.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = au.com.obtedex.network.type.Query.type
    ).build()

    /**
     * obj() turns the object adapter into an Adapter<Data> for a non-null root.
     */
    override fun adapter(): Adapter<Data> = GetArticleListQuery_ResponseAdapter.Data.obj()

    data class Data(val getArticleList: GetArticleList?) : Query.Data

    /**
     * Only the holder whose type condition matches __typename is filled. If neither type matches,
     * both holders are null.
     */
    data class GetArticleList(
        val __typename: String,
        val onContentArticleList: OnContentArticleList?,
        val onErrorWithUserMessage: OnErrorWithUserMessage?
    )

    data class OnContentArticleList(
        val count: Int,
        val articles: List<Article>
    )

    data class Article(
        val id: Int,
        val publishedDate: String,
        val title: String,
        val permalink: String,
        val featuredImage: FeaturedImage,
        val articleReadTime: ArticleReadTime,
        val contentType: String,
        val summaryReadTime: SummaryReadTime?,
        val sourceLogo: SourceLogo?,
        val source: String,
        val tags: List<Tag>,
        val categories: List<Category>,
        val isNative: Boolean
    )

    data class FeaturedImage(val sizes: Sizes)

    data class Sizes(val square1x1: Square1x1)

    data class Square1x1(val url: String)

    data class ArticleReadTime(val time: Int)

    data class SummaryReadTime(val time: Int)

    data class SourceLogo(
        val light: String,
        val dark: String
    )

    data class Tag(val slug: String)

    data class Category(val slug: String, val parent: Parent?)

    data class Parent(val slug: String)

    /**
     * The error fields come from the fragment spread. The document asks for __typename again
     * inside this branch, so it is stored here as well.
     */
    data class OnErrorWithUserMessage(
        val __typename: String,
        val errorWithUserMessageFragment: ErrorWithUserMessageFragment
    )

    companion object {
        /**
         * ${'$'} writes a literal dollar sign, because GraphQL variable names begin with one and
         * Kotlin would otherwise read them as string templates.
         */
        val OPERATION_DOCUMENT: String =
                "query GetArticleList(${'$'}brand: String!, ${'$'}page: Int, ${'$'}pageSize: Int, ${'$'}metadataFlags: [String!]) { getArticleList(brand: ${'$'}brand, page: ${'$'}page, pageSize: ${'$'}pageSize, metadataFlags: ${'$'}metadataFlags) { __typename ... on ContentArticleList { count articles { id publishedDate title permalink featuredImage { sizes { square1x1 { url } } } articleReadTime { time } contentType summaryReadTime { time } sourceLogo { light dark } source tags { slug } categories { slug parent { slug } } isNative } } ... on ErrorWithUserMessage { __typename ...ErrorWithUserMessageFragment } } }  fragment ErrorWithUserMessageFragment on ErrorWithUserMessage { errorStatus userMessage message }"
    }
}
