/*
 * Passes the user's goal names straight to the content repository and returns the repository's
 * ResultWrapper unchanged, adding no filtering, mapping or error handling of its own.
 */
package au.com.obtedex.contentclient.businesslogic.usecases

import au.com.obtedex.contentclient.businesslogic.state.AdviceArticlesContentState
import au.com.obtedex.contentclient.data.repository.ContentRepository
import au.com.obtedex.network.util.ResultWrapper
import javax.inject.Inject

class GetAdviceArticlesByUserGoalsUseCaseImpl @Inject constructor(
    private val contentRepository: ContentRepository,
) : GetAdviceArticlesByUserGoalsUseCase {
    override suspend fun invoke(userGoals: List<String>): ResultWrapper<AdviceArticlesContentState> =
        contentRepository.getAdviceArticlesByUserGoals(userGoals)
}
