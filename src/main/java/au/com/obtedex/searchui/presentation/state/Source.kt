package au.com.obtedex.searchui.presentation.state

/** Where a request to sign in came from on the search screen. */
enum class Source {
    SHORTLIST,
    ERROR,
}
