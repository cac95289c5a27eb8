package au.com.obtedex.data.search

/** The search screens' name for a searched location; the same type as the search state's. */
typealias LocationState = au.com.obtedex.data.search.state.LocationState
