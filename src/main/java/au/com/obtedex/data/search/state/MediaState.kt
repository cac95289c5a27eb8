package au.com.obtedex.data.search.state

/** A photo or video of a listing. */
data class MediaState(
    val url: String? = null,
    val mediaType: MediaType = MediaType.IMAGE
)
