package au.com.obtedex.common.domain.interfaces

/** One photo, floorplan or video of a listing, by its link. */
interface Media {
    val Url: String
    val Type: MediaType
    val SourceType: MediaSourceType

    enum class MediaType {
        IMAGE,
        VIDEO,
    }

    enum class MediaSourceType {
        PHOTO,
        FLOORPLAN,
        MP4,
        VIMEO,
        YOUTUBE,
    }
}
