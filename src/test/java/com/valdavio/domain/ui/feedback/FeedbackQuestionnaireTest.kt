/*
 * Starts FeedbackQuestionnaireActivity with the form's address in its extra and inspects the web
 * view through Robolectric's shadow. The first test checks the URL loaded, that JavaScript is on
 * and that the progress bar is showing. The second takes the WebViewClient the activity installed
 * and calls onReceivedError directly with hand-built requests. An error on a resource that is not
 * the main frame must leave the screen open. The same error on the main frame must finish the
 * screen.
 */
package com.valdavio.domain.ui.feedback

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.test.core.app.ApplicationProvider
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The feedback questionnaire, started from its manifest entry with the form's address as the feedback screen
 * sends it: the screen loads that form in its web view.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackQuestionnaireTest {

    @Test
    fun theQuestionnaireLoadsTheFormItWasGiven() {
        val app = ApplicationProvider.getApplicationContext<DomainApplication>()
        // Robolectric's WebView records the URL it is asked to load rather than fetching it, so
        // this address need not serve anything.
        val form = "http://localhost/forms/feedback/viewform"
        val intent = Intent(app, FeedbackQuestionnaireActivity::class.java)
            .putExtra(FeedbackQuestionnaireActivity.EXTRA_FEEDBACK_QUESTIONNAIRE_URL, form)

        val screen = Robolectric.buildActivity(FeedbackQuestionnaireActivity::class.java, intent).setup().get()

        val web = screen.findViewById<WebView>(R.id.web_view)
        assertEquals(form, shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        // No page-finished callback runs here, so the progress bar is still in its shown state.
        assertEquals(View.VISIBLE, screen.findViewById<ProgressBar>(R.id.progress_bar).visibility)
    }

    @Test
    fun aPartOfTheFormThatFailsToLoadLeavesTheFormOpenButAFormThatFailsClosesIt() {
        val app = ApplicationProvider.getApplicationContext<DomainApplication>()
        val form = "http://localhost/forms/feedback/viewform"
        val intent = Intent(app, FeedbackQuestionnaireActivity::class.java)
            .putExtra(FeedbackQuestionnaireActivity.EXTRA_FEEDBACK_QUESTIONNAIRE_URL, form)
        val screen = Robolectric.buildActivity(FeedbackQuestionnaireActivity::class.java, intent).setup().get()
        val web = screen.findViewById<WebView>(R.id.web_view)
        // Uses the client the activity installed, so the activity's own error handling is what
        // gets tested.
        val client = shadowOf(web).webViewClient
        // A host lookup failure, with a description in the form such errors have.
        val error = object : WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }

        // The form's icon cannot be fetched.
        client.onReceivedError(web, request("http://localhost/favicon.ico", mainFrame = false), error)
        // The icon request is not for the main frame, so the screen stays open.
        assertFalse(screen.isFinishing)

        // The same error on the main-frame request for the form itself must close the screen.
        client.onReceivedError(web, request(form, mainFrame = true), error)
        assertTrue(screen.isFinishing)
    }

    /**
     * A minimal request: only the URL and whether it is for the main frame vary. It is a plain GET
     * with no headers, no redirect and no user gesture.
     */
    private fun request(url: String, mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
