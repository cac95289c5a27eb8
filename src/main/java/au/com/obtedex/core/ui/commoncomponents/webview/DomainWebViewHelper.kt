/*
 * Sets up WebViews for the app's domain screens and manages their lifecycle. config attaches newly
 * built clients that share the given state through weak references, then applies debug, user-agent
 * and storage settings. validateAndLoad guards page loads, and navBack steps back through history
 * or hands control to the caller. cleanUpAndDestroy tears the view down and wipes shared web data;
 * calling config before validateAndLoad lets the clients see the first page load.
 */
package au.com.obtedex.core.ui.commoncomponents.webview

import android.content.pm.ApplicationInfo
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebStorage
import android.webkit.WebView
import au.com.obtedex.core.ui.helper.WebViewHelper
import au.com.obtedex.core.ui.state.WebViewException
import au.com.obtedex.core.ui.state.WebViewState
import java.lang.ref.WeakReference

object DomainWebViewHelper {
    fun WebView.config(
        state: WebViewState,
        webViewClientFactory: () -> DomainWebViewClient,
        webChromeClientFactory: () -> DomainWebChromeClient,
        logger: DomainWebViewLogger?,
        isInspectionMode: Boolean,
    ): WebView {
        // Each call builds new clients from the factories, so a view configured twice gets a fresh
        // pair. Both clients hold the logger and state weakly, so they do not keep them alive
        // after the owner drops them.
        val client = webViewClientFactory()
        val webChromeClient = webChromeClientFactory()
        client.apply {
            loggerRef = WeakReference(logger)
            stateRef = WeakReference(state)
        }
        webChromeClient.apply {
            stateRef = WeakReference(state)
        }
        this@config.webViewClient = client
        this@config.webChromeClient = webChromeClient
        // Inspection mode skips the global debugging switch and the settings changes; only the
        // clients and layout params are applied there.
        if (!isInspectionMode) {
            // Remote debugging of web contents is enabled only when the app's manifest marks it
            // debuggable. The switch is static, so it affects every WebView in the process.
            WebView.setWebContentsDebuggingEnabled(
                (this@config.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            )
            this@config.settings.apply {
                // The default user agent gets a suffix after a slash, which lets pages tell this
                // app's traffic apart.
                userAgentString =
                    "${WebViewHelper.getDefaultUserAgentString(this@config.context)}/Domain Android App"
                domStorageEnabled = true
                javaScriptEnabled = true
                databaseEnabled = true
            }
        }
        this@config.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        return this@config
    }

    /**
     * Loads web url.
     *
     * @param url URL of what you want to open in WebView.
     * @throws ([WebViewException.URLInvalid]) In case the url is null or invalid
     */
    @Throws(WebViewException::class)
    fun WebView.validateAndLoad(url: String?) {
        if (url == null || !URLUtil.isValidUrl(url)) {
            throw WebViewException.URLInvalid(url)
        }
        this@validateAndLoad.loadUrl(url)
    }

    fun WebView.cleanUpAndDestroy() {
        this@cleanUpAndDestroy.apply {
            loadUrl("about:blank")
            clearHistory()
            destroy()
        }
        // CookieManager and WebStorage are process-wide singletons, so these calls clear data for
        // every WebView in the app, not just this one.
        CookieManager.getInstance().removeAllCookies(null)
        WebStorage.getInstance().deleteAllData()
    }

    fun WebView.navBack(
        onCannotGoBack: (WebView) -> Unit
    ) {
        if (this@navBack.canGoBack()) goBack() else onCannotGoBack(this@navBack)
    }
}
