/*
 * Describes a GraphQL query that sends a list of onboarding goals and turns the reply into typed
 * advice-article data. Apollo calls serializeVariables to write userGoals through the variables
 * adapter, sends the query text from document() or the id(), and reads the reply through adapter()
 * into Data. The reply field is a union: __typename names the returned type, and only the matching
 * on-field is filled. A caller therefore reads the carousel from onContentAdviceArticles or the
 * error details from onErrorWithUserMessage.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.GetAdviceArticlesByUserGoalsQuery_ResponseAdapter
import au.com.obtedex.network.adapter.GetAdviceArticlesByUserGoalsQuery_VariablesAdapter
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragment
import au.com.obtedex.network.type.OnboardingValue

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import java.io.IOException

/**
 * Query to GET Advice Articles based on user goals
 */
data class GetAdviceArticlesByUserGoalsQuery(
    val userGoals: List<OnboardingValue>
) : Query<GetAdviceArticlesByUserGoalsQuery.Data> {
    override fun id(): String = "0cda5d671e39c5d0afe1a8631625b897290bec50280506c15b19dde32cdb76a8"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "GetAdviceArticlesByUserGoals"

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Writing is delegated to the variables adapter, and withDefaultValues is passed through
        // unchanged.
        GetAdviceArticlesByUserGoalsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * The root is a field named "data" of the schema's Query type, which is where Apollo starts
     * when it walks the response for this operation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = au.com.obtedex.network.type.Query.type
    ).build()

    override fun adapter(): Adapter<Data> = GetAdviceArticlesByUserGoalsQuery_ResponseAdapter.Data.obj()

    /**
     * The root field is nullable, so a null in the reply decodes to null here instead of failing
     * the whole response.
     */
    data class Data(
        val getAdviceArticlesByUserGoals: GetAdviceArticlesByUserGoals?
    ) : Query.Data

    /**
     * Both on-fields are nullable because the server returns one concrete type per reply, so only
     * one of them carries data.
     */
    data class GetAdviceArticlesByUserGoals(
        val __typename: String,
        val onContentAdviceArticles: OnContentAdviceArticles?,
        val onErrorWithUserMessage: OnErrorWithUserMessage?
    )

    data class OnContentAdviceArticles(
        val carouselTitle: String,
        val articles: List<Article>
    )

    data class Article(
        val id: Int,
        val title: String,
        val url: String,
        val imageUrl: String,
        val readTime: String
    )

    data class OnErrorWithUserMessage(
        val __typename: String,
        val errorWithUserMessageFragment: ErrorWithUserMessageFragment
    )

    companion object {
        /**
         * A getter rebuilds the string on every call. The fragment definition follows the query
         * because the ...ErrorWithUserMessageFragment spread must be defined in the same document.
         * The selections must keep the shape of the data classes above, since the response adapter
         * reads that shape.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetAdviceArticlesByUserGoals(\$userGoals: [OnboardingValue!]!) { getAdviceArticlesByUserGoals(userGoals: \$userGoals) { __typename ... on ContentAdviceArticles { carouselTitle articles { id title url imageUrl readTime } } ... on ErrorWithUserMessage { __typename ...ErrorWithUserMessageFragment } } }  fragment ErrorWithUserMessageFragment on ErrorWithUserMessage { errorStatus userMessage message }"
    }
}
