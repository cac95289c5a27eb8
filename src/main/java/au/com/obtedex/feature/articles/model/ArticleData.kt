/*
 * Holds an article's title, link and image link; its id is readable only inside the class.
 */
package au.com.obtedex.feature.articles.model

data class ArticleData(private val id: String, val title: String, val url: String, val imageURL: String)
