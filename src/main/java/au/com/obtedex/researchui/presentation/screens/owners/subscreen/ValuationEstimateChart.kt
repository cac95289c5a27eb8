/*
 * Renders an owner's valuation-over-time section: a title, a graph, a "how we calculate" card and
 * a terms footer. ValuationEstimateChart builds the graph series from the state's valueDetails
 * through ValuationEstimateChartHelper. It caches that result against its inputs and theme
 * colours, wraps it in a remembered OwnersGraphViewModel and hands it to the private Graph. Graph
 * shows either a no-data view or a fixed-height Box of layers. The paths and points layers share
 * one coroutine scope, and three layers share one start offset. The loading flag goes to the
 * legend, the graph box and the card, so each can show a placeholder.
 */
package au.com.obtedex.researchui.presentation.screens.owners.subscreen

import androidx.compose.animation.core.StartOffset
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.commoncomponents.propertyvaluation.DITermsAndConditions
import au.com.obtedex.core.ui.extension.domainPlaceholder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.researchui.R
import au.com.obtedex.researchui.presentation.component.ListCard
import au.com.obtedex.researchui.presentation.component.getCardInfo
import au.com.obtedex.researchui.presentation.component.graph.GraphAxisLayer
import au.com.obtedex.researchui.presentation.component.graph.GraphCurrentPointLayer
import au.com.obtedex.researchui.presentation.component.graph.OwnersGraphLegend
import au.com.obtedex.researchui.presentation.component.graph.GraphPathsLayer
import au.com.obtedex.researchui.presentation.component.graph.GraphPointsLayer
import au.com.obtedex.researchui.presentation.state.owners.ListCardType
import au.com.obtedex.researchui.presentation.state.owners.OwnersValuationState
import au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersGraphViewModel
import au.com.obtedex.researchui.presentation.viewmodel.owners.rememberOwnersGraphViewModel
import au.com.obtedex.utilities.helper.PriceHelper

/**
 * testTag is the base tag, and each child gets a suffixed tag built from it, so tests can find the
 * graph and the card separately.
 */
@Composable
fun ValuationEstimateChart(
    modifier: Modifier = Modifier,
    state: OwnersValuationState,
    onHowWeCalculateClick: () -> Unit = {},
    onTermsClick: () -> Unit = {},
    testTag: String = "VALUATION_ESTIMATE_CHART"
) {
    // The subtitle is rebuilt on every recomposition and then used as a remember key below, so a
    // changed subtitle also rebuilds the graph data.
    val estimateOvertimeSubtitle =
        ValuationEstimateChartHelper.buildEstimateOvertimeSubTitle(state.valueDetails)
    val legendLabel = stringResource(R.string.owners_valuation_estimate_chart_legend_label_sales)
    val currentLabelPrefix =
        stringResource(R.string.owners_valuation_estimate_chart_current_label_prefix)
    // The three theme colours are read into plain values so they can serve as remember keys; a
    // theme change rebuilds the series with the new colours.
    val interactiveBaseDefault = LocalDomainColor.current().interactiveBaseDefault
    val neutralHeavyDefault = LocalDomainColor.current().neutralHeavyDefault
    val neutralSurfaceDefault = LocalDomainColor.current().neutralSurfaceDefault
    // When any key changes, the derived state is rebuilt. getYearRange is called inside the block
    // and is not a key, so its result is refreshed only when the block runs again.
    // currentLabelPrefix is not a key because it goes straight to the view model as its title.
    val graphDataListState by remember(
        estimateOvertimeSubtitle,
        legendLabel,
        state.valueDetails,
        interactiveBaseDefault,
        neutralHeavyDefault,
        neutralSurfaceDefault
    ) {
        derivedStateOf {
            ValuationEstimateChartHelper.getGraphData(
                valuation = state.valueDetails,
                yearRange = ValuationEstimateChartHelper.getYearRange(),
                esimatedOvertimeSubTitle = estimateOvertimeSubtitle,
                legendLabel = legendLabel,
                neutralHeavyDefault = neutralHeavyDefault,
                interactiveBaseDefault = interactiveBaseDefault,
                neutralSurfaceDefault = neutralSurfaceDefault,
            )
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.owners_valuation_estimate_overtime_title),
            color = LocalDomainColor.current().neutralHeavyDefault,
            style = DomainTypography.regularBody,
        )

        Spacer(modifier = Modifier.height(LocalDomainDimension.current().m))

        Graph(
            model = rememberOwnersGraphViewModel(
                initialDataLists = graphDataListState,
                title = currentLabelPrefix,
                yLabelFormatter = { value ->
                    PriceHelper.formatToCurrencyKeepPrecision(value)?.uppercase() ?: ""
                }
            ),
            isLoading = state.isLoading,
            testTag = "${testTag}_GRAPH"
        )
        Spacer(modifier = Modifier.height(LocalDomainDimension.current().l))

        // The card's content comes from the ESTIMATE_OVERTIME card info, and its click is passed
        // up to the caller.
        ListCard(
            isLoading = state.isLoading,
            isClickable = true,
            state = getCardInfo(ListCardType.ESTIMATE_OVERTIME),
            onClick = onHowWeCalculateClick,
            testTag = "${testTag}_HOW_WE_CALCULATE"
        )

        // The terms block gets the unsuffixed base tag, unlike the graph and the card.
        DITermsAndConditions(
            onTermsClick,
            tag = testTag,
        )
    }
}

/**
 * The caller passes no modifier, so the Box below starts from the default Modifier.
 */
@Composable
private fun Graph(
    modifier: Modifier = Modifier,
    model: OwnersGraphViewModel,
    isLoading: Boolean,
    testTag: String
) {
    // This single scope is shared by the paths and points layers. It is cancelled when Graph
    // leaves the composition.
    val scope = rememberCoroutineScope()
    // The no-data view appears only when loading has finished and the model holds no non-null
    // lists. While loading, the graph frame still draws with placeholders even if it has no data
    // yet.
    if (model.enrichedListsNonNull.isEmpty() && !isLoading) {
        ValuationEstimateChartNoData()
    } else {
        Column(Modifier) {
            OwnersGraphLegend(
                modifier = Modifier.fillMaxWidth(),
                viewModel = model,
                isPlaceholder = isLoading,
                tag = "${testTag}_LEGEND"
            )

            Spacer(modifier = Modifier.height(LocalDomainDimension.current().m))

            // StartOffset reads this value as milliseconds of delay, so the paths, points and
            // current-point layers all start after the same 400 ms.
            val paddingBetween: Int = 400

            // Children of a Box are drawn in order, so the axis sits at the bottom and the
            // current-point marker is drawn on top of the paths and points.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .height(218.dp)
                    .background(LocalDomainColor.current().neutralBackgroundDefault)
                    .domainPlaceholder(isLoading)
                    .testTag(testTag),
                contentAlignment = Alignment.TopStart
            ) {
                GraphAxisLayer(
                    viewModel = model,
                    testTag = "${testTag}_AXIS_LAYER"
                )

                GraphPathsLayer(
                    scope = scope,
                    viewModel = model,
                    startOffset = StartOffset(paddingBetween),
                    testTag = "${testTag}_PATHS_LAYER"
                )

                GraphPointsLayer(
                    scope = scope,
                    viewModel = model,
                    startOffset = StartOffset(paddingBetween),
                    testTag = "${testTag}_POINTS_LAYER"
                )

                GraphCurrentPointLayer(
                    viewModel = model,
                    startOffset = StartOffset(paddingBetween),
                    testTag = "${testTag}_CURRENT_POINT_LAYER"
                )
            }
        }
    }
}
