/*
 * Renders the header of a bottom sheet from MarketInsightsScreenState: the suburb name, a caption
 * summarising applied filters, a filter pill, and a drag-handle icon while the sheet is not
 * expanded. A tap on the header or on the icon asks to expand the sheet through onSwipeChange,
 * with HEADER_CLICKED as the source. The composable keeps no state of its own and relies on the
 * caller to update swipeType in the state it passes back. Taps on the pill go to onFilterClick.
 */
package au.com.obtedex.marketinsightsui.screen.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.commoncomponents.filter.MenuFilterPill
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.marketinsightsui.R
import au.com.obtedex.marketinsightsui.screen.state.MarketInsightsScreenState
import au.com.obtedex.marketinsightsui.screen.state.type.SwipeChangeSourceType
import au.com.obtedex.marketinsightsui.screen.state.type.SwipeType
import au.com.obtedex.marketinsightsui.util.BedroomRangeHelper
import au.com.obtedex.marketinsightsui.util.PropertyTypeUtil

@Composable
fun BottomSheetHeaderComponent(
    modifier: Modifier = Modifier,
    state: MarketInsightsScreenState,
    onFilterClick: () -> Unit = {},
    onSwipeChange: (SwipeType, SwipeChangeSourceType) -> Unit = { _, _ -> }
) {

    // Falls back to the localized default text when no suburb is selected, so the heading always
    // has text.
    val suburbName = state.selectedSuburb?.suburbName
        ?: stringResource(id = R.string.suburb_default_text)

    // Computed on every recomposition from the property type, both bedroom ranges and the selected
    // index, but only shown when haveFiltersBeenSet is true.
    val selectedBedroomLabel= BedroomRangeHelper.getSelectedBedroomLabelValue(
        propertyType = state.propertyType,
        houseBedroomRange = state.houseBedroomRange,
        unitBedroomRange = state.unitBedroomRange,
        selectedIndex = state.bedroomsIndex
    ).toString()

    Column(modifier = modifier.fillMaxWidth().clickable {
        // This guard means a tap while already expanded does nothing, so the header only ever
        // requests expansion and never collapse.
        if (state.swipeType != SwipeType.EXPANDED) {
            onSwipeChange.invoke(
                SwipeType.EXPANDED, SwipeChangeSourceType.HEADER_CLICKED)
        }
    }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
      Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // Once the sheet is expanded the indicator is removed; the enclosing Row remains but
            // has no content.
            if (state.swipeType != SwipeType.EXPANDED) {
                Icon(
                    painter = painterResource(id = R.drawable.home_indicator),
                    contentDescription = "home indicator icon",
                    modifier = Modifier.height(20.dp).padding(top = LocalDomainDimension.current().xs, bottom = LocalDomainDimension.current().xs ).clickable {
                            // The icon has its own clickable, which handles the tap in place of
                            // the Column's. It sends the expand request without checking
                            // swipeType, since the icon only exists while the sheet is not
                            // expanded.
                            onSwipeChange.invoke(SwipeType.EXPANDED, SwipeChangeSourceType.HEADER_CLICKED)
                        }.testTag("SHEET_HEADER_HOME_INDICATOR"),
                    tint = LocalDomainColor.current().neutralTrimDefault
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = LocalDomainDimension.current().m),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier.padding(start = LocalDomainDimension.current().xs),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = suburbName,
                    modifier = Modifier.testTag("SHEET_HEADER_SUBURB_TEXT"),
                    color = LocalDomainColor.current().neutralHeavyDefault,
                    style = LocalDomainTypography.current().subheading
                )
                // The bedroom label and the property type's display name fill the
                // suburb_filter_applied template. With no filters set the caption gets an empty
                // string, so the Text and its test tag stay in the layout.
                val filterText = if (state.haveFiltersBeenSet) {
                    stringResource(
                        R.string.suburb_filter_applied,
                        selectedBedroomLabel,
                        with(PropertyTypeUtil) { state.propertyType.toNameString() })
                } else ""
                Text(
                    text = filterText,
                    modifier = Modifier.testTag("SHEET_HEADER_FILTER_TEXT"),
                    color = LocalDomainColor.current().neutralBaseDefault,
                    style = LocalDomainTypography.current().caption
                )
            }
            // The weighted Spacer takes the leftover width, pushing the filter pill to the end of
            // the row.
            Spacer(modifier = Modifier.weight(1f))
            MenuFilterPill(
                onClick = onFilterClick,
                testTag = "SHEET_HEADER_FILTER_PILL"
            )
        }
    }
}
