package au.com.obtedex.data.search.state

/** The kind of a listing's media item. */
enum class MediaType { IMAGE, VIDEO }
