/*
 * createIntent builds the URL with its tracking params and puts it, with a title and other extras,
 * into an Intent for this activity. onCreate reads the URL and title back, builds a WebView in
 * code with JavaScript on, and loads the page. The page therefore arrives with its tracking params
 * already applied.
 */
package au.com.obtedex.feature.dhlui.webview.presentation.screen

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import au.com.obtedex.common.websiteconfig.DomainHomeLoansUTMParams
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig
import au.com.obtedex.feature.home.DIComponents

/** Shows the user's home-loan application (the home-loans site) inside the app. */
class DHLWebViewActivity : AppCompatActivity() {

    enum class EntryPoint { HOME, HOME_TILE, MENU }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no label extra the title becomes null.
        title = intent.getStringExtra(EXTRA_NAVIGATION_LABEL)
        val webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            // Setting a plain WebViewClient makes links load inside this WebView instead of being
            // handed to another app.
            webViewClient = WebViewClient()
        }
        setContentView(webView)
        // Without a URL extra nothing is loaded and the view stays blank.
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }

    companion object {
        const val EXTRA_ENTRY_POINT = "dhl_webview_entry_point"
        const val EXTRA_URL = "dhl_webview_url"
        const val EXTRA_NAVIGATION_LABEL = "dhl_webview_navigation_label"
        const val EXTRA_SHOWING_BOTTOM_NAVIGATION = "dhl_webview_showing_bottom_navigation"

        /** The intent to open [domainHomeLoansWebURL], tagged with [utmParams], under [navigationLabel]. */
        fun createIntent(
            entryPoint: EntryPoint,
            context: Context,
            domainHomeLoansWebURL: String,
            navigationLabel: String,
            utmParams: DomainHomeLoansUTMParams,
            isShowingBottomNavigation: Boolean
        ): Intent {
            // DIComponents.modelsComponent is lateinit, so calling this before the application has
            // set it throws.
            val websiteConfig: DomainHomeLoansWebsiteConfig = DIComponents.modelsComponent.domainHomeLoansWebsiteConfig()
            // The enum entry point goes in as a Serializable extra, and the URL is already tagged
            // when it is stored.
            return Intent(context, DHLWebViewActivity::class.java)
                .putExtra(EXTRA_ENTRY_POINT, entryPoint)
                .putExtra(EXTRA_URL, websiteConfig.buildUTMTrackingURL(domainHomeLoansWebURL, utmParams))
                .putExtra(EXTRA_NAVIGATION_LABEL, navigationLabel)
                .putExtra(EXTRA_SHOWING_BOTTOM_NAVIGATION, isShowingBottomNavigation)
        }
    }
}
