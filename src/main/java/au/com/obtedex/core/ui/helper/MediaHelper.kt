package au.com.obtedex.core.ui.helper

import au.com.obtedex.data.search.state.MediaType

/** Names of a listing's media as tracking reports them. */
object MediaHelper {

    /** "Photo" for an image, "Video" for a video. */
    fun convertMediaTypeToString(mediaType: MediaType): String = when (mediaType) {
        MediaType.IMAGE -> "Photo"
        MediaType.VIDEO -> "Video"
    }
}
