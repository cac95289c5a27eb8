/*
 * Passes an article-list request straight to the content repository and returns its ResultWrapper
 * unchanged, success or error alike, so any filtering, paging or error mapping happens in the
 * repository.
 */
package au.com.obtedex.contentclient.businesslogic.usecases

import au.com.obtedex.contentclient.businesslogic.GetArticleListRequestParam
import au.com.obtedex.contentclient.businesslogic.state.ArticleListState
import au.com.obtedex.contentclient.data.repository.ContentRepository
import au.com.obtedex.network.util.ResultWrapper
import javax.inject.Inject

class GetArticleListUseCaseImpl @Inject constructor(
    private val contentRepository: ContentRepository,
) : GetArticleListUseCase {
    override suspend fun invoke(params: GetArticleListRequestParam): ResultWrapper<ArticleListState> =
        contentRepository.getArticleList(params)
}
