/*
 * Builds a ContentArticleState from a ContentArticleEntity, preferring app-config values such as
 * the title and reducing categories and tags to their slugs.
 */
package au.com.obtedex.contentclient.data.mappers

import au.com.obtedex.contentclient.businesslogic.entities.ContentArticleEntity
import au.com.obtedex.contentclient.businesslogic.state.ContentArticleState

internal object ContentArticleEntityToState {
    /**
     * Only the first category is read: its slug becomes the sub-category and its parent's slug
     * becomes the parent category, while tags without a slug are skipped.
     */
    fun map(data: ContentArticleEntity) = ContentArticleState(
        articleId = data.id,
        title = data.appConfig?.title ?: data.title,
        featuredImageUrl = data.featuredImageUrl,
        featuredImageCaption = data.featuredImageCaption,
        authors = data.authors,
        publishedDate = data.publishedDate,
        summary = data.summary,
        parentCategory = data.categories.firstOrNull()?.parent?.slug,
        subCategory = data.categories.firstOrNull()?.slug,
        tags = data.tags.mapNotNull { it.slug },
        summaryReadTime = data.summaryReadTime?.time,
        summaryUrl = data.summaryUrl,
        appConfigCtaType = data.appConfig?.customCTAType,
        appConfigCtaLabel = data.appConfig?.customCTALabel,
        appConfigCtaDeeplink = data.appConfig?.customCTAUrl
    )
}
