package au.com.obtedex.shortlistui.presentation.state

/** What moved the shortlist map: the user's gesture, a zoom, or the around-me button. */
enum class MapMoveSource {
    USER,
    ZOOM,
    AROUND_ME,
}
