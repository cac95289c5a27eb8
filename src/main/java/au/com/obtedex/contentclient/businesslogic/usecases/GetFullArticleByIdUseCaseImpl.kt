/*
 * Fetches one in-depth article by its id from the content repository and returns the result
 * unchanged; the id is not checked here.
 */
package au.com.obtedex.contentclient.businesslogic.usecases

import au.com.obtedex.contentclient.businesslogic.state.IndepthContentArticleState
import au.com.obtedex.contentclient.data.repository.ContentRepository
import au.com.obtedex.network.util.ResultWrapper
import javax.inject.Inject

class GetFullArticleByIdUseCaseImpl @Inject constructor(
    private val contentRepository: ContentRepository,
) : GetFullArticleByIdUseCase {
    override suspend fun invoke(articleId: Int): ResultWrapper<IndepthContentArticleState> =
        contentRepository.getFullArticleById(articleId)
}
