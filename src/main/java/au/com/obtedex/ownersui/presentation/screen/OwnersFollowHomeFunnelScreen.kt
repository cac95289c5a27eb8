/*
 * Calls init with the prefilled property, and once the view model exposes a URL, a WebView with
 * JavaScript and DOM storage enabled loads it. The page's client gets weak references to the view
 * model and to an interface object, which wraps onGoToOverview and posts it to the main thread
 * when called. A spinner is drawn over the page while the view model reports loading.
 */
package au.com.obtedex.ownersui.presentation.screen

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import au.com.obtedex.ownersui.model.OwnersFollowHomeFunnelJsInterface
import au.com.obtedex.ownersui.model.OwnersFollowHomeFunnelWebViewClient
import au.com.obtedex.ownersui.presentation.state.OwnersFollowHomeFunnelPrefilledProperty
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersFollowHomeFunnelViewModel
import java.lang.ref.WeakReference

/**
 * The follow-home web funnel. The page is handed the prefilled property, and when the user has
 * followed a property it calls back with its slug, which opens that property's overview.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun OwnersFollowHomeFunnelScreen(
    showBackButton: Boolean,
    viewModel: OwnersFollowHomeFunnelViewModel,
    prefilledProperty: OwnersFollowHomeFunnelPrefilledProperty?,
    onGoToOverview: (String) -> Unit,
    onGoBack: () -> Unit,
) {
    // Re-initialises only when the prefilled property changes, not on each recomposition.
    LaunchedEffect(prefilledProperty) { viewModel.init(prefilledProperty) }
    // Remembered without a key, so one object lives for the whole composition and keeps the first
    // onGoToOverview; a different lambda passed later is not picked up.
    val jsInterface = remember { OwnersFollowHomeFunnelJsInterface(onGoToOverview) }
    val state = viewModel.uiState
    Column(modifier = Modifier.fillMaxSize()) {
        OwnersTopBar(title = "Track my property", showBackButton = showBackButton, onGoBack = onGoBack)
        Box(modifier = Modifier.fillMaxSize()) {
            val url = state.url
            if (url != null) {
                // The factory runs once when the view is created, so the URL is loaded once; with
                // no update block, a later change to state.url does not reload the page.
                AndroidView(
                    modifier = Modifier.fillMaxSize(),
                    factory = { context ->
                        WebView(context).apply {
                            settings.javaScriptEnabled = true
                            settings.domStorageEnabled = true
                            // Weak references let the client reach the view model and interface
                            // without keeping them alive after the screen is gone.
                            webViewClient = OwnersFollowHomeFunnelWebViewClient(
                                WeakReference(viewModel),
                                WeakReference(jsInterface),
                            )
                            loadUrl(url)
                        }
                    },
                )
            }
            if (state.isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}
