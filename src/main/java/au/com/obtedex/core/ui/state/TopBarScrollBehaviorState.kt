package au.com.obtedex.core.ui.state

/** How a top bar behaves when the content under it scrolls. */
enum class TopBarScrollBehaviorState { NO_SCROLL, ENTER_ALWAYS }
