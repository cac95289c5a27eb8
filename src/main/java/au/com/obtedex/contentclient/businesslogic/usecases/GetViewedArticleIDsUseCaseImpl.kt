/*
 * Returns the ids of articles already shown exactly as the content repository gives them, with no
 * error wrapper or de-duplication added.
 */
package au.com.obtedex.contentclient.businesslogic.usecases

import au.com.obtedex.contentclient.data.repository.ContentRepository
import javax.inject.Inject

class GetViewedArticleIDsUseCaseImpl @Inject constructor(
    private val contentRepository: ContentRepository,
) : GetViewedArticleIDsUseCase {
    override suspend operator fun invoke(): List<Int> = contentRepository.getViewedArticleIDs()
}
