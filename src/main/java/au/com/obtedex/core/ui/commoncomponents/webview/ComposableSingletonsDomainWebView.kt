/*
 * Declares two composable lambdas. The first draws nothing. The second remembers a web view state
 * and a coroutine scope, fills a box with DomainWebView, and lays a button over its top-end
 * corner. The button launches a coroutine that shows a snackbar through the same state's
 * snackBarHostState, so the message appears where the web view hosts its snackbars.
 */
package au.com.obtedex.core.ui.commoncomponents.webview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.commoncomponents.buttons.OutlinedButtonDomain
import kotlinx.coroutines.launch

internal val lambda1: @Composable () -> Unit = {}

val lambda2: @Composable () -> Unit = {
    val state =
    rememberDomainWebViewState(
        "Sample Site",
        "https://www.sample-site.example/services/track-home",
        true
    )
    val coroutineScope = rememberCoroutineScope()
    Box(modifier = Modifier.fillMaxSize()) {
        DomainWebView(
            state = state,
        )
        OutlinedButtonDomain(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .offset(x = (-10).dp, y = 5.dp),
            text = "Trigger a notification",
            onClick = {
                coroutineScope.launch {
                    // showSnackbar suspends, which is why it runs inside the launched coroutine
                    // rather than directly in onClick.
                    state.snackBarHostState.showSnackbar("some message")
                }
            }
        )
    }
}
