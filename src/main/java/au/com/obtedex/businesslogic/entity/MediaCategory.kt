package au.com.obtedex.businesslogic.entity

/** The kind of a listing's media item. */
enum class MediaCategory {
    IMAGE,
    VIDEO,
}
