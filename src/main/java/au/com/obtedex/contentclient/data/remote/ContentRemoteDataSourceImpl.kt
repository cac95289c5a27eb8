/*
 * Runs each content query through an injected ApolloClient. Every method builds one generated
 * query from its arguments, executes it inside a safeGraphQlCall block and returns what that call
 * yields. The class holds no state besides the client, so calls are independent and can run in any
 * order.
 */
package au.com.obtedex.contentclient.data.remote

import au.com.obtedex.contentclient.businesslogic.GetArticleListRequestParam
import au.com.obtedex.network.ArticleByIDQuery
import au.com.obtedex.network.ArticlesQuery
import au.com.obtedex.network.FullArticleByIDQuery
import au.com.obtedex.network.GetAdviceArticlesByUserGoalsQuery
import au.com.obtedex.network.type.OnboardingValue
import au.com.obtedex.network.GetArticleListQuery
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.network.util.safeGraphQlCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import javax.inject.Inject

class ContentRemoteDataSourceImpl @Inject constructor(
    private val apolloClient: ApolloClient
) : ContentRemoteDataSource {

    override suspend fun getArticles(): ResultWrapper<ArticlesQuery.Data> {
        // The executed response goes through safeGraphQlCall, which produces the ResultWrapper this
        // method returns to callers.
        return safeGraphQlCall {
            apolloClient.query(ArticlesQuery()).execute()
        }
    }

    override suspend fun getArticleList(params: GetArticleListRequestParam): ResultWrapper<GetArticleListQuery.Data> {
        return safeGraphQlCall {
            // All paging and tag arguments are wrapped in Optional.present, so Apollo always sends
            // them instead of omitting them, even when a value is null. The channel is passed as
            // the brand argument.
            apolloClient.query(
                GetArticleListQuery(
                    brand = params.channel,
                    page = Optional.present(params.pageNo),
                    pageSize = Optional.present(params.pageSize),
                    metadataFlags = Optional.present(params.tags),
                )
            ).execute()
        }
    }

    override suspend fun getArticleById(articleId: Int): ResultWrapper<ArticleByIDQuery.Data> {
        return safeGraphQlCall {
            apolloClient.query(ArticleByIDQuery(articleId = articleId)).execute()
        }
    }

    override suspend fun getAdviceArticlesByUserGoals(userGoals: List<OnboardingValue>): ResultWrapper<GetAdviceArticlesByUserGoalsQuery.Data> {
        return safeGraphQlCall {
            apolloClient.query(GetAdviceArticlesByUserGoalsQuery(userGoals = userGoals)).execute()
        }
    }

    /**
     * Takes the same id as getArticleById but runs FullArticleByIDQuery, whose result the
     * repository maps into the in-depth state.
     */
    override suspend fun getFullArticleById(articleId: Int): ResultWrapper<FullArticleByIDQuery.Data> {
        return safeGraphQlCall {
            apolloClient.query(FullArticleByIDQuery(articleId = articleId)).execute()
        }
    }

}
