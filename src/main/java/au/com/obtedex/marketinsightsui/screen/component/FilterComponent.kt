/*
 * Renders a horizontally scrolling row of three filter pills and reports which one the user taps.
 * The component does not store the selection: each pill's highlight comes from the
 * selectedFilterType passed in, so the caller must pass back the type it receives from onTabChange
 * for the highlight to move. The only local state is the index of the last tapped pill, and an
 * effect reads it to scroll that pill into view.
 */
package au.com.obtedex.marketinsightsui.screen.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.commoncomponents.filter.FilterPill
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.marketinsightsui.R
import au.com.obtedex.marketinsightsui.screen.state.type.SelectedFilterType
import au.com.obtedex.marketinsightsui.screen.state.type.SelectedFilterType.DAYS_ON_MARKET
import au.com.obtedex.marketinsightsui.screen.state.type.SelectedFilterType.GROWTH
import au.com.obtedex.marketinsightsui.screen.state.type.SelectedFilterType.MEDIAN

/**
 * By default MEDIAN is highlighted and taps do nothing. A null selectedFilterType highlights no
 * pill, because null matches none of the three constants.
 */
@Composable
fun FilterComponent(
    modifier: Modifier = Modifier,
    selectedFilterType: SelectedFilterType? = MEDIAN,
    onTabChange: (SelectedFilterType) -> Unit = {},
) {
    // The state is remembered so the scroll position survives recomposition. The LazyRow and the
    // scroll effect share it.
    val listState = rememberLazyListState()
    // This starts at 0, the first item. The effect keyed on it runs once on first composition,
    // then only when the value changes, so tapping the same pill again does not scroll. It is not
    // derived from selectedFilterType, so a filter chosen elsewhere does not scroll the row.
    var currentLastIndex by remember { mutableIntStateOf(0) }
    // Scroll the tapped pill into view
    LaunchedEffect(currentLastIndex) { listState.animateScrollToItem(index = currentLastIndex) }

    // The row is fixed at 36.dp high, and the test tag lets UI tests find it.
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .height(36.dp)
            .testTag("FILTER_COMPONENT_ROW"),
        state = listState,
    ) {
        // Each index written to currentLastIndex matches the item's position in this list.
        // Reordering the items means updating those numbers.
        item {
            // The first and last pills use the larger m padding on their outer edge and xxs
            // between pills. As a result the row has wider margins at its ends.
            FilterPill(
                modifier = Modifier.padding(
                    start = LocalDomainDimension.current().m,
                    end = LocalDomainDimension.current().xxs,
                ),
                isExpired = false,
                isSelected = selectedFilterType == MEDIAN,
                filterName = stringResource(id = R.string.median_sale_price),
                leadingIcon = R.drawable.house,
                headerText = stringResource(id = R.string.median_sale_price),
                bodyText = null,
                trailingIcon = null,
                showInfoText = false,
                tag = "MEDIAN_SALE_PRICE",
                function = {
                    currentLastIndex = 0
                    onTabChange.invoke(MEDIAN)
                },
            )
        }

        item {
            // The tap handler sets index 1 before notifying the caller. The test tag SUBURB_GROWTH
            // differs from the enum name GROWTH.
            FilterPill(
                modifier = Modifier.padding(
                    start = LocalDomainDimension.current().xxs,
                    end = LocalDomainDimension.current().xxs,
                ),
                isExpired = false,
                isSelected = selectedFilterType == GROWTH,
                filterName = stringResource(id = R.string.price_growth),
                leadingIcon = R.drawable.graph,
                headerText = stringResource(id = R.string.price_growth),
                bodyText = null,
                trailingIcon = null,
                showInfoText = false,
                tag = "SUBURB_GROWTH",
                function = {
                    currentLastIndex = 1
                    onTabChange.invoke(GROWTH)
                },
            )
        }

        item {
            // This is the last item, at index 2. Its end padding is m, which mirrors the first
            // pill's start padding.
            FilterPill(
                modifier = Modifier.padding(
                    start = LocalDomainDimension.current().xxs,
                    end = LocalDomainDimension.current().m,
                ),
                isExpired = false,
                isSelected = selectedFilterType == DAYS_ON_MARKET,
                filterName = stringResource(id = R.string.days_on_market),
                leadingIcon = R.drawable.auction_results,
                headerText = stringResource(id = R.string.days_on_market),
                bodyText = null,
                trailingIcon = null,
                showInfoText = false,
                tag = "DAYS_ON_MARKET",
                function = {
                    currentLastIndex = 2
                    onTabChange.invoke(DAYS_ON_MARKET)
                },
            )
        }
    }
}
