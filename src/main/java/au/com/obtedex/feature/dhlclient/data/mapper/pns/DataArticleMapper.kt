/*
 * Maps LocalArticle records loaded from the asset to domain ArticleEntity objects, field by field.
 * Both functions are member extensions, so callers need a mapper instance in scope, for example
 * through with(mapper).
 */
package au.com.obtedex.feature.dhlclient.data.mapper.pns

import au.com.obtedex.businesslogics.entities.propertynextsteps.ArticleEntity
import au.com.obtedex.data.models.local.LocalArticle

import javax.inject.Inject

class DataArticleMapper @Inject constructor() {

    fun List<LocalArticle>.toEntities(): List<ArticleEntity> {
        return this.map { it.toEntity() }
    }

    fun LocalArticle.toEntity(): ArticleEntity {
        return ArticleEntity(this.id, this.title, this.url, this.imageURL)
    }
}
