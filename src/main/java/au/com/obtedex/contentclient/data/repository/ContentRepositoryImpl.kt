/*
 * Turns the content data sources' results into app state, doing each call on the IO dispatcher
 * obtained from the injected provider. Most network methods follow one path: an Error from the
 * remote call is rewrapped with the same exception, and a Success is unpacked into the query's
 * answer union. In that union, the content member becomes Success, an error-with-user-message
 * member becomes NetworkException.Server, and neither becomes NetworkException.Unexpected. The
 * home-screen list differs, turning missing data into an empty list. Viewed article ids go to and
 * from the local data source; reads tolerate failure and writes do not.
 */
package au.com.obtedex.contentclient.data.repository

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.contentclient.businesslogic.GetArticleListRequestParam
import au.com.obtedex.contentclient.businesslogic.entities.Article
import au.com.obtedex.contentclient.businesslogic.state.AdviceArticleState
import au.com.obtedex.contentclient.businesslogic.state.AdviceArticlesContentState
import au.com.obtedex.contentclient.businesslogic.state.ArticleListState
import au.com.obtedex.contentclient.data.mappers.ArticleEntityToState
import au.com.obtedex.contentclient.businesslogic.state.ContentArticleState
import au.com.obtedex.contentclient.businesslogic.state.IndepthContentArticleState
import au.com.obtedex.contentclient.data.local.ContentLocalDataSource
import au.com.obtedex.contentclient.data.mappers.FullArticleByIDQueryDataMapper
import au.com.obtedex.contentclient.data.mappers.ContentResultMapper.mapToArticleEntity
import au.com.obtedex.contentclient.data.mappers.ContentResultMapper.mapToEntity
import au.com.obtedex.contentclient.data.mappers.ContentResultMapper.mapToState
import au.com.obtedex.contentclient.data.remote.ContentRemoteDataSource
import au.com.obtedex.network.type.OnboardingValue
import au.com.obtedex.network.util.NetworkException
import au.com.obtedex.network.util.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ContentRepositoryImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val remoteDataSource: ContentRemoteDataSource,
    private val localDataSource: ContentLocalDataSource
) : ContentRepository {

    /**
     * No error member is checked here: a Success whose data, home screen or articles are missing
     * gives Success with an empty list, not an Error.
     */
    override suspend fun getArticles(): ResultWrapper<List<Article>> {
        return withContext(dispatcherProvider.getIoDispatcher()) {
            when (val result = remoteDataSource.getArticles()) {
                is ResultWrapper.Success -> ResultWrapper.Success(
                    result.data?.contentHomeScreen?.articles?.map { article ->
                        article.mapToEntity()
                    }.orEmpty()
                )
                is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
            }
        }
    }

    /**
     * params go to the remote call unchanged. Each article on the page is mapped in two steps,
     * first to ArticleEntity with mapToArticleEntity, then to state by ArticleEntityToState.
     */
    override suspend fun getArticleList(params: GetArticleListRequestParam): ResultWrapper<ArticleListState> {
        return withContext(dispatcherProvider.getIoDispatcher()) {
            when (val result = remoteDataSource.getArticleList(params)) {
                is ResultWrapper.Success -> {
                    val answer = result.data?.getArticleList
                    // onContentArticleList is null when the union holds another member, which
                    // sends control on to the later branches.
                    val list = answer?.onContentArticleList
                    when {
                        // count is the server's number of all matching articles; the page's articles
                        // the app cannot open (no content type or link) are left out.
                        list != null -> ResultWrapper.Success(
                            ArticleListState(
                                count = list.count,
                                articles = list.articles.mapNotNull { ArticleEntityToState.map(it.mapToArticleEntity()) },
                            )
                        )
                        // The ?. check smart-casts answer to non-null, so the error fragment is
                        // read directly and passed unchanged into NetworkException.Server.
                        answer?.onErrorWithUserMessage != null -> ResultWrapper.Error(
                            NetworkException.Server(answer.onErrorWithUserMessage.errorWithUserMessageFragment)
                        )
                        else -> ResultWrapper.Error(NetworkException.Unexpected("No article list"))
                    }
                }
                is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
            }
        }
    }

    override suspend fun getArticleById(articleId: Int): ResultWrapper<ContentArticleState> {
        return withContext(dispatcherProvider.getIoDispatcher()) {
            when (val result = remoteDataSource.getArticleById(articleId)) {
                is ResultWrapper.Success -> {
                    val answer = result.data?.getArticleById
                    val article = answer?.onContentArticle
                    // The branches are tried in order, content first. The fallback message names
                    // the id; for example, id 42 gives "No article for id 42".
                    when {
                        article != null -> ResultWrapper.Success(article.mapToState())
                        answer?.onErrorWithUserMessage != null -> ResultWrapper.Error(
                            NetworkException.Server(
                                answer.onErrorWithUserMessage.errorWithUserMessageFragment
                            )
                        )
                        else -> ResultWrapper.Error(
                            NetworkException.Unexpected("No article for id $articleId")
                        )
                    }
                }
                is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
            }
        }
    }

    override suspend fun getAdviceArticlesByUserGoals(userGoals: List<String>): ResultWrapper<AdviceArticlesContentState> {
        return withContext(dispatcherProvider.getIoDispatcher()) {
            // safeValueOf turns an unrecognised string into UNKNOWN__, which is then dropped; for
            // example, one known goal plus "foo" sends only the known goal. An empty or
            // all-unknown input still makes the call, with an empty list.
            val goals = userGoals.map { OnboardingValue.safeValueOf(it) }.filter { it != OnboardingValue.UNKNOWN__ }
            when (val result = remoteDataSource.getAdviceArticlesByUserGoals(goals)) {
                is ResultWrapper.Success -> {
                    val answer = result.data?.getAdviceArticlesByUserGoals
                    val advice = answer?.onContentAdviceArticles
                    when {
                        // Each advice article is copied positionally into AdviceArticleState,
                        // keeping the server's order; the carousel title comes from the same
                        // answer.
                        advice != null -> ResultWrapper.Success(
                            AdviceArticlesContentState(
                                carouselTitle = advice.carouselTitle,
                                articles = advice.articles.map { AdviceArticleState(it.id, it.title, it.url, it.imageUrl, it.readTime) },
                            )
                        )
                        answer?.onErrorWithUserMessage != null -> ResultWrapper.Error(
                            NetworkException.Server(answer.onErrorWithUserMessage.errorWithUserMessageFragment)
                        )
                        else -> ResultWrapper.Error(NetworkException.Unexpected("No advice articles"))
                    }
                }
                is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
            }
        }
    }

    override suspend fun getFullArticleById(articleId: Int): ResultWrapper<IndepthContentArticleState> {
        return withContext(dispatcherProvider.getIoDispatcher()) {
            when (val result = remoteDataSource.getFullArticleById(articleId)) {
                is ResultWrapper.Success -> {
                    val answer = result.data?.getArticleById
                    val article = answer?.onContentArticle
                    when {
                        // Reads the same getArticleById field as the summary call, but from the
                        // full query's data, and maps it with FullArticleByIDQueryDataMapper
                        // rather than mapToState.
                        article != null -> ResultWrapper.Success(FullArticleByIDQueryDataMapper.map(article))
                        answer?.onErrorWithUserMessage != null -> ResultWrapper.Error(
                            NetworkException.Server(answer.onErrorWithUserMessage.errorWithUserMessageFragment)
                        )
                        else -> ResultWrapper.Error(NetworkException.Unexpected("No article for id $articleId"))
                    }
                }
                is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
            }
        }
    }

    override suspend fun getViewedArticleIDs(): List<Int> {
        return withContext(dispatcherProvider.getIoDispatcher()) {
            // Treat a failing local store as having no viewed articles
            try {
                localDataSource.getViewedArticlesIDs()
            } catch (e: Exception) {
                // Any Exception from the store ends here, not only a missing value; the cause is
                // neither logged nor rethrown.
                emptyList()
            }
        }
    }

    /**
     * Unlike the read, failures from the local store are not caught here and reach the caller.
     */
    override suspend fun saveViewedArticleIDs(articleIDs: List<Int>) {
        return withContext(dispatcherProvider.getIoDispatcher()) {
            localDataSource.saveViewedArticleIDs(articleIDs)
        }
    }

}
