/*
 * Drives AgencyProfileWebViewClient directly on a configured WebView. Each link is checked for its
 * shouldOverrideUrlLoading answer, the listing ids handed to the callback, and the activities
 * started on the Robolectric application.
 */
package au.com.obtedex.searchui.presentation.model

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.core.ui.commoncomponents.webview.DomainWebChromeClient
import au.com.obtedex.core.ui.commoncomponents.webview.DomainWebViewHelper.config
import au.com.obtedex.core.ui.state.WebViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The featured agency profile's links: a property page hands its listing id on and does not load, a sign-in page or
 * a link for another app opens outside, any other page loads in the profile.
 */
@RunWith(RobolectricTestRunner::class)
class AgencyProfileWebViewClientTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * A bare main-frame GET with a gesture and no headers; only the URL changes between calls.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun propertyLinksGoToTheListingAndSignInOrAppLinksOpenOutside() {
        val ids = mutableListOf<String>()
        // The callback collects every listing id it is handed, so later checks can show that no
        // more arrive.
        val client = AgencyProfileWebViewClient { ids += it }
        // Set up on its web view as the profile screen's DomainWebView sets it up.
        val view = WebView(app).config(WebViewState(initialUrl = "https://www.propertysite.example/real-estate-agencies/101", title = null,
            canNavBack = true), { client }, { DomainWebChromeClient() }, null, false)

        // The trailing number of the property slug, 2018000009, is the id handed on, and true
        // stops the WebView from loading the page.
        assertTrue(client.shouldOverrideUrlLoading(view, request("https://www.propertysite.example/9-glebe-point-road-glebe-nsw-2037-2018000009")))
        assertEquals(listOf("2018000009"), ids)
        // Robolectric's nextStartedActivity removes the intent it returns, so each check sees only
        // what the link just before it started; null here means the property link started nothing.
        assertNull(shadowOf(app).nextStartedActivity)

        assertTrue(client.shouldOverrideUrlLoading(view, request("https://auth.propertysite.example/login")))
        assertEquals(Uri.parse("https://auth.propertysite.example/login"), shadowOf(app).nextStartedActivity.data)
        // A non-web scheme is handed to the system as an ACTION_VIEW intent and reported as
        // handled.
        assertTrue(client.shouldOverrideUrlLoading(view, request("whatsapp://send?text=hello")))
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)

        // false lets the WebView load the agency page itself; no intent and no new id follow.
        assertFalse(client.shouldOverrideUrlLoading(view, request("https://www.propertysite.example/real-estate-agencies/parkside-agents")))
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(listOf("2018000009"), ids)
    }
}
