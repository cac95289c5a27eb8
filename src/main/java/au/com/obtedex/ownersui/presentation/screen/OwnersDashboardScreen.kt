/*
 * Drives two view models. The dashboard one loads the followed properties and selects the one for
 * the given slug, and whenever its current property changes, that property's claimant and mid
 * price go to the calculator card view model. The body then switches on the dashboard state: a
 * spinner while loading, a retry button on error or when no property is selected, and otherwise
 * PropertyOverview with the calculator and finance cards. With two or more properties a tab row
 * picks the current one, and each tab click also reloads the finance cards.
 */
package au.com.obtedex.ownersui.presentation.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.helper.PriceHelper
import au.com.obtedex.ownersui.presentation.state.CalculatorCardProperty
import au.com.obtedex.ownersui.presentation.state.CalculatorCardTypeState
import au.com.obtedex.ownersui.presentation.state.OverviewFinanceCarouselItemTypeState
import au.com.obtedex.ownersui.presentation.state.OwnersDashboardEvent
import au.com.obtedex.ownersui.presentation.state.OwnersDashboardPropertyState
import au.com.obtedex.ownersui.presentation.viewmodel.CalculatorCardViewModel
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersDashboardViewModel
import kotlinx.coroutines.launch

/**
 * The overview of the followed properties: a tab a property, and for the chosen one its value,
 * market, calculator card and finance cards, with the ways on to its value and demand screens.
 */
@Composable
fun OwnersDashboardScreen(
    showBackButton: Boolean,
    viewModel: OwnersDashboardViewModel,
    calculatorCardViewModel: CalculatorCardViewModel,
    propertySlug: String?,
    onValue: (String) -> Unit,
    onDemand: () -> Unit,
    onRefiCalculator: () -> Unit,
    onFollowHome: () -> Unit,
    onGoBack: () -> Unit,
    onDownloadPropertyReport: (String) -> Unit,
    showCalculator: (CalculatorCardTypeState) -> Unit,
) {
    // Tied to this composition, so loads started from click handlers, which cannot suspend, are
    // cancelled when the screen leaves.
    val coroutineScope = rememberCoroutineScope()
    // Keyed on the slug, so this reruns for a different property but not on recomposition. Loading
    // is set before the suspend calls so the spinner shows at once, and a null slug is passed as
    // an empty string.
    LaunchedEffect(propertySlug) {
        viewModel.handleEvent(OwnersDashboardEvent.SetLoading(true))
        viewModel.loadPropertiesAndSelect(propertySlug.orEmpty())
        viewModel.setMyFinancesCarouselCards()
    }
    val state = viewModel.uiState
    val property = viewModel.currentProperty()
    // Keyed on the whole property, so a tab switch or new data reloads the card. With no property
    // nothing is loaded and the card keeps its last state, and a missing valuation passes a null
    // mid price.
    LaunchedEffect(property) {
        property?.let {
            calculatorCardViewModel.load(CalculatorCardProperty(it.claimant, it.valuation?.midPrice))
        }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        OwnersTopBar(title = "My property", showBackButton = showBackButton, onGoBack = onGoBack)
        val tabs = state.tabs.orEmpty()
        if (tabs.size > 1) {
            // A null selection highlights the first tab in the row, though no Tab's own selected
            // flag is true then.
            ScrollableTabRow(selectedTabIndex = state.selectedIndex ?: 0) {
                tabs.forEachIndexed { index, tab ->
                    Tab(
                        selected = index == state.selectedIndex,
                        onClick = {
                            viewModel.handleEvent(OwnersDashboardEvent.SetSelected(index))
                            coroutineScope.launch { viewModel.setMyFinancesCarouselCards() }
                        },
                        text = { Text(tab.nickName.orEmpty()) },
                    )
                }
            }
        }
        when {
            // Loading is checked first, so the spinner hides a stale error, and a missing current
            // property is shown the same way as an error.
            state.isLoading -> CircularProgressIndicator(modifier = Modifier.padding(16.dp))
            // Retry clears the error and sets loading before relaunching the load, so the spinner,
            // checked first, replaces this button once the state updates. Only the properties are
            // reloaded, not the finance cards.
            state.hasError || property == null -> TextButton(
                onClick = {
                    viewModel.handleEvent(OwnersDashboardEvent.SetHasError(false))
                    viewModel.handleEvent(OwnersDashboardEvent.SetLoading(true))
                    coroutineScope.launch { viewModel.loadPropertiesAndSelect(propertySlug.orEmpty()) }
                },
                modifier = Modifier.padding(16.dp),
            ) { Text("We couldn't load your property. Tap to try again.") }
            else -> PropertyOverview(
                property = property,
                financeCards = state.myFinancesCarouselCards.orEmpty(),
                calculatorCardType = calculatorCardViewModel.uiState.calculatorCardType,
                calculatorCardRepayment = calculatorCardViewModel.uiState.repaymentDescription,
                onValue = onValue,
                onDemand = onDemand,
                onRefiCalculator = onRefiCalculator,
                onFollowHome = onFollowHome,
                onDownloadPropertyReport = onDownloadPropertyReport,
                showCalculator = showCalculator,
            )
        }
    }
}

/**
 * Shows one property from top to bottom. Each action calls back out, and the value and report
 * callbacks are passed the property's slug.
 */
@Composable
private fun PropertyOverview(
    property: OwnersDashboardPropertyState,
    financeCards: List<OverviewFinanceCarouselItemTypeState>,
    calculatorCardType: CalculatorCardTypeState?,
    calculatorCardRepayment: String?,
    onValue: (String) -> Unit,
    onDemand: () -> Unit,
    onRefiCalculator: () -> Unit,
    onFollowHome: () -> Unit,
    onDownloadPropertyReport: (String) -> Unit,
    showCalculator: (CalculatorCardTypeState) -> Unit,
) {
    // verticalScroll comes before padding, so the 16dp padding lies inside the scrolled content
    // and scrolls with it.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
    ) {
        Text(property.address, style = MaterialTheme.typography.titleMedium)
        val feature = property.feature
        // Only known counts are joined: 3 bedrooms, no bathroom count and 2 car parks give "3 bed
        // · 2 car", and with none the line is empty.
        Text(
            listOfNotNull(
                feature.numberOfBedrooms?.let { "$it bed" },
                feature.numberOfBathrooms?.let { "$it bath" },
                feature.numberOfCarParks?.let { "$it car" },
            ).joinToString(" · "),
        )
        // Only the low–high range is shown here; the mid price goes to the calculator card
        // instead.
        property.valuation?.let { valuation ->
            Text(
                "Estimated value: ${PriceHelper.formatToCurrencyKeepPrecision(valuation.lowerPrice)} – " +
                    PriceHelper.formatToCurrencyKeepPrecision(valuation.upperPrice),
                modifier = Modifier.padding(top = 16.dp),
            )
        }
        OutlinedButton(onClick = { onValue(property.propertySlug) }, modifier = Modifier.fillMaxWidth()) {
            Text("See the estimated value")
        }
        // A VERY_HOT value reads "Market: very hot".
        property.marketTemperature?.let { Text("Market: ${it.name.lowercase().replace('_', ' ')}") }
        OutlinedButton(onClick = onDemand, modifier = Modifier.fillMaxWidth()) { Text("See buyer demand") }
        // The button waits until the calculator view model has chosen a type, and the repayment
        // line shows only when it has text.
        calculatorCardType?.let { type ->
            Button(onClick = { showCalculator(type) }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                Text(
                    when (type) {
                        CalculatorCardTypeState.REFI_CALCULATOR -> "Could you pay less on your home loan?"
                        CalculatorCardTypeState.REPAYMENT_CALCULATOR -> "Work out your repayments"
                    },
                )
            }
            calculatorCardRepayment?.let { Text(it) }
        }
        financeCards.forEach { card ->
            if (card == OverviewFinanceCarouselItemTypeState.REFINANCE_CALCULATOR) {
                TextButton(onClick = onRefiCalculator) { Text("Refinance calculator") }
            } else {
                // Other cards are plain text made from the enum name: lower-cased, underscores as
                // spaces and a capital first letter, so SOME_CARD would read "Some card".
                Text(card.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() })
            }
        }
        OutlinedButton(
            onClick = { onDownloadPropertyReport(property.propertySlug) },
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        ) { Text("Download property report") }
        TextButton(onClick = onFollowHome) { Text("Track another property") }
    }
}
