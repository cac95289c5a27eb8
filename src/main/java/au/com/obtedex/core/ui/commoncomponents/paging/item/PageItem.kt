package au.com.obtedex.core.ui.commoncomponents.paging.item

import au.com.obtedex.core.ui.commoncomponents.paging.callback.PageCallbackItem
import au.com.obtedex.core.ui.state.AgencyCardState
import au.com.obtedex.core.ui.state.StreetViewState
import au.com.obtedex.data.search.state.MediaType

/** The kinds of page a listing card's pager holds. */
enum class PageItemType { IMAGE, STREET_VIEW, AGENT_CARD, DEFAULT }

/**
 * One page of a listing card's pager. A page reports what the user does with it by adding to
 * [callbackItems], the queue its pager drains.
 */
interface PageItem {
    val itemType: PageItemType
    val itemId: String
    val callbackItems: MutableList<PageCallbackItem>?
}

/** A photo or video still of the listing at [position] in its media list. */
data class ImagePageItem(
    val imageUrl: String,
    override val itemId: String,
    override val callbackItems: MutableList<PageCallbackItem>?,
    val mediaType: MediaType = MediaType.IMAGE,
    val position: Int = 0,
) : PageItem {
    override val itemType = PageItemType.IMAGE
}

/** The street view page of a located listing. */
data class StreetViewItem(
    val state: StreetViewState,
    override val itemId: String,
    override val callbackItems: MutableList<PageCallbackItem>?,
) : PageItem {
    override val itemType = PageItemType.STREET_VIEW
}

/** The page that shows the listing's agency and agent with call and email buttons. */
data class AgentCardPageItem(
    val state: AgencyCardState,
    override val callbackItems: MutableList<PageCallbackItem>?,
    override val itemId: String = "AGENT_CARD-${state.listingId}",
) : PageItem {
    override val itemType = PageItemType.AGENT_CARD
}

/** A placeholder page, shown while the pages load or when a listing has none. */
class DefaultPageItem(override val itemId: String = "DEFAULT") : PageItem {
    override val itemType = PageItemType.DEFAULT
    override val callbackItems: MutableList<PageCallbackItem>? = null
}
