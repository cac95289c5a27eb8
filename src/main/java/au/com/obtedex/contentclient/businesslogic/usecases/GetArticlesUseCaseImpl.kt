/*
 * Fetches the home screen's articles from the content repository and turns each into an
 * ArticleState with toState. An error result is passed back as it is; articles that toState
 * rejects are dropped, and the rest keep their order.
 */
package au.com.obtedex.contentclient.businesslogic.usecases

import au.com.obtedex.contentclient.businesslogic.entities.Article
import au.com.obtedex.contentclient.businesslogic.entities.ContentType
import au.com.obtedex.contentclient.data.repository.ContentRepository
import au.com.obtedex.data.content.ArticleState
import au.com.obtedex.network.util.ResultWrapper
import javax.inject.Inject

class GetArticlesUseCaseImpl @Inject constructor(
    private val contentRepository: ContentRepository,
) : GetArticlesUseCase {
    override suspend operator fun invoke(): ResultWrapper<List<ArticleState>> =
        when (val result = contentRepository.getArticles()) {
            is ResultWrapper.Success -> ResultWrapper.Success(result.data.mapNotNull { it.toState() })
            is ResultWrapper.Error -> result
        }

    /**
     * Returns null, which drops the article, when it has no type or when the address its type
     * selects is null or blank. For example, a highlights article with summaryUrl "  " is left out
     * even if articleUrl is set; every other type uses articleUrl and readTime.
     */
    private fun Article.toState(): ArticleState? {
        val contentType = type ?: return null
        val isHighlights = contentType == ContentType.HIGHLIGHTS
        val url = (if (isHighlights) summaryUrl else articleUrl)?.takeIf { it.isNotBlank() } ?: return null
        return ArticleState(
            id = id.toString(),
            title = title ?: headline,
            imageUrl = thumbnail,
            imageAltText = altText,
            contentUrl = url,
            readTime = if (isHighlights) summaryReadTime else readTime,
            isHighlights = isHighlights,
            contentTypeUTMParam = contentType.utmParamForType,
            trackingName = contentType.trackingName,
            tagList = tags,
            subCategory1 = parentCategory,
            subCategory2 = category,
        )
    }
}
