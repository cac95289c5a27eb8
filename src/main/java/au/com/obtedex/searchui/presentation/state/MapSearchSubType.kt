package au.com.obtedex.searchui.presentation.state

/** Whether the search screen opens for a new search or a recent one. */
enum class MapSearchSubType {
    NEW,
    RECENT,
}
