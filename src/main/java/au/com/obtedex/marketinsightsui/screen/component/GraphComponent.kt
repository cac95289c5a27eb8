/*
 * Renders the market-insights graph card for the selected filter: a header row with a caption, a
 * formatted headline value and a logo image, placed above a line graph for MEDIAN or a bar graph
 * for the other filters. Each graph composable reports expansion through a callback that sets a
 * shared visibility state, so the header hides while a graph is expanded and shows again when it
 * collapses. The headline text comes from getHeadingValue. That function picks a number from the
 * profile for the filter and passes it to FormatChartData.formatData, or gives an empty string
 * when the number is null.
 */
package au.com.obtedex.marketinsightsui.screen.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.marketinsightsclient.businesslogic.state.MarketInsightsProfileState
import au.com.obtedex.marketinsightsui.R
import au.com.obtedex.marketinsightsui.screen.state.type.SelectedFilterType
import au.com.obtedex.marketinsightsui.util.FormatChartData

@Composable
fun GraphComponent(
    selectedFilter: SelectedFilterType,
    profile: MarketInsightsProfileState
) {
    // Remembered with selectedFilter as its key, so the heading follows the filter that the latest
    // call passes.
    val selectedType = remember(selectedFilter) { mutableStateOf(selectedFilter) }
    // Remembered with no key, so the header's shown or hidden state survives a filter change; it
    // starts true and only the graph callbacks below change it.
    val isVisible = remember { mutableStateOf(true) }

    Column(
        modifier = Modifier
            .padding(bottom = LocalDomainDimension.current().xxs)
            .background(LocalDomainColor.current().neutralSurfaceDefault)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header row animates in and out as isVisible flips, so expanding a graph frees the
        // header's vertical space for the chart.
        AnimatedVisibility(isVisible.value) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both halves of the row take weight 1f, so the text column and the logo area each
                // get half the width.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = getHeading(selectedType.value),
                        modifier = Modifier.padding(2.dp),
                        color = LocalDomainColor.current().neutralHeavyDefault,
                        style = LocalDomainTypography.current().caption
                    )
                    // The value is rebuilt from the profile on every recomposition, so a changed
                    // profile shows up here without any remembered state.
                    Text(
                        text = getHeadingValue(selectedFilter, profile),
                        color = LocalDomainColor.current().neutralHeavyDefault,
                        style = LocalDomainTypography.current().displayLarge
                    )
                }
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // This weighted spacer takes the free width in the right half, which pushes
                    // the logo to the end edge.
                    Spacer(modifier = Modifier.weight(1f))
                    Image(
                        painter = painterResource(R.drawable.domain_insight_label),
                        contentDescription = "domain insight logo",
                        modifier = Modifier
                            .padding(
                                start = LocalDomainDimension.current().m + LocalDomainDimension.current().xxs,
                                end = LocalDomainDimension.current().xxs,
                                bottom = LocalDomainDimension.current().xs
                            ),
                        alignment = Alignment.CenterEnd
                    )
                }
            }
        }
        AnimatedVisibility(visible = !isVisible.value) {}
        // Only MEDIAN gets the line graph; GROWTH and DAYS_ON_MARKET both fall into the else
        // branch and get the bar graph.
        when (selectedFilter) {
            SelectedFilterType.MEDIAN -> {
                // The callback inverts isExpanded. For example, true sets isVisible to false and
                // hides the header, and false shows it again.
                LineGraphComponent(selectedFilter, profile) { isExpanded ->
                    isVisible.value = !isExpanded
                }
            }
            else -> {
                BarGraphComponent(selectedFilter, profile) { isExpanded ->
                    isVisible.value = !isExpanded
                }
            }
        }
    }
}

@Composable
private fun getHeading(type: SelectedFilterType): String {
    return when (type) {
        SelectedFilterType.MEDIAN -> stringResource(id = R.string.median_sale_price)
        SelectedFilterType.GROWTH -> stringResource(id = R.string.suburb_growth)
        SelectedFilterType.DAYS_ON_MARKET -> stringResource(id = R.string.days_on_market)
    }
}


private fun getHeadingValue(
    selectedFilter: SelectedFilterType,
    profile: MarketInsightsProfileState
): String {
    // Each branch gives a nullable number, and GROWTH first passes annualGrowth through
    // getDisplayGrowth. A non-null result becomes a Float and is formatted for the filter; for
    // example, a daysOnMarket of 42 becomes formatData(DAYS_ON_MARKET, 42f). A null result from
    // any branch skips the let block, so the elvis operator returns an empty string.
    return when (selectedFilter) {
        SelectedFilterType.MEDIAN -> {
            profile.medianSoldPrice?.toFloat()
        }
        SelectedFilterType.GROWTH -> {
            FormatChartData.getDisplayGrowth(profile.annualGrowth)
        }
        SelectedFilterType.DAYS_ON_MARKET -> {
            profile.daysOnMarket?.toFloat()
        }
    }?.let { value ->
        FormatChartData.formatData(selectedFilter, value.toFloat())
    } ?: ""
}
