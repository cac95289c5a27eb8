/*
 * Holds the screen state for one web view, mostly as Compose state so composables reading it
 * recompose on change. Loading state and previous URL can be set only inside the module, and the
 * progress values are derived from the loading state.
 */
package au.com.obtedex.core.ui.state

import android.webkit.WebView
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class WebViewState(
    val initialUrl: String,
    title: String?,
    canNavBack: Boolean,
) {
    var pageTitleState by mutableStateOf(title)
    val canNavBackState by mutableStateOf(canNavBack)
    val snackBarHostState = SnackbarHostState()
    var loadingState by mutableStateOf<WebViewLoadingState>(WebViewLoadingState.Initializing)
        internal set
    var previousUrlState: String? by mutableStateOf(null)
        internal set
    internal var webView: WebView? by mutableStateOf(null)

    // Fraction of the page loaded, from 0 to 1
    val progressPercentage: Float
        get() = when (val state = loadingState) {
            is WebViewLoadingState.Loading -> state.progress.toFloat() / 100
            else -> 0f
        }

    /**
     * Shown only while loading below 100; for example, progress 40 gives 0.4 and shows the bar.
     */
    val shouldShowProgressBar: Boolean
        get() = loadingState is WebViewLoadingState.Loading && progressPercentage < 1f
}
