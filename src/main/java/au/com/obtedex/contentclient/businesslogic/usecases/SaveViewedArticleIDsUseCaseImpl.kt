/*
 * Hands the given ids to the content repository to store; an empty list or duplicate ids reach it
 * as they are.
 */
package au.com.obtedex.contentclient.businesslogic.usecases

import au.com.obtedex.contentclient.data.repository.ContentRepository
import javax.inject.Inject

class SaveViewedArticleIDsUseCaseImpl @Inject constructor(
    private val contentRepository: ContentRepository,
) : SaveViewedArticleIDsUseCase {
    override suspend operator fun invoke(articleIDs: List<Int>) = contentRepository.saveViewedArticleIDs(articleIDs)
}
