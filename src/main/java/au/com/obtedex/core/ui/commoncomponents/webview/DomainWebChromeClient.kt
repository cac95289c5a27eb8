package au.com.obtedex.core.ui.commoncomponents.webview

import android.webkit.WebChromeClient
import android.webkit.WebView
import au.com.obtedex.core.ui.state.WebViewLoadingState
import au.com.obtedex.core.ui.state.WebViewState
import java.lang.ref.WeakReference

/** Reports the page's load progress and title into the web view's state. */
open class DomainWebChromeClient : WebChromeClient() {
    /** Held weakly, as in [DomainWebViewClient]; once cleared, updates are dropped. */
    lateinit var stateRef: WeakReference<WebViewState>
        internal set

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        val state = stateRef.get() ?: return
        // A finished page keeps its state; late progress reports do not bring the bar back.
        if (state.loadingState is WebViewLoadingState.Finished) return
        state.loadingState = WebViewLoadingState.Loading(newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        val state = stateRef.get() ?: return
        if (!title.isNullOrEmpty() && state.pageTitleState.isNullOrEmpty()) {
            state.pageTitleState = title
        }
    }
}
