package au.com.obtedex.core.ui.commoncomponents.paging.handler

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.commoncomponents.paging.item.PageItem
import au.com.obtedex.core.ui.commoncomponents.paging.item.PageItemType

/**
 * Draws the pages of a listing pager. The pager's own handler holds one handler per page type
 * ([addHandler]) and hands each page to the one for its type; a page no handler takes is drawn as
 * the placeholder.
 */
open class PagerItemHandler(open val itemType: PageItemType = PageItemType.DEFAULT) {
    private val handlers = mutableListOf<PagerItemHandler>()

    fun addHandler(handler: PagerItemHandler) {
        handlers.add(handler)
    }

    fun cleanHandlers() {
        handlers.clear()
    }

    /** Draws [item], the page at [position] of [itemCount]. */
    @Composable
    open fun HandleItem(item: PageItem, position: Int, itemCount: Int) {
        val handler = handlers.firstOrNull { it.itemType == item.itemType }
        if (handler != null) {
            handler.HandleItem(item, position, itemCount)
        } else {
            Image(
                painter = painterResource(R.drawable.placeholder_image),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize().testTag("PAGER_DEFAULT_ITEM_$position"),
            )
        }
    }
}
