package au.com.obtedex.contentclient.businesslogic.usecases

import au.com.obtedex.contentclient.data.repository.ContentRepository
import javax.inject.Inject

/** Gives the ids of the articles the user has already been shown. */
class GetViewedArticleIDsUseCase @Inject constructor(
    private val contentRepository: ContentRepository,
) {
    suspend operator fun invoke(): List<Int> = contentRepository.getViewedArticleIDs()
}
