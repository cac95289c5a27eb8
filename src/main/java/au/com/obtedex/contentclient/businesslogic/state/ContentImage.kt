package au.com.obtedex.contentclient.businesslogic.state

/** An article image: where to load it from, the caption under it and whom to credit. */
data class ContentImage(
    val url: String,
    val caption: String? = null,
    val credit: String? = null,
) : java.io.Serializable
