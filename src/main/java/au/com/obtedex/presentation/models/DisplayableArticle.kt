package au.com.obtedex.presentation.models

/** An advice article as the property next steps screen lists it. */
data class DisplayableArticle(
    val id: String,
    val title: String,
    val imageUrl: String,
    val url: String
)
