/*
 * Article record as parsed by Gson from the bundled articles asset.
 */
package au.com.obtedex.data.models.local

data class LocalArticle(
    val id: String,
    val title: String,
    val url: String,
    val imageURL: String
)
