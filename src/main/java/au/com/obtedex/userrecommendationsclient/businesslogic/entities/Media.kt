package au.com.obtedex.userrecommendationsclient.businesslogic.entities

/** One media item of a recommended listing: an image or a video, by its address. */
data class Media(
    val mediaType: RemoteMediaType? = null,
    val imageUrl: String? = null,
    val videoUrl: String? = null,
)
