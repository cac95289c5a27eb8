/*
 * Draws the shortlist screen's filter header as a column of one or two horizontally scrolling chip
 * rows. Everything comes from ShortlistScreenState, and the header holds no state of its own;
 * clicks are reported through the callbacks. In the first row, the sharing chip always comes
 * first, then the sort chip, one chip per filter tag, and the reset chip. The second row is drawn
 * only when the state has secondary pills.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.shortlistui.presentation.screens.components.ShortlistScreenTransitionData
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterPillState
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenState
import au.com.obtedex.shortlistui.presentation.state.ShortlistSecondaryFilterPillState

/**
 * The row over the shortlist map and list: sharing, the filter pills, the sort pill and a reset
 * once any filter is on; below it, the second row of pills (inspection days or sold periods) when
 * the chosen filter has one.
 */
@Composable
fun ShortlistFiltersStickyHeader(
    modifier: Modifier = Modifier,
    state: ShortlistScreenState,
    data: ShortlistScreenTransitionData,
    onFilterPillClick: (ShortlistFilterPillState) -> Unit,
    onSecondaryPillClick: (ShortlistSecondaryFilterPillState) -> Unit,
    onShortlistSharingClick: () -> Unit,
    onResetClick: () -> Unit,
    onSortByClick: () -> Unit,
) {
    val dimension = LocalDomainDimension.current
    // Both rows use this same padding and the same spacing, so the first chip of each row starts
    // at the same inset.
    val rowPadding = PaddingValues(horizontal = dimension.m, vertical = dimension.xs)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalDomainColor.current.neutralSurfaceDefault)
            .testTag("SHORTLIST_FILTERS_STICKY_HEADER"),
    ) {
        LazyRow(contentPadding = rowPadding, horizontalArrangement = Arrangement.spacedBy(dimension.xs)) {
            item {
                // Shown as selected whenever the state has a partner. Tapping it only calls
                // onShortlistSharingClick.
                FilterChip(
                    selected = state.shortlistPartner != null,
                    onClick = onShortlistSharingClick,
                    label = { Text("Shortlist together") },
                    modifier = Modifier.testTag("SHORTLIST_SHARING_PILL"),
                )
            }
            // The sort chip is never shown as selected. Its label is the current sort's label, and
            // a tap only asks the caller to open the sort choice.
            if (state.isSortFeatureEnabled && state.showSortPill) {
                item {
                    FilterChip(
                        selected = false,
                        onClick = onSortByClick,
                        label = { Text(state.selectedSort.label) },
                        modifier = Modifier.testTag("SHORTLIST_SORT_PILL"),
                    )
                }
            }
            // Keys use the filter type's name, so each type may appear at most once in
            // shortlistFilterTags, since LazyRow throws on duplicate keys. A pill with a
            // selectedNumber shows that text instead of its label.
            items(state.shortlistFilterTags, key = { it.filterType.name }) { pill ->
                FilterChip(
                    selected = pill.isSelected,
                    enabled = pill.isEnabled,
                    onClick = { onFilterPillClick(pill) },
                    label = { Text(pill.selectedNumber ?: pill.label) },
                    modifier = Modifier.testTag("SHORTLIST_FILTER_PILL_${pill.filterType.name}"),
                )
            }
            // Reset appears only when at least one primary pill is selected. Secondary pills are
            // not counted.
            if (state.shortlistFilterTags.any { it.isSelected }) {
                item {
                    FilterChip(
                        selected = false,
                        onClick = onResetClick,
                        label = { Text("Reset") },
                        modifier = Modifier.testTag("SHORTLIST_FILTER_RESET"),
                    )
                }
            }
        }
        if (state.shortlistSecondaryFilter.isNotEmpty()) {
            LazyRow(contentPadding = rowPadding, horizontalArrangement = Arrangement.spacedBy(dimension.xs)) {
                // These items have no key, so LazyRow tracks them by position.
                items(state.shortlistSecondaryFilter) { pill ->
                    FilterChip(
                        selected = pill.isSelected,
                        onClick = { onSecondaryPillClick(pill) },
                        label = { Text(pill.label) },
                    )
                }
            }
        }
    }
}
