package au.com.obtedex.core.ui.commoncomponents.paging.infinite

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import au.com.obtedex.core.ui.commoncomponents.paging.DomainPager

/**
 * A pager whose pages go round: with [isInfinite] the items repeat [REPEAT_COUNT] times and the pager
 * starts in the middle of that run, so the user can swipe either way without reaching an end. The
 * items are the [itemCount] photos plus a street view page and an agent card page when enabled.
 */
class InfinitePagerState(
    private val itemCount: () -> Int,
    private val isInfinite: () -> Boolean,
    private val userScrollEnabled: () -> Boolean = { true },
    private val showStreetView: () -> Boolean = { false },
    private val showAgentCard: () -> Boolean = { false },
    initialPage: Int = 0,
) : DomainPager(initialPage) {

    override val totalPageCount: Int
        get() = itemCount() + (if (isStreetViewEnabled) 1 else 0) + (if (isAgentCardEnabled) 1 else 0)

    override val isStreetViewEnabled: Boolean get() = showStreetView()

    override val isAgentCardEnabled: Boolean get() = showAgentCard()

    /** Whether the user may swipe between the pages. */
    val isUserScrollEnabled: Boolean get() = userScrollEnabled() && totalPageCount > 1

    override val pageCount: Int
        get() = if (isInfinite() && totalPageCount > 1) totalPageCount * REPEAT_COUNT else totalPageCount

    /** The page in the middle of the run that shows the first item. */
    val startPage: Int
        get() = if (pageCount > totalPageCount) (REPEAT_COUNT / 2) * totalPageCount else 0

    override fun currentVisiblePage(): Int =
        if (totalPageCount == 0) 0 else currentPage % totalPageCount

    /** Goes back to the first item, as when the pager is shown for another listing. */
    suspend fun resetPager() {
        scrollToPage(startPage)
    }

    companion object {
        /** How many times the items repeat in an endless pager. */
        const val REPEAT_COUNT = 1000
    }
}

/**
 * Remembers an [InfinitePagerState] over [pageCount] photos, opened on the first photo (the middle of
 * the run when the pager is endless), and keeps the page across configuration changes.
 */
@Composable
fun rememberInfinitePagerState(
    pageCount: Int,
    isInfinite: () -> Boolean = { pageCount > 1 },
    userScrollEnabled: () -> Boolean = { pageCount > 1 },
    showStreetView: () -> Boolean = { false },
    showAgentCard: () -> Boolean = { false },
): InfinitePagerState {
    val saver = remember(pageCount) {
        listSaver<InfinitePagerState, Int>(
            save = { listOf(it.currentPage) },
            restore = {
                InfinitePagerState({ pageCount }, isInfinite, userScrollEnabled, showStreetView, showAgentCard, it[0])
            },
        )
    }
    return rememberSaveable(pageCount, saver = saver) {
        InfinitePagerState({ pageCount }, isInfinite, userScrollEnabled, showStreetView, showAgentCard).let {
            InfinitePagerState({ pageCount }, isInfinite, userScrollEnabled, showStreetView, showAgentCard, it.startPage)
        }
    }
}

/** A pager over [pageCount] photos that goes round when it can go both back and forward. */
@Composable
fun rememberInfinitePagerState(
    hasPreviousPage: () -> Boolean,
    hasNextPage: () -> Boolean,
    pageCount: Int,
): InfinitePagerState = rememberInfinitePagerState(
    pageCount = pageCount,
    isInfinite = { hasPreviousPage() && hasNextPage() },
    userScrollEnabled = { hasPreviousPage() || hasNextPage() },
)

/** A pager over [pageCount] photos and, when [showStreetView], a street view page after them. */
@Composable
fun rememberInfinitePagerState(
    pageCount: Int,
    showStreetView: () -> Boolean,
    enableInfiniteScroll: () -> Boolean,
): InfinitePagerState = rememberInfinitePagerState(
    pageCount = pageCount,
    isInfinite = enableInfiniteScroll,
    userScrollEnabled = { true },
    showStreetView = showStreetView,
)
