/*
 * Fetches the article list from the content service and maps each response item to a Content card,
 * picking either the full-article fields or the summary fields by the in-depth switch. Service
 * errors are not caught here and reach the caller.
 */
package au.com.obtedex.feature.content.data.repository

import au.com.obtedex.common.api.CoroutineApiService
import au.com.obtedex.feature.content.ContentFeature
import au.com.obtedex.feature.content.data.model.local.Content
import au.com.obtedex.feature.content.data.model.local.ContentType
import javax.inject.Inject

/**
 * The home screen's articles from the content service. With in-depth content on, each card opens
 * the full article; otherwise it opens the article's summary (highlights).
 */
class ContentRepositoryImpl @Inject constructor(
    private val coroutineApiService: CoroutineApiService,
    private val contentFeature: ContentFeature
) : ContentRepository {

    override suspend fun getContent(): List<Content> {
        // Read once per fetch so that every card in one list is of the same type.
        val inDepth = contentFeature.isIndepthContentEnabled()
        return coroutineApiService.getContent().map {
            // Only the else branch falls back. With in-depth off and no summary_url, contentUrl is
            // article_url and readTime is read_time, yet the type stays HIGHLIGHTS. With in-depth
            // on, a missing article_url gives null. A single category becomes a one-item list, and
            // id 42 becomes "42".
            Content(
                id = it.id.toString(),
                headline = it.headline,
                thumbnailUrl = it.thumbnail,
                contentUrl = if (inDepth) it.articleUrl else it.summaryUrl ?: it.articleUrl,
                contentType = if (inDepth) ContentType.IN_DEPTH else ContentType.HIGHLIGHTS,
                readTime = if (inDepth) it.readTime else it.summaryReadTime ?: it.readTime,
                publishedTime = it.publishedDate,
                categoryList = it.category?.let { category -> listOf(category) },
                tagList = it.tags
            )
        }
    }
}
