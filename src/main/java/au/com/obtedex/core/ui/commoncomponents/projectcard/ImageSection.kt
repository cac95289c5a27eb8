/*
 * Builds the top of a project card as two sibling parts, a fixed-height image box and a text
 * column, so the caller's layout decides how they sit. Media entries without a URL are dropped
 * first. A placeholder card, or one with at most one URL left, shows a single still; otherwise the
 * URLs become swipeable pages. The viewed label is drawn over the top-left corner of the image
 * box.
 */
package au.com.obtedex.core.ui.commoncomponents.projectcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.commoncomponents.propertycard.NetworkImage
import au.com.obtedex.core.ui.commoncomponents.propertycard.PropertyLifecycleLabel
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.data.search.state.MediaState

/**
 * The top of a project card: its photos (a still of the first one when [isPlaceHolder]), the
 * viewed label, then the project's [headline] (when [isTitleVisible]), address and price. The
 * price keeps to one line unless [allowWrapPrice].
 */
@Composable
fun ImageSection(
    headline: String?,
    displayAddress: String,
    price: String,
    imageUrls: List<MediaState>,
    viewed: Boolean,
    isTitleVisible: Boolean = true,
    allowWrapPrice: Boolean = true,
    isPlaceHolder: Boolean = false,
) {
    val dimension = LocalDomainDimension.current()
    val colors = LocalDomainColor.current()
    // Dropping null URLs keeps the page indexes on real URLs only: for three media items with one
    // null URL, the pager gets two pages.
    val urls = imageUrls.mapNotNull { it.url }
    Box(modifier = Modifier.fillMaxWidth().height(IMAGE_HEIGHT.dp).testTag("PROJECT_IMAGE_SECTION")) {
        // A pager needs at least two URLs, and with none the still is given a null url.
        if (isPlaceHolder || urls.size <= 1) {
            NetworkImage(
                url = urls.firstOrNull(),
                placeholder = painterResource(R.drawable.gallery_placeholder1),
                modifier = Modifier.fillMaxSize(),
            )
        } else {
            // The pager state is remembered inside this branch, so leaving the branch and coming
            // back starts again at the first page.
            HorizontalPager(state = rememberPagerState { urls.size }, modifier = Modifier.fillMaxSize()) { page ->
                NetworkImage(
                    url = urls[page],
                    placeholder = painterResource(R.drawable.gallery_placeholder1),
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
        // Declared after the images so the label draws on top of them.
        Box(modifier = Modifier.align(Alignment.TopStart).padding(dimension.m)) {
            PropertyLifecycleLabel(isPropertyViewedByCurrentUser = viewed, mTestTag = "PROJECT_VIEWED")
        }
    }
    Column(
        modifier = Modifier.fillMaxWidth().padding(dimension.m),
        verticalArrangement = Arrangement.spacedBy(dimension.xxs),
    ) {
        // A null or blank headline is skipped even when the title is asked for.
        if (isTitleVisible && !headline.isNullOrBlank()) {
            Text(text = headline, style = LocalDomainTypography.current().bodyBold, color = colors.neutralHeavyDefault)
        }
        Text(text = displayAddress, style = LocalDomainTypography.current().caption, color = colors.neutralMediumDefault)
        // A blank price leaves out the line entirely; otherwise the price ellipsizes at one line
        // when wrapping is off.
        if (price.isNotBlank()) {
            Text(
                text = price,
                style = LocalDomainTypography.current().bodyBold,
                color = colors.neutralHeavyDefault,
                maxLines = if (allowWrapPrice) Int.MAX_VALUE else 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.testTag("PROJECT_PRICE"),
            )
        }
    }
}

/**
 * Height of the image box, in dp.
 */
private const val IMAGE_HEIGHT = 200
