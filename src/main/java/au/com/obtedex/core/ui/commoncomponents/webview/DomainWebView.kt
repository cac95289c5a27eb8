/*
 * Creates remembered web view states and hosts an Android WebView in Compose around one of them.
 * The state is shared by every step. The factory stores the new WebView in it, and the progress
 * bar and snackbar read from it. A launched effect reads the WebView back from it to apply the
 * navigator's events, and disposal destroys the WebView and clears the field. Every load goes
 * through a helper that records an invalid address as an error loading state.
 */
package au.com.obtedex.core.ui.commoncomponents.webview

import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.viewinterop.AndroidView
import au.com.obtedex.core.ui.commoncomponents.webview.DomainWebViewHelper.cleanUpAndDestroy
import au.com.obtedex.core.ui.commoncomponents.webview.DomainWebViewHelper.config
import au.com.obtedex.core.ui.commoncomponents.webview.DomainWebViewHelper.navBack
import au.com.obtedex.core.ui.commoncomponents.webview.DomainWebViewHelper.validateAndLoad
import au.com.obtedex.core.ui.state.WebViewException
import au.com.obtedex.core.ui.state.WebViewLoadingState
import au.com.obtedex.core.ui.state.WebViewState

/** A state for a web view that opens [url], titled [title] until the page gives its own. */
@Composable
fun rememberDomainWebViewState(title: String?, url: String, canNavBack: Boolean): WebViewState =
    remember(url) { WebViewState(initialUrl = url, title = title, canNavBack = canNavBack) }

/** A state for a web view that opens [rawUrl], or [fallbackUrl] when there is none. */
@Composable
fun rememberDomainWebViewRawState(rawUrl: String?, fallbackUrl: String): WebViewState =
    remember(rawUrl, fallbackUrl) {
        // A null raw address falls back to fallbackUrl, and the state is rebuilt whenever either
        // input changes.
        WebViewState(initialUrl = rawUrl ?: fallbackUrl, title = null, canNavBack = true)
    }

/**
 * The in-app web view: loads the state's address, shows a progress bar while the page loads and the
 * state's snackbar messages over it, and follows the [navigator]'s load and back events.
 */
@Composable
fun DomainWebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    domainWebViewWebClient: () -> DomainWebViewClient = { DomainWebViewClient() },
    domainWebChromeClient: () -> DomainWebChromeClient = { DomainWebChromeClient() },
    navigator: DomainWebViewNavigator = rememberCoroutineScope().let { remember(it) { DomainWebViewNavigator(it) } },
    logger: DomainWebViewLogger? = null,
) {
    val isInspectionMode = LocalInspectionMode.current
    Box(modifier = modifier.fillMaxSize()) {
        // Keying on the state means a new state object drops the old AndroidView and runs the
        // factory again, creating a fresh WebView for that state.
        key(state) {
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                WebView(context).config(
                    state = state,
                    webViewClientFactory = domainWebViewWebClient,
                    webChromeClientFactory = domainWebChromeClient,
                    logger = logger,
                    isInspectionMode = isInspectionMode,
                ).also { webView ->
                    state.webView = webView
                    // The first load runs only inside the factory, once per created view, so
                    // recomposition does not reload the page.
                    webView.loadOrReport(state, state.initialUrl)
                }
            },
        )
        }
        // Both the bar's visibility and its progress value are read from the state that the web
        // clients update.
        if (state.shouldShowProgressBar) {
            LinearProgressIndicator(
                progress = state.progressPercentage,
                modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
            )
        }
        SnackbarHost(
            hostState = state.snackBarHostState,
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }
    // An event is applied only once the WebView is stored in the state; any collected before that
    // are skipped, not queued. Collection restarts if the navigator or state changes.
    LaunchedEffect(navigator, state) {
        navigator.navigationEventFlow.collect { event ->
            val webView = state.webView ?: return@collect
            when (event) {
                is DomainWebViewNavigator.NavigationEvent.LoadUrl -> webView.loadOrReport(state, event.url)
                DomainWebViewNavigator.NavigationEvent.NavBack -> webView.navBack { }
            }
        }
    }
    // When the state leaves composition or is replaced, its WebView is destroyed and the reference
    // cleared, so the launched effect then finds null and ignores events.
    DisposableEffect(state) {
        onDispose {
            state.webView?.cleanUpAndDestroy()
            state.webView = null
        }
    }
}

/** Loads [url], or puts the state in error when the address is not valid. */
private fun WebView.loadOrReport(state: WebViewState, url: String?) {
    // Only WebViewException is caught and kept in the error state; any other exception passes up
    // to the caller.
    try {
        validateAndLoad(url)
    } catch (e: WebViewException) {
        state.loadingState = WebViewLoadingState.Error(e)
    }
}
