package au.com.obtedex.core.ui.extension

/** Which way a list is being scrolled: UP moves on to later items, DOWN back to earlier ones. */
enum class ScrollDirection { UP, DOWN, NOT_SCROLLING }
