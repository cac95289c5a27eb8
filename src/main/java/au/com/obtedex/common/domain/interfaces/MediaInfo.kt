package au.com.obtedex.common.domain.interfaces

/** A listing's media, split into photos, videos and floorplans. */
interface MediaInfo {
    val images: List<Media>
    val videos: List<Media>
    val floorplans: List<Media>
    val hasVideo: Boolean
}
