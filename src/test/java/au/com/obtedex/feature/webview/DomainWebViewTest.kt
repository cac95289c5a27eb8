/*
 * Drives the notification path under Robolectric. Setup writes the stub server's GraphQL and
 * adapter addresses into the app's preferences and restarts the app so they take effect. The test
 * then starts the home shell with a summary address as an extra and takes the intent it starts. It
 * builds that same intent into the web view screen and checks the page loaded. The server is
 * stopped after each test.
 */
package au.com.obtedex.feature.webview

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The in-app web view as a content-summary notification opens it: the home shell, started with the summary's web
 * address, opens the web view screen on that page, which its web view loads.
 */
@RunWith(RobolectricTestRunner::class)
class DomainWebViewTest {

    /**
     * Assigned in setup before each test and stopped after it, so it is lateinit rather than built
     * with the class.
     */
    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        // commit() writes synchronously, so both addresses are stored before the restart below
        // runs.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        // Called after the write so that the restarted app reads the stub addresses.
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun aContentSummaryOpensInTheInAppWebView() {
        val summary = server.baseUrl() + "content/weekly-summary"
        val home = Robolectric.buildActivity(
            HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).putExtra("CONTENT_SUMMARY_WEB_URL", summary)
        ).setup().get()
        // Runs the posted main-thread work, including the home shell's start of the web view
        // screen, before the shadow is asked for it.
        shadowOf(Looper.getMainLooper()).idle()
        // The intent is used unchanged to build the web view screen below, so its extras reach
        // that activity exactly as the home shell set them.
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(DomainWebViewActivity::class.java.name, opened.component?.className)
        assertEquals(summary, opened.getStringExtra(DomainWebViewActivity.WEB_VIEW_URL_KEY))

        val page = Robolectric.buildActivity(DomainWebViewActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Takes the web view from the container's first child, so this cast fails if another view
        // is placed ahead of it.
        val webView = page.findViewById<FrameLayout>(R.id.web_view_container).getChildAt(0) as WebView
        // Passes only if the screen's web view was last asked to load exactly the summary address.
        assertEquals(summary, shadowOf(webView).lastLoadedUrl)
    }
}
