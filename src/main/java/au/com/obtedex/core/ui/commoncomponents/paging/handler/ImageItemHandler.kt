/*
 * Draws a photo page and turns a tap on it into a click entry in that page's own callback queue.
 * The base pager handler reaches this handler when a page's type is IMAGE, and passes in the
 * page's position and the pager's item count.
 */
package au.com.obtedex.core.ui.commoncomponents.paging.handler

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.commoncomponents.paging.callback.ImageCallbackItem
import au.com.obtedex.core.ui.commoncomponents.paging.callback.PageItemCallbackType
import au.com.obtedex.core.ui.commoncomponents.paging.item.ImagePageItem
import au.com.obtedex.core.ui.commoncomponents.paging.item.PageItem
import au.com.obtedex.core.ui.commoncomponents.paging.item.PageItemType
import au.com.obtedex.core.ui.commoncomponents.propertycard.NetworkImage

/** Draws a photo page; a tap on it is queued as an image click. */
class ImageItemHandler : PagerItemHandler(PageItemType.IMAGE) {
    @Composable
    override fun HandleItem(item: PageItem, position: Int, itemCount: Int) {
        // A page of any other class draws nothing here, so the slot stays empty instead of showing
        // the base placeholder.
        val image = item as? ImagePageItem ?: return
        NetworkImage(
            url = image.imageUrl,
            placeholder = painterResource(R.drawable.gallery_placeholder1),
            modifier = Modifier
                .fillMaxSize()
                .testTag("PAGER_IMAGE_ITEM_$position")
                .clickable {
                    // With a null queue the safe call skips the add, so the tap is dropped; the
                    // entry records the position and count the caller passed in.
                    image.callbackItems?.add(
                        ImageCallbackItem(
                            type = PageItemCallbackType.CLICK,
                            itemType = PageItemType.IMAGE,
                            itemPosition = position,
                            carouselSize = itemCount,
                        ),
                    )
                },
        )
    }
}
