package au.com.obtedex.core.ui.state

/** One photo or video of a listing: its address, its mime type and whether it is an image or a video. */
data class MediaState(
    val url: String? = null,
    val type: String? = null,
    val mediaType: MediaType = MediaType.Image,
)
