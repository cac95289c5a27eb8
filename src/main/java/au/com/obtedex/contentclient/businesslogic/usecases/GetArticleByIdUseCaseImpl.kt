/*
 * Looks up one article by id through the content repository and returns its ResultWrapper
 * unchanged, with no mapping or caching of its own.
 */
package au.com.obtedex.contentclient.businesslogic.usecases

import au.com.obtedex.contentclient.businesslogic.state.ContentArticleState
import au.com.obtedex.contentclient.data.repository.ContentRepository
import au.com.obtedex.network.util.ResultWrapper
import javax.inject.Inject

class GetArticleByIdUseCaseImpl @Inject constructor(
    private val contentRepository: ContentRepository,
) : GetArticleByIdUseCase {
    override suspend fun invoke(articleId: Int): ResultWrapper<ContentArticleState> =
        contentRepository.getArticleById(articleId)
}
