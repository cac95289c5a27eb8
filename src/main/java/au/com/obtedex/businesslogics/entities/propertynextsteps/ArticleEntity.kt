/*
 * Immutable record of an article's identifier, title, link and image link.
 */
package au.com.obtedex.businesslogics.entities.propertynextsteps

data class ArticleEntity(
    val id: String,
    val title: String,
    val url: String,
    val imageURL: String
)
