package au.com.obtedex.contentclient.businesslogic.usecases

import au.com.obtedex.contentclient.data.repository.ContentRepository
import javax.inject.Inject

/** Records the ids of the articles just shown; they replace the ones kept before. */
class SaveViewedArticleIDsUseCase @Inject constructor(
    private val contentRepository: ContentRepository,
) {
    suspend operator fun invoke(articleIDs: List<Int>) = contentRepository.saveViewedArticleIDs(articleIDs)
}
