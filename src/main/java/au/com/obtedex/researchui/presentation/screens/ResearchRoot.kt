/*
 * Feeds the user account from a LiveData into the view model, reloads the property following
 * status whenever the logged-in flag changes, and shares the account, login flag, following status
 * and a refresh function with descendant composables through composition locals. In the error
 * state a retry layout replaces the content. While loading, a fading overlay covers the content.
 */
package au.com.obtedex.researchui.presentation.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.commoncomponents.ErrorLayout
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.ownersclient.businesslogic.state.PropertyFollowingType
import au.com.obtedex.researchui.presentation.state.ResearchRootEvent
import au.com.obtedex.researchui.presentation.state.ResearchRootState
import au.com.obtedex.researchui.presentation.viewmodel.ResearchRootViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Defaults come from a fresh ResearchRootState, so composables read outside ResearchRoot get that
 * state's default values instead of failing.
 */
val LocalUserAccount: ProvidableCompositionLocal<UserAccount?> = compositionLocalOf<UserAccount?> { ResearchRootState().userAccount }
val LocalIsLoggedIn: ProvidableCompositionLocal<Boolean> = compositionLocalOf { ResearchRootState().userAccount?.isLoggedIn ?: false }
val LocalPropertyFollowingStatus: ProvidableCompositionLocal<PropertyFollowingType?> = compositionLocalOf<PropertyFollowingType?> { ResearchRootState().propertyFollowingStatus }
/**
 * The default refresh is a no-op, so calling it outside ResearchRoot does nothing.
 */
val LocalRefreshPropertyFollowingStatus: ProvidableCompositionLocal<suspend () -> Unit> = compositionLocalOf<suspend () -> Unit> { {} }
@Composable
fun ResearchRoot(
    data: LiveData<UserAccount> = MutableLiveData(),
    viewModel: ResearchRootViewModel,
    content: @Composable () -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    var loadJob = remember{ mutableStateOf<Job?>(null) }
    // Keyed on the lifecycle owner: if the owner changes, the old observers are disposed and new
    // ones registered against the new owner.
    DisposableEffect(lifecycleOwner) {
        // Only accounts that differ (by equals) from the view model's current account raise an
        // event, so re-emitting an equal account causes no reload.
        val observer = Observer<UserAccount> { changedUserAccount ->
            if (viewModel.uiState.userAccount != changedUserAccount) {
                viewModel.handleEvent(
                    ResearchRootEvent.UserAccountChanged(
                        changedUserAccount
                    )
                )
            }
        }
        // LiveData delivers to this observer only while the owner is at least STARTED, and drops
        // it on destroy.
        data.observe(lifecycleOwner, observer)
        // Requests a reload of the following status when the lifecycle owner is destroyed
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if(event == Lifecycle.Event.ON_DESTROY) {
                viewModel.handleEvent(ResearchRootEvent.StartLoadingPropertyFollowingStatus)
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            data.removeObserver(observer)
            // Cancels any job held in loadJob when the effect leaves the composition or the owner
            // changes.
            loadJob.value?.cancel()
        }
    }

    // The key is nullable, so going from no account (null) to a logged-out account (false) still
    // restarts the effect. A change of key cancels the previous run before loading again.
    LaunchedEffect(viewModel.uiState.userAccount?.isLoggedIn) {
        val isUserLoggedIn = viewModel.uiState.userAccount?.isLoggedIn?:false
        viewModel.loadPropertyFollowingStatus(isUserLoggedIn)
    }

    // The login flag is read when the lambda runs, not when it is built, so retry and refresh
    // always use the current account.
    Content(viewModel.uiState, {
        val isUserLoggedIn = viewModel.uiState.userAccount?.isLoggedIn?:false
        viewModel.loadPropertyFollowingStatus(isUserLoggedIn)
    },content)
}

@Composable
private fun Content(
    state: ResearchRootState,
    loadPropertyFollowingStatus: suspend () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Retry coroutines are tied to this composition and are cancelled when it leaves.
    val coroutineScope = rememberCoroutineScope()
    Box(modifier = Modifier
        .fillMaxSize()
    ) {

        // In the error state the content and its composition locals are not composed at all.
        if (state.screenState == ScreenState.ERROR) {
            ErrorLayout(showRetry = true, onRetry = { coroutineScope.launch{ loadPropertyFollowingStatus() } })
        } else {
            CompositionLocalProvider(
                LocalUserAccount provides state.userAccount,
                LocalIsLoggedIn provides (state.userAccount?.isLoggedIn ?: false),
                LocalPropertyFollowingStatus provides state.propertyFollowingStatus,
                LocalRefreshPropertyFollowingStatus provides loadPropertyFollowingStatus
            ) {
                content()
            }
            // Declared after the content inside the Box, so the overlay draws on top of it.
            AnimatedVisibility(
                visible = state.isLoading,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                LoadingOverlay(modifier = Modifier.fillMaxSize())
            }

        }

    }
}
