package au.com.obtedex.core.ui.commoncomponents.paging

import androidx.compose.foundation.pager.PagerState

/**
 * The pager of a listing card's photos. Besides the photos it may hold a street view page and an
 * agent card page; [totalPageCount] counts them all and [currentVisiblePage] is the index among them
 * of the page on screen.
 */
abstract class DomainPager(initialPage: Int = 0) : PagerState(initialPage) {
    abstract val totalPageCount: Int
    abstract val isStreetViewEnabled: Boolean
    abstract val isAgentCardEnabled: Boolean
    abstract fun currentVisiblePage(): Int
}
