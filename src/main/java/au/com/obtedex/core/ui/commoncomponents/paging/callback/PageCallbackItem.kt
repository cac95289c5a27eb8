package au.com.obtedex.core.ui.commoncomponents.paging.callback

import au.com.obtedex.core.ui.commoncomponents.paging.item.PageItemType

/** What happened to a page: the user tapped it, or it came into view. */
enum class PageItemCallbackType { CLICK, VIEW }

/** The buttons of the agent card page. */
enum class CTA { CALL_BUTTON_CLICK, EMAIL_BUTTON_CLICK }

/** An event of the page at [itemPosition], queued for the pager to handle. */
interface PageCallbackItem {
    val callbackType: PageItemCallbackType
    val itemType: PageItemType
    val itemPosition: Int
}

data class ImageCallbackItem(
    val type: PageItemCallbackType,
    override val itemType: PageItemType = PageItemType.IMAGE,
    override val itemPosition: Int,
    val carouselSize: Int,
) : PageCallbackItem {
    override val callbackType get() = type
}

data class StreetViewCallbackItem(
    val type: PageItemCallbackType,
    override val itemType: PageItemType = PageItemType.STREET_VIEW,
    override val itemPosition: Int,
    val carouselSize: Int,
) : PageCallbackItem {
    override val callbackType get() = type
}

/** An agent card event; [userClick] names the button tapped, if any. */
data class AgentCardCallBackItem(
    val type: PageItemCallbackType,
    override val itemType: PageItemType = PageItemType.AGENT_CARD,
    override val itemPosition: Int,
    val carouselSize: Int,
    val userClick: CTA? = null,
) : PageCallbackItem {
    override val callbackType get() = type
}
