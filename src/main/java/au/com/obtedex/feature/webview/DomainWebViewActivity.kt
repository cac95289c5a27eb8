/*
 * Shows one web page in a WebView inside this activity. The companion builds the intent that
 * carries the URL, the title and the cookie-auth flag. onCreate builds the injected graph and
 * creates the WebView, and onStart loads the URL, either directly or through a fetched session
 * URL. Every WebView swap goes through the webView property's observer, which attaches the new
 * view and destroys the old one; this covers first setup, recovery after DomainWebViewClient
 * reports a killed renderer, and teardown. onDestroy drops the view and clears all cookies, web
 * storage and pending subscriptions.
 */
package au.com.obtedex.feature.webview

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import au.com.obtedex.core.ui.helper.WebViewHelper
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.webview.di.DaggerDomainWebViewActivityComponent
import au.com.obtedex.feature.webview.di.DomainWebViewActivityComponent

import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.util.booleanArgument
import com.valdavio.domain.util.stringArgument

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.lang.ref.WeakReference

import kotlin.properties.Delegates

import timber.log.Timber

open class DomainWebViewActivity : AppCompatActivity() {

    companion object {

        /**
         * ActivityClass lets a subclass reuse the same extras keys. A null title is stored as an
         * empty string, so onCreate keeps the default title.
         */
        fun createDomainWebViewActivityIntent(context: Context,
                                              url: String,
                                              title: String?,
                                              withCookieAuth: Boolean = false,
                                              ActivityClass: Class<*> = DomainWebViewActivity::class.java
        ): Intent =

                Intent(context, ActivityClass).apply {
                    putExtra(WEB_VIEW_URL_KEY, url)
                    putExtra(WEB_VIEW_TITLE_KEY, title ?: "")
                    putExtra(WEB_VIEW_WITH_COOKIE_AUTH_KEY, withCookieAuth)
                }

        /** The same page intent, for callers that name the page [webLink]. */
        fun createDomainWebViewActivityIntent(context: Context, webLink: String, title: String?): Intent =
                createDomainWebViewActivityIntent(context, url = webLink, title = title, withCookieAuth = false)

        /**
         * Path prefixes under the site host that containPrefixNeedGoOut matches against.
         */
        private val PREFIX_NEED_GO_OUT = listOf(
                "news",
                "advice",
                "research",
                "living",
                "money-markets",
                "group/privacy-policy")

        private val PREFIX_FOR_AUTH_URL = listOf(
                "authentications/Login",
                "connect/authorize",
                "signin-oidc",
                "my-properties")

        fun containPrefixNeedGoOut(url: String) =
                run prefixLabel@{
                    PREFIX_NEED_GO_OUT.forEach { prefix ->
                        "obtedex.com.au/$prefix".run {
                            if ((url.endsWith(this)) ||
                                    url.contains("$this/")) {
                                // The labelled return leaves run at the first matching prefix, not
                                // just the forEach lambda.
                                return@prefixLabel true
                            }
                        }
                    }
                    return@prefixLabel false
                }

        const val WEB_VIEW_URL_KEY = "WebViewUrlKey"
        const val WEB_VIEW_TITLE_KEY = "WebViewTitleKey"
        const val WEB_VIEW_WITH_COOKIE_AUTH_KEY = "WebViewWithCookieAuthKey"
    }

    /**
     * Set only when the user closes the screen with the up or back action, not when back only
     * walks WebView history.
     */
    protected var hasPressedBack = false
        private set

    private lateinit var injected: DomainWebViewActivityComponent

    /**
     * Matches the 0 to 100 range that onProgressChanged reports.
     */
    private var progressBar: ProgressBar? by Delegates.observable<ProgressBar?>(null, { _, _, new ->
        new?.max = 100
    })

    /**
     * The new view is added to the container before the old one is removed and destroyed.
     * Assigning null therefore only tears down the current view.
     */
    private var webView: WebView? by Delegates.observable<WebView?>(null, { _, old, new ->
        new?.let { findViewById<FrameLayout>(R.id.web_view_container).addView(new) }
        old?.let {
            findViewById<FrameLayout>(R.id.web_view_container).removeView(old)
            old.destroy()
        }
    })

    /**
     * Read from the extras written by createDomainWebViewActivityIntent.
     */
    private val url by stringArgument(WEB_VIEW_URL_KEY)

    private val webViewTitle by stringArgument(WEB_VIEW_TITLE_KEY)

    private val withCookieAuth by booleanArgument(WEB_VIEW_WITH_COOKIE_AUTH_KEY, false)

    /**
     * Lazy because injected is assigned in onCreate; reading these earlier throws for the
     * uninitialised lateinit.
     */
    private val webViewClient by lazy { injected.webViewClient() }

    private val getWebSessionUrlUseCase by lazy { injected.getWebSessionUrlUseCase() }

    private val logger by lazy { injected.webViewLogger() }

    private val disposable = CompositeDisposable()

    /**
     * Open so a subclass can supply another component. The graph gets a weak reference to this
     * activity, which DomainWebViewClient uses.
     */
    protected open fun buildDependencyGraph(): DomainWebViewActivityComponent =
            DaggerDomainWebViewActivityComponent.builder()
                    .apiServicesComponent(DIComponents.apiServiceComponent)
                    .application(application as DomainApplication)
                    .weakActivity(WeakReference(this)).build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the logger and webViewClient reads below.
        injected = buildDependencyGraph()

        setContentView(R.layout.activity_domain_web_view)

        setSupportActionBar(findViewById<Toolbar>(com.valdavio.domain.base.R.id.toolbar))

        supportActionBar?.apply { setDisplayHomeAsUpEnabled(true) }

        // Assigning here triggers the observer that sets max to 100.
        progressBar = findViewById<ProgressBar>(R.id.progress_bar)

        if (webViewTitle.isNotEmpty()) {
            logger.log("title", webViewTitle)
            title = webViewTitle
        }

        logger.trace("Setup Webview $url")
        // Only creates the view; the page is loaded in onStart.
        setWebView(webViewClient)
    }

    override fun onStart() {
        super.onStart()

        // onStart runs again each time the activity returns to the foreground, so the page reloads
        // from the original URL.
        if (URLUtil.isValidUrl(url)) {
            logger.log("url", url)
            load(url, withCookieAuth)
        } else {
            Timber.e("Invalid URL for DomainWebActivity $url")
            logger.trace("Invalid URL for DomainWebActivity $url")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Blanks the page before the assignment below removes and destroys the view through the
        // observer.
        webView?.loadUrl("about:blank")
        webView = null
        // Clears cookies and web storage for all WebViews in the app, not only this page.
        CookieManager.getInstance().removeAllCookies(null)
        WebStorage.getInstance().deleteAllData()
        // Cancels a pending session lookup so its callback does not call loadUrl afterwards.
        disposable.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            hasPressedBack = true
            logger.trace("Home button pressed")
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Back steps through WebView history first and closes the activity only when there is
        // none.
        if (webView?.canGoBack() == true) {
            logger.trace("Back button pressed, navigates back in webview")
            webView?.goBack()
        } else {
            hasPressedBack = true
            logger.trace("Back button pressed, navigates back closing activity")
            super.onBackPressed()
        }
    }

    /**
     * Called by DomainWebViewClient after the system kills the renderer. It replaces and destroys
     * the old view, then loads the starting URL, not the page the user had reached.
     */
    fun recoverCrashedWebView() {
        setWebView(webViewClient)
        load(url, withCookieAuth)
    }

    /**
     * Does nothing but log when no WebView is set.
     */
    private fun load(url: String, withCookieAuth: Boolean) {
        webView?.run {
            logger.trace("Load url $url, withCookieAuth $withCookieAuth")
            if (withCookieAuth) {
                // The result is observed on the main thread because WebView calls belong there. On
                // error it falls back to loading the plain URL.
                getWebSessionUrlUseCase(url)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { authUrl ->
                                    loadUrl(authUrl)

                                },
                                { error ->
                                    loadUrl(url)
                                    Timber.e(error)
                                    logger.trace("Failed to fetch web session token for url $url")
                                })
                        .addTo(disposable)
            } else {
                loadUrl(url)
            }
        } ?: run {
            logger.trace("Failed to load url $url: webView is unset")
        }
    }

    private fun setWebView(client: DomainWebViewClient) {

        // Remote debugging is on only in debuggable builds.
        WebView.setWebContentsDebuggingEnabled(
                (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

        val webView = WebView(this)
        webView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        webView.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Looks the bar up by id each time rather than using the progressBar field.
                findViewById<ProgressBar>(R.id.progress_bar)?.run {
                    progress = newProgress
                    // Hide the progressbar if loading is complete
                    if (newProgress == 100) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                    }
                }
            }
        }
        webView.webViewClient = client
        webView.settings.apply {
            // Appends an app marker to the platform default user agent.
            userAgentString = WebViewHelper.getDefaultUserAgentString(this@DomainWebViewActivity) + "/Domain Android App"
            domStorageEnabled = true
            javaScriptEnabled = true
            databaseEnabled = true
        }
        // This assignment attaches the view and destroys any previous one.
        this.webView = webView
    }
}
