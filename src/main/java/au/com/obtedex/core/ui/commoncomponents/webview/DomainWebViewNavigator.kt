/*
 * Turns navigation requests into events on a shared flow that a WebView host collects and acts on.
 * Each request launches its own coroutine in the supplied scope. A replay of one means a collector
 * that subscribes late still receives the most recent event.
 */
package au.com.obtedex.core.ui.commoncomponents.webview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class DomainWebViewNavigator(
    private val coroutineScope: CoroutineScope,
) {

    var navigationEventFlow = MutableSharedFlow<NavigationEvent>(replay = 1)
        private set


    fun load(
        url: String,
    ) {
        coroutineScope.launch {
            navigationEventFlow.emit(
                NavigationEvent.LoadUrl(url = url),
            )
        }
    }

    fun navBack() {
        coroutineScope.launch {
            navigationEventFlow.emit(
                NavigationEvent.NavBack,
            )
        }
    }

    sealed class NavigationEvent {
        data class LoadUrl(val url: String? = null) : NavigationEvent()
        object NavBack : NavigationEvent()
    }
}
