/*
 * Converts generated GraphQL query results into the app's article entity and screen-state types,
 * through three extension functions kept in one object. Callers such as the repository import each
 * extension by name and call it on a query item. All three read categories the same way: only the
 * first category counts, with its parent's slug as the upper level and its own slug as the lower
 * one. Tags become their slugs, in order. The three differ in what a missing category gives, which
 * image size they read and where the title comes from.
 */
package au.com.obtedex.contentclient.data.mappers

import au.com.obtedex.contentclient.businesslogic.entities.Article
import au.com.obtedex.contentclient.businesslogic.entities.ArticleEntity
import au.com.obtedex.contentclient.businesslogic.entities.ContentType
import au.com.obtedex.contentclient.businesslogic.entities.CustomCTAType
import au.com.obtedex.contentclient.businesslogic.state.ContentArticleState
import au.com.obtedex.network.ArticleByIDQuery
import au.com.obtedex.network.ArticlesQuery
import au.com.obtedex.network.GetArticleListQuery
import au.com.obtedex.network.type.ContentHomeScreenCtaType

object ContentResultMapper {

    /**
     * Maps one article of the home-screen query. With no categories, or a first category without a
     * parent, parentCategory and category fall back to empty strings through orEmpty, never null.
     * For example, categories [b with parent p, c] give parentCategory as p's slug and category as
     * b's. Missing image, appConfig or read-time objects just leave their fields null.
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

    /**
     * The summary screen's article. Categories and tags are read as for the article list; the read
     * length is the summary's, and only a BUY or SOLD call to action is kept.
     */
    fun ArticleByIDQuery.OnContentArticle.mapToState(): ContentArticleState {
        // The appConfig title, when set, wins over the article's own title. Missing categories
        // give empty strings here too.
        return ContentArticleState(
            title = appConfig?.title ?: title,
            articleId = id,
            imageUrl = featuredImage.sizes.landscape16x9?.url,
            imageAltText = featuredImage.caption,
            authors = authors.map { it.name },
            publishedDate = publishedDate,
            summary = summary,
            subCategory1 = categories.firstOrNull()?.parent?.slug.orEmpty(),
            subCategory2 = categories.firstOrNull()?.slug.orEmpty(),
            tags = tags.map { it.slug },
            readLength = summaryReadTime?.time,
            summaryUrl = summaryUrl,
            customCTAType = when (appConfig?.customCtaType) {
                // Any other value, or a missing appConfig, gives a null type. The label and URL
                // below are still copied from appConfig on their own.
                ContentHomeScreenCtaType.BUY -> CustomCTAType.BUY
                ContentHomeScreenCtaType.SOLD -> CustomCTAType.SOLD
                else -> null
            },
            customCTALabel = appConfig?.customCtaLabel,
            customCTAUrl = appConfig?.customCtaUrl,
        )
    }

    /**
     * An article of the index's list. The list gives one link (the permalink), which stands for both
     * the summary and the full article; the square picture is the card's image.
     */
    fun GetArticleListQuery.Article.mapToArticleEntity(): ArticleEntity {
        // Here missing categories give null subcategories, not empty strings. The id becomes a
        // String via toString.
        return ArticleEntity(
            id = this@mapToArticleEntity.id.toString(),
            title = title,
            imageUrl = featuredImage.sizes.square1x1.url,
            contentType = ContentType.fromContentTypeString(contentType),
            summaryReadTime = summaryReadTime?.time,
            summaryUrl = permalink,
            articleReadTime = articleReadTime.time,
            articleUrl = permalink,
            tagList = this@mapToArticleEntity.tags.map { it.slug },
            subCategory1 = this@mapToArticleEntity.categories.firstOrNull()?.parent?.slug,
            subCategory2 = this@mapToArticleEntity.categories.firstOrNull()?.slug,
            source = source,
            sourceLogo = sourceLogo?.light,
            isNative = isNative,
        )
    }

}
