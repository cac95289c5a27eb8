package au.com.obtedex.core.ui.state

/** The screen that shows a list of searches. */
enum class DisplaySource { HOME_SCREEN, MY_SEARCHES }
