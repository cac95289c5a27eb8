/*
 * Sealed stages of a web view page load; Loading carries progress and Error carries the failure.
 */
package au.com.obtedex.core.ui.state

sealed class WebViewLoadingState {
    object Initializing : WebViewLoadingState()
    object Recovering : WebViewLoadingState()
    data class Loading(val progress: Int) : WebViewLoadingState()
    object Finished : WebViewLoadingState()
    data class Error(val exception: WebViewException) : WebViewLoadingState()
}
