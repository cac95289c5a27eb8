package au.com.obtedex.contentclient.data.mappers

import au.com.obtedex.contentclient.businesslogic.entities.Article
import au.com.obtedex.contentclient.businesslogic.entities.ContentType
import au.com.obtedex.network.ArticlesQuery

object ContentResultMapper {

    /**
     * Only the first category is read. Its slug and its parent's slug become category and
     * parentCategory, and each is an empty string when absent. Tags keep only their slugs.
     */
    fun ArticlesQuery.Article.mapToEntity(): Article {
        return Article(
            id = this@mapToEntity.id,
            modifiedDate = modifiedDate,
            publishedDate = publishedDate,
            headline = headline,
            articleUrl = articleUrl,
            summaryUrl = summaryUrl,
            thumbnail = image?.thumbnail,
            altText = image?.altText,
            title = appConfig?.title,
            type = ContentType.fromContentTypeString(contentType),
            readTime = articleReadTime?.time,
            summaryReadTime = summaryReadTime?.time,
            tags = this@mapToEntity.tags.map { it.slug },
            parentCategory = this@mapToEntity.categories.firstOrNull()?.parent?.slug
                .orEmpty(),
            category = this@mapToEntity.categories.firstOrNull()?.slug.orEmpty()
        )
    }

}
