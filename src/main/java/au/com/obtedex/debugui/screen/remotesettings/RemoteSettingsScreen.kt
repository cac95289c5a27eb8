/*
 * Builds a debug screen where a developer switches to a mock A/B test manager and edits the value
 * of each remote flag. RemoteSettingsScreen gets the view model, sends InitScreen once, and draws
 * content only after the screen state leaves INITIAL. RemoteSettingsScreenContent draws a checkbox
 * row and then one row per flag. Every user edit goes back to the view model as an event, so the
 * view model owns the state. Flag rows are enabled only while useMockAbTestManager is true.
 */
package au.com.obtedex.debugui.screen.remotesettings

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel

import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.commoncomponents.divider.DividerDomain
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.debugui.LocalDebugViewModelFactory
import au.com.obtedex.debugui.R
import au.com.obtedex.debugui.screen.remotesettings.screens.RemoteSettingsBooleanToggleItem
import au.com.obtedex.debugui.screen.remotesettings.screens.RemoteSettingsStringItem
import au.com.obtedex.featureflag.remote.firebaseabtesting.VariantType

/**
 * The default model comes from the factory in LocalDebugViewModelFactory, and a caller can pass
 * its own model instead.
 */
@Composable
fun RemoteSettingsScreen(
    modifier: Modifier = Modifier,
    // Scoped to the hosting activity so the view model is shared across debug screens
    model: RemoteSettingsViewModel = (LocalActivity.current as ComponentActivity).let { activity ->
        viewModel(
            viewModelStoreOwner = activity,
            factory = LocalDebugViewModelFactory.current,
            extras = activity.defaultViewModelCreationExtras
        )
    }
) {
    // Keyed on Unit, this effect runs once each time the screen enters composition and does not
    // rerun on recomposition, so InitScreen is not sent again for each redraw.
    LaunchedEffect(Unit) {
        model.setEvent(RemoteSettingsScreenEvent.InitScreen)
    }

    // Nothing is drawn until the view model moves screenState off INITIAL, so the initial uiState
    // values are never shown.
    if (model.uiState.screenState != ScreenState.INITIAL) {
        // The lambdas only wrap values into events, and this composable keeps no flag state of its
        // own.
        RemoteSettingsScreenContent(
            modifier = modifier,
            state = model.uiState,
            onUseMockAbTestManagerChanged = {
                model.setEvent(RemoteSettingsScreenEvent.OnUseMockABTestManagerChanged(it))
            },
            onItemChanged = {
                model.setEvent(RemoteSettingsScreenEvent.OnItemChanged(it))
            }
        )
    }
}

@Composable
fun RemoteSettingsScreenContent(
    modifier: Modifier,
    state: RemoteSettingsScreenState,
    onUseMockAbTestManagerChanged: (Boolean) -> Unit = {},
    onItemChanged: (RemoteFlag) -> Unit = {}
) {
    // Keeps the list's scroll position across recompositions.
    val listState = rememberLazyListState()

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(LocalDomainDimension.current().m),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.testTag("REMOTE_SETTINGS_SCREEN_TITLE"),
                text = stringResource(R.string.use_mock_ab_test_manager),
                style = LocalDomainTypography.current().body,
                color = LocalDomainColor.current().neutralHeavyDefault,
            )
            // The weighted spacer takes the leftover width, which pushes the checkbox to the end
            // of the row.
            Spacer(modifier = Modifier.weight(1f))
            // The checkbox only mirrors state, so a tap reports the new value through the callback
            // and the box changes only when the view model updates useMockAbTestManager.
            Checkbox(
                checked = state.useMockAbTestManager,
                onCheckedChange = onUseMockAbTestManagerChanged,
                modifier = Modifier.testTag("REMOTE_SETTINGS_SCREEN_AB_TEST_MANAGER_CHECKBOX"),
            )
        }
        DividerDomain()

        LazyColumn(
            state = listState,
            modifier = Modifier.padding(bottom = LocalDomainDimension.current().m),
        ) {
            // The map's keys are copied into a list so that each row gets an index, and each row
            // looks its flag up again by key. For example, a map with keys a and b gives rows 0
            // and 1.
            itemsIndexed(state.remoteFlags.keys.toList()) { index, item ->
                val remoteFlag = state.remoteFlags[item]
                // A key whose lookup gives null produces an empty row.
                if (remoteFlag != null) {
                    // BOOLEAN flags get a toggle, and STRING, LONG and DOUBLE flags share the text
                    // item. Any other variant draws nothing.
                    if (remoteFlag.variant == VariantType.BOOLEAN) {
                        // The callback passes a copy of the flag with only value replaced, and the
                        // map in state is left untouched until the view model acts.
                        RemoteSettingsBooleanToggleItem(
                            index = index,
                            remoteFlag = remoteFlag,
                            enabled = state.useMockAbTestManager,
                            onCheckedChange = {
                                onItemChanged(remoteFlag.copy(value = it))
                            }
                        )
                    } else if (
                        remoteFlag.variant == VariantType.STRING
                        || remoteFlag.variant == VariantType.LONG
                        || remoteFlag.variant == VariantType.DOUBLE
                    ) {
                        // The entered value goes into copy unchanged, so this composable does not
                        // check that LONG or DOUBLE input is numeric.
                        RemoteSettingsStringItem(
                            index = index,
                            remoteFlag = remoteFlag,
                            enabled = state.useMockAbTestManager,
                            onValueChange = {
                                onItemChanged(remoteFlag.copy(value = it))
                            }
                        )
                    }
                }
            }
        }
    }
}
