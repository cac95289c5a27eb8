package au.com.obtedex.data.search.state

/** A photo or video of a listing. */
data class MediaState(
    val url: String? = null,
    val mediaType: MediaType = MediaType.IMAGE
) {
    companion object {
        /** The form the property typeahead mapper builds it in: the picture's address named imageUrl. */
        operator fun invoke(imageUrl: String?, mediaType: MediaType) = MediaState(url = imageUrl, mediaType = mediaType)
    }
}
