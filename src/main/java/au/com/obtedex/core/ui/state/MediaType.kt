package au.com.obtedex.core.ui.state

/** The kind of a listing's media item. */
enum class MediaType { Image, Video }
