package au.com.obtedex.businesslogic.entity

/** A photo or video of a listing: its address, kind, and the server's own type name for it. */
data class MediaEntity(
    val url: String? = null,
    val mediaCategory: MediaCategory = MediaCategory.IMAGE,
    val type: String? = null,
)
