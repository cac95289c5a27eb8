/*
 * Keeps a WebViewState in step with a WebView's lifecycle callbacks. Page start sets Loading at
 * zero progress and records the URL. Page finish sets Finished and may copy the page title. A lost
 * render process sets an Error. Link clicks are mapped to a RequestType and may become an outside
 * intent. State and logger are held weakly, so every callback skips its updates once either has
 * been collected.
 */
package au.com.obtedex.core.ui.commoncomponents.webview

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import au.com.obtedex.core.ui.state.WebViewException
import au.com.obtedex.core.ui.state.WebViewLoadingState
import au.com.obtedex.core.ui.state.WebViewState
import java.lang.ref.WeakReference

open class DomainWebViewClient : WebViewClient() {
    /**
     * Must be assigned before any callback runs, or reading it throws. Only module code can assign
     * it.
     */
    lateinit var stateRef: WeakReference<WebViewState>
        internal set
    var loggerRef: WeakReference<DomainWebViewLogger>? = null
        internal set

    @TargetApi(Build.VERSION_CODES.O)
    override fun onRenderProcessGone(
        view: WebView?,
        detail: RenderProcessGoneDetail?
    ): Boolean {
        // Below API O the platform default runs and no error state is recorded.
        if (versionSDKInt < Build.VERSION_CODES.O) {
            return super.onRenderProcessGone(view, detail)
        }
        return if (detail?.didCrash() == true) { // Chrome has crashed
            stateRef.get()?.let {
                it.loadingState = WebViewLoadingState.Error(
                    WebViewException.Crash
                )
            }
            // Returning false tells the system the app did not handle the crash, so the app
            // process is ended.
            false
        } else {
            // for rendering failures
            stateRef.get()?.let {
                it.loadingState = WebViewLoadingState.Error(
                    WebViewException.OutOfMemory
                )
            }
            // Returning true keeps the app alive after a render failure.
            true
        }
    }

    val versionSDKInt: Int get() = Build.VERSION.SDK_INT

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A missing URL or view returns false, so the WebView loads the request itself.
        val urlString = request?.url?.toString() ?: return false
        val context = view?.context ?: return false
        val mapRequestType = urlString.mapToRequestType()
        // Logged for every request that has both a URL and a view, before knowing whether an
        // intent results.
        loggerRef?.get()?.traceUrlLoadingOverridden(mapRequestType)
        val snackBarHostState = stateRef.get()?.snackBarHostState
        val intent = mapRequestType.mapToIntent(
            context,
            snackBarHostState
        )
        // With no intent the WebView loads the URL normally. Otherwise the activity starts and
        // true stops the WebView from loading it.
        return if (intent != null) {
            context.startActivity(intent)
            true
        } else false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        stateRef.get()?.loadingState = WebViewLoadingState.Loading(progress = 0)
        stateRef.get()?.previousUrlState = url
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        stateRef.get()?.loadingState = WebViewLoadingState.Finished
        val title = view?.title
        // Only the first non-empty title is kept. If "Home" loads first, a later "Details" page
        // leaves the title as "Home".
        if (title?.isNotEmpty() == true && stateRef.get()?.pageTitleState.isNullOrEmpty()) {
            stateRef.get()?.pageTitleState = title
        }
    }

    companion object {}

    /**
     * Each subtype exposes only what callers read: value for Telephone and Email, url for the last
     * three. Private fields still count in equals and toString.
     */
    sealed class RequestType {
        data class Telephone(
            private val prefix: String,
            val value: String,
            private val url: String
        ) : RequestType()

        data class Email(
            private val prefix: String,
            val value: String,
            private val url: String
        ) : RequestType()

        data class DeepLinkSoldListings(
            private val prefix: String,
            private val value: String,
            val url: String
        ) : RequestType()

        data class Website(
            private val url: String
        ) : RequestType()

        data class AuthURLS(val url: String) : RequestType()

        data class External(val url: String) : RequestType()
    }
}
