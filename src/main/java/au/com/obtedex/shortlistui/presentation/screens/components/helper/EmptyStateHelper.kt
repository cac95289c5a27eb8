/*
 * Picks the text and picture shown when the shortlist is empty, using the selected filter types
 * and, for sold listings, the timeline pills. Both composable pickers test the filters in the same
 * order and rely on hasAdvancedFilters. A change to that order or to the advanced set should be
 * made in both so the message and image stay matched.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.helper

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import au.com.obtedex.shortlistui.R
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterType
import au.com.obtedex.shortlistui.presentation.state.ShortlistSecondaryFilterType

object EmptyStateHelper {

    /**
     * The first matching branch wins, so order sets priority. With a SUBURB, ADDED_BY_YOU or
     * ADDED_BY_PARTNER filter, INSPECTIONS beats SOLD. Without one, the order is INSPECTIONS, BUY,
     * RENT, SOLD, LEASED. An empty list falls through to the multiple-filters text.
     */
    @Composable
    fun getEmptyShortlistMessage(
        selectedFilters: List<ShortlistFilterType>,
        shortlistTimelinePills: List<ShortlistSecondaryFilterType>,
    ): String = when {
        hasAdvancedFilters(selectedFilters) && selectedFilters.contains(ShortlistFilterType.INSPECTIONS) -> stringResource(
            id = R.string.empty_message_multiple_filters
        )

        hasAdvancedFilters(selectedFilters) && selectedFilters.contains(ShortlistFilterType.SOLD) -> {
            when {
                // Pills are read only in this branch, and six months is tested before a year, so
                // holding both gives the six-month text. For example, [SOLD, SUBURB] with
                // SOLD_LAST_YEAR gives the last-year text, while [SOLD] alone skips the pills.
                shortlistTimelinePills.contains(ShortlistSecondaryFilterType.SOLD_LAST_SIX_MONTHS) -> stringResource(
                    id = R.string.empty_message_sold_last_six_months
                )

                shortlistTimelinePills.contains(ShortlistSecondaryFilterType.SOLD_LAST_YEAR) -> stringResource(
                    id = R.string.empty_message_sold_last_year
                )

                else -> stringResource(id = R.string.empty_message_all_sold)
            }
        }

        selectedFilters.contains(ShortlistFilterType.INSPECTIONS) -> stringResource(id = R.string.empty_message_for_inspections)
        selectedFilters.contains(ShortlistFilterType.BUY) -> stringResource(id = R.string.empty_message_for_buy)
        selectedFilters.contains(ShortlistFilterType.RENT) -> stringResource(id = R.string.empty_message_for_rent)
        selectedFilters.contains(ShortlistFilterType.SOLD) -> stringResource(id = R.string.empty_message_for_sold)
        selectedFilters.contains(ShortlistFilterType.LEASED) -> stringResource(id = R.string.empty_message_for_leased)
        else -> stringResource(id = R.string.empty_message_multiple_filters)
    }

    /**
     * Mirrors the branch order of getEmptyShortlistMessage but takes no pills, so every advanced
     * SOLD case shares one drawable. With no match it falls back to the inspections image.
     */
    @Composable
    fun getEmptyShortlistIllustration(selectedFilters: List<ShortlistFilterType>): Painter {
        return when {
            hasAdvancedFilters(selectedFilters) && selectedFilters.contains(ShortlistFilterType.INSPECTIONS) ->
                painterResource(id = R.drawable.empty_timeline_inspection)
            hasAdvancedFilters(selectedFilters) && selectedFilters.contains(ShortlistFilterType.SOLD) ->
                painterResource(id = R.drawable.empty_sold_view)
            selectedFilters.contains(ShortlistFilterType.INSPECTIONS) ->
                painterResource(id = R.drawable.empty_inspections_view)
            selectedFilters.contains(ShortlistFilterType.BUY) ->
                painterResource(id = R.drawable.empty_for_sale_view)
            selectedFilters.contains(ShortlistFilterType.RENT) ->
                painterResource(id = R.drawable.empty_for_rent_view)
            selectedFilters.contains(ShortlistFilterType.SOLD) ->
                painterResource(id = R.drawable.empty_sold_view)
            selectedFilters.contains(ShortlistFilterType.LEASED) ->
                painterResource(id = R.drawable.empty_leased_view)
            else ->
                painterResource(id = R.drawable.empty_inspections_view)
        }
    }

    /**
     * Not composable, so it can run outside composition. It is true when any of the three
     * narrowing filters is present, whatever else the list holds.
     */
    fun hasAdvancedFilters(selectedFilters: List<ShortlistFilterType>): Boolean {
        return selectedFilters.contains(ShortlistFilterType.SUBURB) ||
            selectedFilters.contains(ShortlistFilterType.ADDED_BY_YOU) ||
            selectedFilters.contains(ShortlistFilterType.ADDED_BY_PARTNER)
    }
}
