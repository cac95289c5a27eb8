package com.valdavio.domain.ui.favourite

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.ui.logindialog.LoginDialogActivity
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The invite-a-partner screen, started from its manifest entry: signed out, the share button asks for sign-in first;
 * once the member has signed in, it shares the invite link that the stub server makes, and no subscriber of the link
 * fails on another thread.
 */
@RunWith(RobolectricTestRunner::class)
class InviteCollaborationTest {

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()
    private val thrown = java.util.Collections.synchronizedList(mutableListOf<Throwable>())

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        app.debugRestart()
        // An error that a subscriber's own code throws goes here (on a device it ends the app).
        RxJavaPlugins.setErrorHandler { thrown += it }
    }

    @After
    fun stopServer() {
        RxJavaPlugins.reset()
        server.stop()
    }

    @Test
    fun signedOutShareAsksForSignInAndThenSharesTheInviteLinkTheServerMakes() {
        val controller = Robolectric.buildActivity(InviteCollaborationActivity::class.java, Intent(app, InviteCollaborationActivity::class.java)).setup()
        val invite = controller.get()
        invite.findViewById<Button>(R.id.share_link_button).performClick()

        // The sign-in prompt covers the screen; the member signs in there (users.json's first member).
        val prompt = shadowOf(invite).nextStartedActivity
        assertEquals(LoginDialogActivity::class.java.name, prompt.component!!.className)
        controller.pause()
        val login = Robolectric.buildActivity(LoginDialogActivity::class.java, prompt).setup().get()
        login.findViewById<EditText>(R.id.login_email).setText("alex.taylor@example.invalid")
        login.findViewById<EditText>(R.id.login_password).setText("harbour-view-1")
        login.findViewById<View>(R.id.login_sign_in).performClick()
        waitFor { true.takeIf { login.isFinishing } }
        controller.resume()

        val chooser = waitFor { shadowOf(invite).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(app.getString(R.string.invite_partner_message_title), share.getStringExtra(Intent.EXTRA_SUBJECT))
        // The message ends with the link the server made for the member's shared shortlist.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.substringAfterLast("\n").startsWith(server.baseUrl() + "/shortlist/shared/shared"))
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertEquals(emptyList<Throwable>(), thrown.toList())
    }

    private fun <T : Any> waitFor(find: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("Nothing came within 10 s")
    }
}
