package au.com.obtedex.propertyalerts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.state.PropertyAlertFrequency
import au.com.obtedex.core.ui.state.PropertyAlertState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity
import au.com.obtedex.searchclient.businesslogic.state.SwipeState

/**
 * The property alert of the current search: its two alerts (new properties and off-market
 * properties) with how often each is sent, a page to choose that frequency, and the button that
 * creates the alert on the server, or updates or removes the saved search's alert. Every action
 * goes to [viewModel]; what it applies is handed to [onResult].
 */
@Composable
fun PropertyAlertScreen(
    viewModel: PropertyAlertViewModel,
    searchCriteriaEntity: SearchCriteriaEntity,
    savedSearch: SavedSearchEntity?,
    trackingMetaData: String?,
    swipeState: SwipeState?,
    allowsImmediatePropertyAlert: Boolean,
    userAccount: UserAccount?,
    totalResultsCount: Int,
    onResult: (PropertyAlertResponse) -> Unit,
    modifier: Modifier = Modifier,
) {
    LaunchedEffect(Unit) {
        viewModel.setEvent(
            PropertyAlertScreenEvent.LoadData(
                searchCriteriaEntity, savedSearch, trackingMetaData, swipeState,
                allowsImmediatePropertyAlert, userAccount, totalResultsCount, emptyMap(),
            ),
        )
    }
    LaunchedEffect(viewModel) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is PropertyAlertScreenEffect.OnScreenApplied -> onResult(effect.data)
            }
        }
    }
    val state = viewModel.uiState
    Surface(modifier = modifier.fillMaxSize().testTag("property_alert_screen")) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(if (state.updatePropertyAlert) R.string.property_alert_edit_title else R.string.property_alert_title),
                    style = MaterialTheme.typography.titleLarge,
                    modifier = Modifier.weight(1f),
                )
                TextButton(onClick = { viewModel.setEvent(PropertyAlertScreenEvent.OnBackButtonClicked) }) {
                    Text(stringResource(R.string.property_alert_close))
                }
            }
            if (state.shouldShowFrequencyPage) {
                FrequencyPage(
                    alert = state.selectedPropertyAlertState,
                    allowsImmediate = state.allowsImmediatePropertyAlert,
                    onChosen = { viewModel.setEvent(PropertyAlertScreenEvent.OnFrequencyChanged(state.selectedPropertyAlertState.copy(frequency = it))) },
                )
            } else {
                AlertRow(state.propertyAlertStateItem) { viewModel.setEvent(PropertyAlertScreenEvent.OnChooseFrequency(it)) }
                AlertRow(state.propertyAlertStateOffMarketItem) { viewModel.setEvent(PropertyAlertScreenEvent.OnChooseFrequency(it)) }
                if (state.showErrorMessage) {
                    Text(
                        text = state.errorState?.userMessage ?: stringResource(R.string.property_alert_error),
                        color = MaterialTheme.colorScheme.error,
                        modifier = Modifier.padding(vertical = 8.dp),
                    )
                }
                Button(
                    onClick = {
                        viewModel.setEvent(
                            PropertyAlertScreenEvent.OnApplyClicked(listOf(state.propertyAlertStateItem, state.propertyAlertStateOffMarketItem)),
                        )
                    },
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                ) {
                    Text(stringResource(if (state.updatePropertyAlert) R.string.property_alert_update_cta else R.string.property_alert_cta))
                }
                if (state.updatePropertyAlert) {
                    OutlinedButton(
                        onClick = { viewModel.setEvent(PropertyAlertScreenEvent.OnRemoveAlertClicked) },
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(stringResource(R.string.property_alert_remove_cta))
                    }
                }
            }
        }
    }
}

/** One alert and how often it is sent; a tap opens the frequency page for it. */
@Composable
private fun AlertRow(alert: PropertyAlertState, onClick: (PropertyAlertState) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onClick(alert) }.padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = alert.title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        Text(text = stringResource(alert.frequency.label()), style = MaterialTheme.typography.bodyMedium)
    }
}

/** The frequencies an alert can be sent at; immediate delivery only where the search allows it. */
@Composable
private fun FrequencyPage(alert: PropertyAlertState, allowsImmediate: Boolean, onChosen: (PropertyAlertFrequency) -> Unit) {
    Column {
        Text(
            text = stringResource(if (alert.isOffMarket) R.string.off_market_property_alert_description else R.string.new_property_alert_description),
            modifier = Modifier.padding(vertical = 8.dp),
        )
        PropertyAlertFrequency.entries.filter { allowsImmediate || it != PropertyAlertFrequency.IMMEDIATE }.forEach { frequency ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onChosen(frequency) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = alert.frequency == frequency, onClick = { onChosen(frequency) })
                Text(stringResource(frequency.label()))
            }
        }
    }
}

private fun PropertyAlertFrequency.label(): Int = when (this) {
    PropertyAlertFrequency.IMMEDIATE -> R.string.property_alert_frequency_immediate
    PropertyAlertFrequency.DAILY -> R.string.property_alert_frequency_daily
    PropertyAlertFrequency.NEVER -> R.string.property_alert_frequency_never
}
