/*
 * Lists the six map search types the search UI distinguishes.
 */
package au.com.obtedex.searchui.presentation.state

enum class MapSearchType {
    TEXT, MAP_MOVED, RECENT_MAP_SEARCH, AROUND_ME_SEARCH, FINGER_SEARCH, LOCATION
}
