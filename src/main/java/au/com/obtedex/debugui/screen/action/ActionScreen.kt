/*
 * Renders a debug screen of four action buttons and, for a logged-in account, two identifier rows,
 * and sends each button press to ActionScreenViewModel as an event. ActionScreen does the wiring:
 * it reads the model's uiState, forwards clicks through setEvent, and collects the model's effect
 * stream to show a confirmation snackbar for each completed action. ActionScreenContent holds no
 * state and takes only the state and four click callbacks, so it can be previewed or tested
 * without the model. The view model is scoped to the hosting activity, so calls with the same
 * activity and class share one instance.
 */
package au.com.obtedex.debugui.screen.action

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.debugui.LocalDebugViewModelFactory
import au.com.obtedex.debugui.R

/**
 * The default model argument casts LocalActivity.current to ComponentActivity, so the screen must
 * be hosted in a ComponentActivity; with any other host, or none, the cast throws before the
 * screen draws.
 */
@Composable
fun ActionScreen(
    modifier: Modifier = Modifier,
    model: ActionScreenViewModel = viewModel(viewModelStoreOwner = LocalActivity.current as ComponentActivity, factory = LocalDebugViewModelFactory.current),
    snackbarHostState: SnackbarHostState
) {
    val uiState = model.uiState
    val context = LocalContext.current

    // Keyed on Unit, this collector starts once when the screen enters composition and is
    // cancelled when it leaves, so recomposition and uiState changes do not restart it.
    LaunchedEffect(Unit) {
        // showSnackbar suspends until the snackbar is dismissed or times out, so effects that
        // arrive in the meantime wait their turn in this single collector.
        model.effect.collect { effect ->
            when (effect) {
                is ActionScreenEffect.RestartAsNewUserEffect -> {
                    // The message comes from context resources because stringResource can only be
                    // called from composable code, not inside this coroutine; withDismissAction
                    // adds a close button to the snackbar.
                    snackbarHostState.showSnackbar(
                        message = context.resources.getString(R.string.restart_as_new_user_complete),
                        withDismissAction = true
                    )
                }

                is ActionScreenEffect.ClearPreferencesEffect -> {
                    snackbarHostState.showSnackbar(
                        message = context.resources.getString(R.string.clear_preferences_complete),
                        withDismissAction = true
                    )
                }

                is ActionScreenEffect.SurvicateDataCleared -> {
                    snackbarHostState.showSnackbar(
                        message = context.resources.getString(R.string.survicate_data_cleared),
                        withDismissAction = true
                    )
                }
            }
        }
    }

    // Each callback wraps exactly one ActionScreenEvent, so the content layer never calls the
    // model directly.
    ActionScreenContent(
        modifier = modifier,
        state = uiState,
        onRestartAsNewUser = {
            model.setEvent(ActionScreenEvent.OnRestartUserClicked)
        },
        onClearPreferences = {
            model.setEvent(ActionScreenEvent.OnClearPreferencesClicked)
        },
        onApplyAndRestart = {
            model.setEvent(ActionScreenEvent.OnApplyAndRestartClicked)
        },
        onClearSurvicateData = {
            model.setEvent(ActionScreenEvent.OnClearSurvicateDataClicked)
        }
    )
}

@Composable
fun ActionScreenContent(
    modifier: Modifier = Modifier,
    state: ActionScreenState,
    onRestartAsNewUser: () -> Unit = {},
    onClearPreferences: () -> Unit = {},
    onApplyAndRestart: () -> Unit = {},
    onClearSurvicateData: () -> Unit = {}
) {
    val localDensity = LocalDensity.current
    // The outer Box lets the button column and the account column overlap, aligned to the top and
    // bottom. The caller's modifier goes to the inner column, not to this Box.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(LocalDomainColor.current().neutralBackgroundDefault)
                .padding(top = LocalDomainDimension.current().m, bottom = LocalDomainDimension.current().m)
                .align(Alignment.TopCenter),
        ) {
            // The first button has no top padding because the column's own top padding already
            // spaces it. Each of the next three adds m on top.
            ButtonDomain(
                modifier = Modifier.fillMaxWidth().padding(start = LocalDomainDimension.current().m, end = LocalDomainDimension.current().m),
                text = stringResource(id = R.string.restart_as_new_user),
                onClick = onRestartAsNewUser,
                testTag = "ACTION_SCREEN_RESTART_AS_NEW_USER"
            )
            ButtonDomain(
                modifier = Modifier.fillMaxWidth().padding(start = LocalDomainDimension.current().m, end = LocalDomainDimension.current().m, top = LocalDomainDimension.current().m),
                text = stringResource(id = R.string.clear_preferences),
                onClick = onClearPreferences,
                testTag = "ACTION_SCREEN_CLEAR_PREFERENCES"
            )
            ButtonDomain(
                modifier = Modifier.fillMaxWidth().padding(start = LocalDomainDimension.current().m, end = LocalDomainDimension.current().m, top = LocalDomainDimension.current().m),
                text = stringResource(id = R.string.apply_and_restart),
                onClick = onApplyAndRestart,
                testTag = "ACTION_SCREEN_APPLY_AND_RESTART"
            )
            // The test tags on these buttons are the hooks UI tests use to find them, so renaming
            // a tag breaks any test that looks it up.
            ButtonDomain(
                modifier = Modifier.fillMaxWidth().padding(start = LocalDomainDimension.current().m, end = LocalDomainDimension.current().m, top = LocalDomainDimension.current().m),
                text = stringResource(id = R.string.clear_survicate_data),
                onClick = onClearSurvicateData,
                testTag = "ACTION_SCREEN_SURVICATE_DATA"
            )
        }
        // The account rows appear only when an account exists and reports logged in. The null
        // check also lets the compiler smart-cast userAccount in the Text calls below.
        if (state.userAccount != null && state.userAccount.isLoggedIn) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            ) {
                Text(
                    text = stringResource(R.string.hagrid_id),
                    color = LocalDomainColor.current().neutralHeavyDefault,
                    modifier = Modifier.padding(start = LocalDomainDimension.current().m, end = LocalDomainDimension.current().m).testTag("ACTION_SCREEN_HAGRID_ID_TITLE"),
                    style = LocalDomainTypography.current().body
                )
                // userId is shown through toString, so whatever its type, it prints in its default
                // string form.
                Text(
                    text = state.userAccount.userId.toString(),
                    color = LocalDomainColor.current().neutralBaseDefault,
                    modifier = Modifier.padding(
                        start = LocalDomainDimension.current().m,
                        end = LocalDomainDimension.current().m,
                        bottom = LocalDomainDimension.current().xs
                    ).testTag("ACTION_SCREEN_HAGRID_ID_VALUE"),
                    style = LocalDomainTypography.current().caption
                )
                Text(
                    text = stringResource(R.string.domain_user_id),
                    color = LocalDomainColor.current().neutralHeavyDefault,
                    modifier = Modifier.padding(start = LocalDomainDimension.current().m, end = LocalDomainDimension.current().m).testTag("ACTION_SCREEN_USER_ID_TITLE"),
                    style = LocalDomainTypography.current().body
                )
                // A null subjectId shows as blank text. The bottom padding equals the navigation
                // bar inset, converted from pixels to dp with the current density, so the last row
                // sits above the system bar: for example, a 126 px inset at density 3.0 gives 42
                // dp.
                Text(
                    text = state.userAccount.subjectId ?: "",
                    color = LocalDomainColor.current().neutralBaseDefault,
                    modifier = Modifier.padding(
                        start = LocalDomainDimension.current().m,
                        end = LocalDomainDimension.current().m,
                        bottom = with(localDensity) { WindowInsets.navigationBars.getBottom(localDensity).toDp() }
                    ).testTag("ACTION_SCREEN_USER_ID_VALUE"),
                    style = LocalDomainTypography.current().caption
                )
            }
        }
    }
}
