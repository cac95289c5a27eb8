/*
 * Bridges the login LiveData into Compose state; each change of that state pushes the flag to the
 * root view model and reloads the following status. While the status is unknown after an error, a
 * retry button replaces the content. Otherwise the content is composed with the status and login
 * flag provided as composition locals, and a spinner is drawn over it while loading.
 */
package au.com.obtedex.ownersui.presentation.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.LiveData
import au.com.obtedex.ownersui.presentation.state.OwnersRootEvent
import au.com.obtedex.ownersui.presentation.state.PropertyFollowingStatusState
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersRootViewModel
import kotlinx.coroutines.launch

/** Whether the user follows a property; null until it is known. The owners nav host reads it. */
val LocalPropertyFollowingStatus: ProvidableCompositionLocal<PropertyFollowingStatusState?> =
    compositionLocalOf { null }

/** Whether the user is logged in, for the owners screens. */
val LocalOwnersIsLoggedIn: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }

/**
 * Follows the login state into the root view model, loads the following status each time it
 * changes, and gives the status to the owners screens in [content].
 */
@Composable
fun OwnersRoot(
    isLoggedInLiveData: LiveData<Boolean>,
    viewModel: OwnersRootViewModel,
    content: @Composable () -> Unit,
) {
    // Starts from the LiveData's current value, with null counting as logged out, so the first
    // frame needs no observer callback.
    var isLoggedIn by remember { mutableStateOf(isLoggedInLiveData.value ?: false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Observes with the composition's lifecycle owner, which LiveData only delivers to while at
    // least started. The observer is removed on dispose or when either key changes.
    DisposableEffect(lifecycleOwner, isLoggedInLiveData) {
        val observer = Observer<Boolean> { isLoggedIn = it ?: false }
        isLoggedInLiveData.observe(lifecycleOwner, observer)
        onDispose { isLoggedInLiveData.removeObserver(observer) }
    }
    val coroutineScope = rememberCoroutineScope()
    // Runs on first composition and on each login change: it sets the flag, then loading, then
    // runs the suspend load for that flag.
    LaunchedEffect(isLoggedIn) {
        viewModel.handleEvent(OwnersRootEvent.SetIsLoggedIn(isLoggedIn))
        viewModel.handleEvent(OwnersRootEvent.SetIsLoading(true))
        viewModel.loadPropertyFollowingStatus(isLoggedIn)
    }
    val state = viewModel.uiState
    Box(modifier = Modifier.fillMaxSize()) {
        // An error blocks the content only when no status was ever loaded; with an older status
        // kept, the screens go on showing it.
        if (state.hasError && state.propertyFollowingStatus == null) {
            // Retry resets the state, puts the login flag back after the reset, then reloads from
            // the remembered scope, since a click handler cannot suspend.
            TextButton(
                modifier = Modifier.align(Alignment.Center),
                onClick = {
                    viewModel.handleEvent(OwnersRootEvent.Reset)
                    viewModel.handleEvent(OwnersRootEvent.SetIsLoggedIn(isLoggedIn))
                    coroutineScope.launch { viewModel.loadPropertyFollowingStatus(isLoggedIn) }
                },
            ) { Text("Something went wrong. Tap to try again.") }
        } else {
            CompositionLocalProvider(
                LocalPropertyFollowingStatus provides state.propertyFollowingStatus,
                LocalOwnersIsLoggedIn provides isLoggedIn,
            ) {
                content()
            }
            // Drawn after the content, so the spinner sits on top of the screens while they stay
            // composed.
            if (state.isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}
