/*
 * Loads the value details for the slug. Once they arrive, their calculator card property goes to
 * the calculator view model, whose chosen type then adds a calculator button. The body switches on
 * loading, then error or missing details. Otherwise it lists the low, mid and high prices with the
 * optional confidence, rent and yield lines.
 */
package au.com.obtedex.ownersui.presentation.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.helper.PriceHelper
import au.com.obtedex.ownersui.presentation.state.CalculatorCardTypeState
import au.com.obtedex.ownersui.presentation.viewmodel.CalculatorCardViewModel
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersValuationViewModel

/** The estimated value of one followed property: the range, its confidence, rent and yield. */
@Composable
fun OwnersValuationScreen(
    showBackButton: Boolean,
    viewModel: OwnersValuationViewModel,
    calculatorCardViewModel: CalculatorCardViewModel,
    propertySlug: String?,
    onGoBack: () -> Unit,
    showCalculator: (CalculatorCardTypeState) -> Unit,
    showTermsOfUse: () -> Unit,
) {
    // Keyed on the slug, so the load runs again only for a different property; a null slug is
    // passed straight to the view model.
    LaunchedEffect(propertySlug) { viewModel.loadValueDetails(propertySlug) }
    val state = viewModel.uiState
    val details = state.valueDetails
    // Keyed on the details, so new details reload the card. When the details or their calculator
    // card property are null, nothing is loaded and the card keeps its last state.
    LaunchedEffect(details) {
        details?.calculatorCardProperty?.let { calculatorCardViewModel.load(it) }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        OwnersTopBar(title = "Estimated value", showBackButton = showBackButton, onGoBack = onGoBack)
        when {
            state.isLoading -> CircularProgressIndicator(modifier = Modifier.padding(16.dp))
            state.hasError || details == null -> Text(
                "We couldn't load this property's value.",
                modifier = Modifier.padding(16.dp),
            )
            else -> Column(modifier = Modifier.padding(16.dp)) {
                Text(details.address, style = MaterialTheme.typography.titleMedium)
                Text("Low: ${PriceHelper.formatToCurrencyKeepPrecision(details.lowerPrice)}")
                Text("Mid: ${PriceHelper.formatToCurrencyKeepPrecision(details.midPrice)}")
                Text("High: ${PriceHelper.formatToCurrencyKeepPrecision(details.upperPrice)}")
                // Optional lines appear only when present; the confidence name is lower-cased, so
                // a HIGH value shows "Confidence: high".
                details.priceConfidence?.let { Text("Confidence: ${it.name.lowercase()}") }
                // Rent and yield are shown as their raw string form, without the currency
                // formatting the prices get.
                details.weeklyRentalValue?.let { Text("Rent: $it") }
                details.rentalYield?.let { Text("Rental yield: $it") }
                // Reads the calculator view model's state directly; the button and repayment line
                // appear only after load has picked a type.
                calculatorCardViewModel.uiState.calculatorCardType?.let { type ->
                    Button(onClick = { showCalculator(type) }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                        Text(
                            when (type) {
                                CalculatorCardTypeState.REFI_CALCULATOR -> "Could you pay less on your home loan?"
                                CalculatorCardTypeState.REPAYMENT_CALCULATOR -> "Work out your repayments"
                            },
                        )
                    }
                    calculatorCardViewModel.uiState.repaymentDescription?.let { Text(it) }
                }
                TextButton(onClick = showTermsOfUse) { Text("Terms of use") }
            }
        }
    }
}
