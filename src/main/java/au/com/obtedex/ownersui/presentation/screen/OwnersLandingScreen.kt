/*
 * Mirrors the login state into the view model, and shows either a log-in or a track-property
 * button from its state. Clicks go to the view model as events, and the view model answers with
 * one-off effects that this screen turns into the onLogin or onFollowHome callbacks.
 */
package au.com.obtedex.ownersui.presentation.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import au.com.obtedex.ownersui.presentation.state.OwnersLandingEffect
import au.com.obtedex.ownersui.presentation.state.OwnersLandingEvent
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersLandingViewModel

/** The owners tab before a property is followed: log in first, then track a property. */
@Composable
fun OwnersLandingScreen(
    showBackButton: Boolean,
    viewModel: OwnersLandingViewModel,
    onLogin: () -> Unit,
    onFollowHome: () -> Unit,
    onGoBack: () -> Unit,
) {
    // Read from OwnersRoot's composition local, so it is false unless an OwnersRoot above provides
    // it.
    val isLoggedIn = LocalOwnersIsLoggedIn.current
    LaunchedEffect(isLoggedIn) {
        // Keyed on the login flag, so logging in or out flips which button shows.
        viewModel.handleEvent(OwnersLandingEvent.SetShouldShowLoginButton(!isLoggedIn))
    }
    // Keyed on the view model, so collection starts once and lasts until the screen leaves
    // composition or the view model changes.
    LaunchedEffect(viewModel) {
        viewModel.effect.collect { effect ->
            when (effect) {
                OwnersLandingEffect.ShowLoginModal -> onLogin()
                OwnersLandingEffect.NavigateToTrackHomeFunnel -> onFollowHome()
            }
        }
    }
    val state = viewModel.uiState
    Column(modifier = Modifier.fillMaxSize()) {
        OwnersTopBar(title = state.title, showBackButton = showBackButton, onGoBack = onGoBack)
        Text(
            text = "See what your property is worth, how much demand there is around it and what sold nearby.",
            modifier = Modifier.padding(16.dp),
        )
        if (state.shouldShowLoginButton) {
            Button(
                onClick = { viewModel.handleEvent(OwnersLandingEvent.LoginButtonClicked) },
                modifier = Modifier.padding(horizontal = 16.dp),
            ) { Text("Log in") }
        } else {
            Button(
                onClick = { viewModel.handleEvent(OwnersLandingEvent.FollowPropertyButtonClicked) },
                modifier = Modifier.padding(horizontal = 16.dp),
            ) { Text("Track my property") }
        }
    }
}
