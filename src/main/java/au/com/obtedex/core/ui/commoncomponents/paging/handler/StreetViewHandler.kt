/*
 * Draws the street view page: the listing's image fills the page, and a centred street view
 * caption sits over it. A tap anywhere on the page adds a click entry to the page's callback
 * queue. The base pager handler reaches this handler when a page's type is STREET_VIEW. Unlike the
 * photo handler, its test tag has no position in it, so it is the same wherever the page sits.
 */
package au.com.obtedex.core.ui.commoncomponents.paging.handler

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.commoncomponents.paging.callback.PageItemCallbackType
import au.com.obtedex.core.ui.commoncomponents.paging.callback.StreetViewCallbackItem
import au.com.obtedex.core.ui.commoncomponents.paging.item.PageItem
import au.com.obtedex.core.ui.commoncomponents.paging.item.PageItemType
import au.com.obtedex.core.ui.commoncomponents.paging.item.StreetViewItem
import au.com.obtedex.core.ui.commoncomponents.propertycard.NetworkImage
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography

/** Draws the street view page over the listing's first photo; a tap opens street view. */
class StreetViewHandler : PagerItemHandler(PageItemType.STREET_VIEW) {
    @Composable
    override fun HandleItem(item: PageItem, position: Int, itemCount: Int) {
        // A page that is not a StreetViewItem draws nothing, even if its type says STREET_VIEW.
        val streetView = item as? StreetViewItem ?: return
        Box(
            modifier = Modifier
                .fillMaxSize()
                .testTag("PAGER_STREET_VIEW_ITEM")
                .clickable {
                    // The entry records the tapped position and the pager's item count; with a
                    // null queue the safe call skips the add and the tap is dropped.
                    streetView.callbackItems?.add(
                        StreetViewCallbackItem(
                            type = PageItemCallbackType.CLICK,
                            itemPosition = position,
                            carouselSize = itemCount,
                        ),
                    )
                },
            contentAlignment = Alignment.Center,
        ) {
            // Declared before the caption so the caption is painted over it.
            NetworkImage(
                url = streetView.state.imgUrl,
                placeholder = painterResource(R.drawable.gallery_placeholder1),
                modifier = Modifier.fillMaxSize(),
            )
            // The caption gets its own surface background and padding, so it stands apart from the
            // image beneath.
            Text(
                text = stringResource(R.string.street_view),
                style = LocalDomainTypography.current().bodyBold,
                color = LocalDomainColor.current().neutralHeavyDefault,
                modifier = Modifier
                    .background(LocalDomainColor.current().neutralSurfaceDefault)
                    .padding(LocalDomainDimension.current().s),
            )
        }
    }
}
