/*
 * Turns the demand time series of OwnersDemandScreenState into the graph series of the demand
 * screen's charts, and draws the chart's headline and its no-data panel. Both series go through
 * toItems, which orders points by month and rounds each likely-buyer index. The headline reads the
 * same property series and rounds the same way, so its number matches the chart's latest point.
 */
package au.com.obtedex.researchui.presentation.screens.owners.subscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.extension.domainPlaceholder
import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.ownersclient.businesslogic.state.DemandTimeSeries
import au.com.obtedex.researchui.R
import au.com.obtedex.researchui.presentation.state.owners.OwnersDemandScreenState
import au.com.obtedex.researchui.presentation.state.owners.OwnersGraphDataListState
import au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersGraphViewModel
import kotlin.math.roundToLong

/** The series of the demand screen's two charts, from the likely-buyer indexes of the property and of its area. */
object DemandSupplyChartHelper {
    /**
     * Likely to buy: the properties like yours alone, filled. Comparable demand: those and the area's average,
     * outlined. Each pair is the series' label, colour and the surface under it.
     */
    fun getGraphData(
        chartType: DemandSupplyChartType,
        state: OwnersDemandScreenState,
        propertiesLikeYours: Triple<String, Color, Color>,
        averageForArea: Triple<String, Color, Color>,
    ): List<OwnersGraphDataListState> {
        // Built once and used by both chart types, so both charts share the same first series;
        // null demand details give an empty list.
        val property = state.demandDetails?.propertyTimeSeries.toItems()
        return when (chartType) {
            DemandSupplyChartType.LIKELY_TO_BUY -> listOf(
                OwnersGraphDataListState(propertiesLikeYours.first, OwnersGraphViewModel.PointStyle.Filled(propertiesLikeYours.second), property),
            )
            // The property's series stays first because GraphCurrentPointLayer marks the latest
            // point of the first series only.
            DemandSupplyChartType.COMPARABLE_DEMAND -> listOf(
                OwnersGraphDataListState(propertiesLikeYours.first, OwnersGraphViewModel.PointStyle.Filled(propertiesLikeYours.second), property),
                OwnersGraphDataListState(
                    averageForArea.first,
                    OwnersGraphViewModel.PointStyle.Outlined(averageForArea.second),
                    state.demandDetails?.areaTimeSeries.toItems(),
                ),
            )
        }
    }

    /**
     * Sorting by month matters because GraphPathsLayer joins points in list order. Indexes round
     * to the nearest whole number, 12.5 to 13 and 12.4 to 12. A null index stays a null y, and a
     * null series gives no items.
     */
    private fun List<DemandTimeSeries>?.toItems() = orEmpty().sortedBy { it.monthYearTimestamp }
        .map { OwnersGraphDataListState.Item(it.monthYearTimestamp, it.numberOfLikelyBuyersIndex?.roundToLong()) }
}

/** The likely-to-buy chart's message: the latest likely-buyer index of properties like yours. */
@Composable
fun DemandSupplyChartHeroMessage(
    modifier: Modifier = Modifier,
    state: OwnersDemandScreenState,
    testTag: String = "DEMAND_SUPPLY_CHART_HERO_MESSAGE",
) {
    // Takes the latest month whatever the list order. With no demand details, an empty series or a
    // null latest index, the value is null and the no-data text shows.
    val latest = state.demandDetails?.propertyTimeSeries?.maxByOrNull { it.monthYearTimestamp }?.numberOfLikelyBuyersIndex
    // While loading, one placeholder covers the label and the number together.
    Column(modifier = modifier.domainPlaceholder(visible = state.isLoading).testTag(testTag)) {
        Text(
            text = stringResource(R.string.owners_demand_graph_group_label_properties_like_yours),
            color = LocalDomainColor.current.neutralMediumDefault,
            style = DomainTypography.compactCaption,
        )
        // Rounded the same way as the chart, so 47.6 shows as 48.
        Text(
            text = latest?.roundToLong()?.toString() ?: stringResource(R.string.no_data),
            color = LocalDomainColor.current.neutralHeavyDefault,
            style = DomainTypography.compactDisplaySmall,
        )
    }
}

/** What a demand chart shows when there is no demand to draw. */
@Composable
fun DemandSupplyChartNoData() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalDomainColor.current.neutralSubduedHover, RoundedCornerShape(LocalDomainBorder.current.inner))
            .padding(LocalDomainDimension.current.s),
    ) {
        Text(
            text = stringResource(R.string.no_data_title),
            color = LocalDomainColor.current.neutralMediumDefault,
            style = DomainTypography.compactCaptionBold,
        )
        Text(
            text = stringResource(R.string.no_data_message),
            color = LocalDomainColor.current.neutralMediumDefault,
            style = DomainTypography.compactCaption,
        )
    }
}
