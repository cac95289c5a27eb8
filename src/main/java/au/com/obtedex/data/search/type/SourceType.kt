package au.com.obtedex.data.search.type

/** Where the user came from when a screen opened. */
enum class SourceType { PUSH, HIGHLIGHTS, MY_SEARCHES, HOME_SCREEN }
