/*
 * Shows a placeholder list while listings load: a column filled with the theme's default neutral
 * surface holds a lazy list of exactly three property cards, each in the LOADING screen state with
 * a mock listing. The three cards differ only in their test tags, which UI tests can use to find
 * the container and each card.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.commoncomponents.paging.infinite.rememberInfinitePagerState
import au.com.obtedex.core.ui.commoncomponents.propertycard.PropertyListingCard
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.data.search.state.PropertyListingState

@Composable
fun SkeletonListLoading() {
    Column(
        modifier = Modifier
            .background(color = LocalDomainColor.current().neutralSurfaceDefault)
            .testTag("SKELETON_LIST_CONTAINER"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Top padding uses the theme's l dimension, read from the composition local each time this
        // composes.
        LazyColumn(
            modifier = Modifier
                .padding(
                    top = LocalDomainDimension.current().l
                )
        ) {
            item {
                // Card data comes from PropertyListingState.mockListing, not from any search
                // result. The pager state is remembered inside this item, so each card keeps its
                // own. It is given zero pages, and both its previous-page and next-page checks
                // always return false.
                PropertyListingCard(
                    screenState = ScreenState.LOADING,
                    listing = PropertyListingState.mockListing(),
                    modifier = Modifier
                        .testTag("SKELETON_LIST_MOCK_ITEM_1"),
                    pagerState = rememberInfinitePagerState(
                        hasPreviousPage = { false },
                        hasNextPage = { false },
                        pageCount = 0,
                    ),
                )
            }

            // Same as the first card except for its test tag.
            item {
                PropertyListingCard(
                    screenState = ScreenState.LOADING,
                    listing = PropertyListingState.mockListing(),
                    modifier = Modifier
                        .testTag("SKELETON_LIST_MOCK_ITEM_2"),
                    pagerState = rememberInfinitePagerState(
                        hasPreviousPage = { false },
                        hasNextPage = { false },
                        pageCount = 0,
                    ),
                )
            }

            // Third and last card, again differing only in its tag.
            item {
                PropertyListingCard(
                    screenState = ScreenState.LOADING,
                    listing = PropertyListingState.mockListing(),
                    modifier = Modifier
                        .testTag("SKELETON_LIST_MOCK_ITEM_3"),
                    pagerState = rememberInfinitePagerState(
                        hasPreviousPage = { false },
                        hasNextPage = { false },
                        pageCount = 0,
                    ),
                )
            }
        }
    }
}
