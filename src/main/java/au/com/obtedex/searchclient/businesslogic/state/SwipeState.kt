package au.com.obtedex.searchclient.businesslogic.state

/** The search results sheet's position; the same states as the shared sheet state of core.ui. */
typealias SwipeState = au.com.obtedex.core.ui.state.SwipeState
