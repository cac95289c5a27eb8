package au.com.obtedex.common.maplist

/** How search or shortlist results are shown: as a list, on a map, or both side by side. */
enum class DisplayMode {
    LIST,
    MAP,
    LIST_MAP,
}
