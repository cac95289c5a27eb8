/*
 * Drives the forgotten-password form under Robolectric against the stub server. setUp starts the
 * server, stores its URLs and restarts the app; submit builds the activity, types an address and
 * clicks send. Validation failures are checked straight after the click. Server answers are
 * awaited with waitUntil, which idles the main looper up to 200 times, 50 ms apart. Outcomes are
 * read from the activity's finishing state, the latest toast and the latest dialog.
 */
package com.valdavio.domain.ui

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.ui.dialogs.ErrorDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The forgotten-password form started from its manifest entry, as the host starts it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordActivityTest {

    private lateinit var server: ApiStubServer

    @Before
    fun setUp() {
        server = ApiStubServer.start()
        val app = ApplicationProvider.getApplicationContext<DomainApplication>()
        app.getSharedPreferences("domainApplication", android.content.Context.MODE_PRIVATE).edit()
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .commit()
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Returns the activity so that each test can read its field error, finishing flag or dialogs
     * after the click.
     */
    private fun submit(text: String): ForgotPasswordActivity {
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.forgotten_txbEmail).setText(text)
        activity.findViewById<android.view.View>(R.id.forgotten_btnlogin).performClick()
        return activity
    }

    /**
     * 200 passes of at least 50 ms each give the 10 seconds the failure message names; done is
     * checked after each idle, so answers posted to the main looper are seen.
     */
    private fun waitUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("no answer within 10 s")
    }

    @Test
    fun aMalformedEmailIsRefusedOnTheFieldAndNothingIsRequested() {
        val activity = submit("alex.taylor at example")

        // Asserted straight after the click with no waiting, so the field error must be set
        // synchronously.
        assertEquals("A valid email address needs to be entered",
            activity.findViewById<EditText>(R.id.forgotten_txbEmail).error?.toString())
        // No request went out: the progress dialog never showed and the form stays open.
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aMembersEmailGetsTheResetAndAnUnknownOneIsRefusedWithTheServersReason() {
        val sent = submit("alex.taylor@example.invalid")
        // Success must finish the form; the toast is read only after that.
        waitUntil { sent.isFinishing }
        assertEquals(sent.getString(R.string.forgotten_send_success), ShadowToast.getTextOfLatestToast())

        val refused = submit("nobody@example.invalid")
        // A ProgressDialog is skipped because it is what shows while the request is out; only a
        // showing dialog of another type counts as the refusal.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog() !is android.app.ProgressDialog }
        val dialog = ShadowDialog.getLatestDialog()
        // Every TextView in the dialog's tree is searched for the server's reason, so no
        // particular view id is assumed.
        assertTrue(textOf(dialog.window!!.decorView).any { it.contains("No account has that email") })
        assertFalse(refused.isFinishing)
    }

    @Test
    fun aRefusalThatArrivesAfterTheFormIsDestroyedShowsNothingOnIt() {
        val controller = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup()
        controller.get().findViewById<EditText>(R.id.forgotten_txbEmail).setText("nobody@example.invalid")
        controller.get().findViewById<android.view.View>(R.id.forgotten_btnlogin).performClick()
        // Destroying the form before the answer arrives checks that a late refusal is dropped
        // rather than shown.
        controller.pause().stop().destroy() // e.g. rotated while the request is out

        // A fixed 40 passes, 50 ms apart (about 2 seconds), because there is no event to wait for
        // when nothing should appear.
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } // the refusal arrives meanwhile
        assertFalse(ShadowDialog.getLatestDialog() is ErrorDialog)
    }

    /**
     * Collects text depth-first: a TextView gives its own text, a ViewGroup its children's in
     * order, and any other view nothing.
     */
    private fun textOf(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { textOf(view.getChildAt(it)) }
        else -> emptyList()
    }
}
