/*
 * Builds one section of the owners demand screen: a title, then a hero message or a legend
 * depending on the chart type, a fixed-height graph, an optional area description and a "how we
 * calculate" card. DemandSupplyChart turns localised labels and theme colours into graph data
 * through DemandSupplyChartHelper.getGraphData and remembers the result. That result seeds one
 * OwnersGraphViewModel, which is then shared by the legend, the Graph composable and the check
 * that decides whether the description appears. Graph either shows DemandSupplyChartNoData or
 * stacks the axis, paths and points layers in one box, and the paths and points layers share a
 * single coroutine scope.
 */
package au.com.obtedex.researchui.presentation.screens.owners.subscreen

import androidx.compose.animation.core.StartOffset
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.extension.domainPlaceholder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.researchui.R
import au.com.obtedex.researchui.presentation.component.ListCard
import au.com.obtedex.researchui.presentation.component.graph.GraphAxisLayer
import au.com.obtedex.researchui.presentation.component.graph.GraphPathsLayer
import au.com.obtedex.researchui.presentation.component.graph.GraphPointsLayer
import au.com.obtedex.researchui.presentation.component.graph.OwnersGraphLegend
import au.com.obtedex.researchui.presentation.state.owners.ListCardState
import au.com.obtedex.researchui.presentation.state.owners.OwnersDemandScreenState
import au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersGraphAxisStyleState
import au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersGraphScaleMethod
import au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersGraphViewModel
import au.com.obtedex.researchui.presentation.viewmodel.owners.rememberOwnersGraphViewModel
import au.com.obtedex.utilities.helper.DateTimeHelper

import java.util.Locale

@Composable
fun DemandSupplyChart(
    modifier: Modifier = Modifier,
    state: OwnersDemandScreenState,
    chartType: DemandSupplyChartType,
    onHowWeCalculateClick: () -> Unit = {},
    testTag: String = "DEMAND_SUPPLY_CHART"
) {
    val propertiesLikeYoursLabel = stringResource(id = R.string.owners_demand_graph_group_label_properties_like_yours)
    // When demandDetails is null the area name falls back to an empty string, so the template
    // still resolves while data is missing.
    val averageForAreaLabel = stringResource(
        id = R.string.owners_demand_graph_group_label_average_for_area_template,
        state.demandDetails?.areaName ?: ""
    )
    // These colours are read here, in composition, because the derivedStateOf lambda below is not
    // a composable context and cannot read LocalDomainColor itself. Reading them here also lets
    // them act as remember keys, so a theme change rebuilds the data.
    val interactiveBaseDefault = LocalDomainColor.current.interactiveBaseDefault
    val neutralBaseDefault = LocalDomainColor.current.neutralBaseDefault
    val neutralSurfaceDefault = LocalDomainColor.current.neutralSurfaceDefault

    // To memoize its result, and only recalculate the result when the series, type, labels or colours change
    val enrichedDataSet = remember(
        state.demandDetails?.propertyTimeSeries,
        chartType,
        propertiesLikeYoursLabel,
        averageForAreaLabel,
        interactiveBaseDefault,
        neutralBaseDefault,
        neutralSurfaceDefault
    ) {
        // Keyed on the property time series, chartType, labels and colours, so a change in other
        // state fields alone keeps the previously built data until one of those keys changes.
        derivedStateOf {
            // Each Triple pairs a group label with two colours. The two groups differ in their
            // second colour (interactive versus neutral base) and share neutralSurfaceDefault as
            // the third.
            DemandSupplyChartHelper.getGraphData(
                chartType = chartType,
                state = state,
                propertiesLikeYours = Triple(
                    first = propertiesLikeYoursLabel,
                    second = interactiveBaseDefault,
                    third = neutralSurfaceDefault
                ),
                averageForArea = Triple(
                    first = averageForAreaLabel,
                    second = neutralBaseDefault,
                    third = neutralSurfaceDefault
                )
            )
        }
    }.value

    // Month labels with the first letter capitalised
    val xAxisLabelFormatter = remember {
        { timestamp: Long ->
            DateTimeHelper.getShortMonth(timestamp).replaceFirstChar { it.uppercase(Locale.ROOT) }
        }
    }

    // The view model is created from the remembered data set and the formatter above. A timestamp
    // is mapped to its short month name with the first character uppercased, using Locale.ROOT so
    // the casing does not depend on the device locale. The y axis is requested with a tick count
    // of 5.
    val graphState = rememberOwnersGraphViewModel(
        initialDataLists = enrichedDataSet,
        xLabelFormatter = xAxisLabelFormatter,
        xScaleMethod = OwnersGraphScaleMethod.ByPoint,
        yScaleMethod = OwnersGraphScaleMethod.ByTickCount(5),
        style = OwnersGraphAxisStyleState.X_ONLY
    )

    // The caller's modifier applies to this outer Column only. Graph gets its own modifier
    // default.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Title
        val title = when(chartType) {
            // This when is an expression, so it must cover every DemandSupplyChartType entry. A
            // new entry also has to be handled in the two when blocks further down.
            DemandSupplyChartType.LIKELY_TO_BUY -> stringResource(R.string.owners_demand_likely_to_buy_title)
            DemandSupplyChartType.COMPARABLE_DEMAND ->stringResource(R.string.owners_demand_graph_comparable_demand_title)
        }
        Text(
            text = title,
            color = LocalDomainColor.current.neutralHeavyDefault,
            style = DomainTypography.compactSubheading
        )

        Spacer(modifier = Modifier.height(LocalDomainDimension.current.m))

        // Message
        when(chartType) {
            // LIKELY_TO_BUY shows the hero message. COMPARABLE_DEMAND instead shows a legend
            // driven by the same graphState as the graph, rendered as a placeholder while loading.
            DemandSupplyChartType.LIKELY_TO_BUY -> DemandSupplyChartHeroMessage(
                modifier = Modifier.fillMaxWidth(),
                state = state,
                testTag = "${testTag}_HERO_MESSAGE"
            )
            DemandSupplyChartType.COMPARABLE_DEMAND -> OwnersGraphLegend(
                viewModel = graphState,
                isPlaceholder = state.isLoading,
                tag = "${testTag}_LEGEND"
            )
        }

        Spacer(modifier = Modifier.height(LocalDomainDimension.current.m))

        // Graph
        Graph(
            state = graphState,
            isLoading = state.isLoading,
            testTag = "${testTag}_GRAPH"
        )

        Spacer(modifier = Modifier.height(LocalDomainDimension.current.m))

        when(chartType) {
            // LIKELY_TO_BUY adds nothing between the graph and the card. The spacer above still
            // applies.
            DemandSupplyChartType.LIKELY_TO_BUY -> {}// Do nothing
            DemandSupplyChartType.COMPARABLE_DEMAND -> {
                // The description depends on the view model's lists, not on the raw state. It is
                // therefore hidden whenever those lists are empty, including during loading.
                if (graphState.enrichedListsNonNull.isNotEmpty()) {
                    // Description
                    val areaName = state.demandDetails?.areaName?.lowercase() ?: ""
                    // The area name is lowercased to fit inside the sentence, and it becomes an
                    // empty string when details are absent.
                    Text(
                        text = stringResource(
                            id = R.string.owners_demand_graph_comparable_demand_description_template,
                            areaName
                        ),
                        color = LocalDomainColor.current.neutralMediumDefault,
                        style = DomainTypography.compactCaption
                    )

                    Spacer(modifier = Modifier.height(LocalDomainDimension.current.m))
                }
            }
        }

        // How we calculate
        ListCard(
            isLoading = state.isLoading,
            isClickable = true,
            state = ListCardState(
                leadingIcon = painterResource(id = R.drawable.question_outline),
                trailingIcon = painterResource(id = R.drawable.chevron_right_outline),
                label = stringResource(id = R.string.how_we_calculate_title)
            ),
            onClick = onHowWeCalculateClick,
            testTag = "${testTag}_HOW_WE_CALCULATE"
        )
    }
}

/**
 * Renders the graph area for a given view model. The no-data view replaces the graph only when the
 * lists are empty and loading has finished. While loading, the box is drawn with the placeholder
 * modifier even if no data exists yet, so the layout keeps its height.
 */
@Composable
private fun Graph(
    modifier: Modifier = Modifier,
    state: OwnersGraphViewModel,
    isLoading: Boolean,
    testTag: String
) {
    // A single scope is remembered across recompositions and handed to both animated layers, so
    // their animations run in the same scope.
    val scope = rememberCoroutineScope()

    // Handle empty state
    if (state.enrichedListsNonNull.isEmpty() && !isLoading) {
        // The early return skips the whole Column, so nothing from the graph box is composed in
        // the no-data case.
        DemandSupplyChartNoData()
        return
    }

    // The modifier parameter is applied to the inner Box rather than this Column. Any size or
    // padding a caller passes therefore lands on the 218 dp graph box.
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Graph
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(218.dp)
                .background(LocalDomainColor.current.neutralBackgroundDefault)
                .domainPlaceholder(isLoading)
                .testTag(testTag),
            contentAlignment = Alignment.TopStart
        ) {
            // Axis
            GraphAxisLayer(
                viewModel = state,
                testTag = "${testTag}_AXIS_LAYER",
            )

            // Paths
            GraphPathsLayer(
                viewModel = state,
                scope = scope,
                startOffset = StartOffset(400),
                testTag = "${testTag}_PATHS_LAYER"
            )

            // Points
            GraphPointsLayer(
                viewModel = state,
                scope = scope,
                startOffset = StartOffset(400),
                testTag = "${testTag}_POINTS_LAYER"
            )
        }
    }
}
