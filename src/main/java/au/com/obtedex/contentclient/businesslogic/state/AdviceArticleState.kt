package au.com.obtedex.contentclient.businesslogic.state

/** One advice article picked for the user's goals: its id, title, link, picture and reading time. */
data class AdviceArticleState(
    val id: Int,
    val title: String,
    val url: String,
    val imageUrl: String,
    val readTime: String,
)
