package au.com.obtedex.core.ui.state

/** What moved a listing sheet or gallery, for tracking. */
enum class SwipeStateChangeSource {
    HEADER_SWIPED,
    LIST_SCROLLED,
    PROPERTY_LISTING_PHOTO_GALLERY_SWIPED,
}
