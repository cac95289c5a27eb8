/*
 * Converts article entities into the display model, copying each field across and renaming
 * imageURL to imageUrl.
 */
package au.com.obtedex.presentation.mappers

import au.com.obtedex.businesslogics.entities.propertynextsteps.ArticleEntity
import au.com.obtedex.presentation.models.DisplayableArticle

import javax.inject.Inject

class ArticleMapper @Inject constructor() {
    /**
     * These are member extensions, so callers need the injected mapper in scope, for example
     * inside with(mapper) { ... }. The list keeps its order, and an empty list maps to an empty
     * list.
     */
    fun List<ArticleEntity>.toDisplayableItems(): List<DisplayableArticle> {
        return this.map { article -> article.toDisplayable() }
    }

    fun ArticleEntity.toDisplayable(): DisplayableArticle {
        return DisplayableArticle(
            id = this.id,
            title = this.title,
            imageUrl = this.imageURL,
            url = this.url,
        )
    }
}
