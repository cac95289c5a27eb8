package com.valdavio.domain.ui.favourite

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import com.valdavio.domain.ui.logindialog.LoginDialogActivity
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
 * The invite-a-partner screen, started from its manifest entry: a signed-in member shares the invite link that the
 * stub server makes; signed out, the share button asks for sign-in first.
 */
@RunWith(RobolectricTestRunner::class)
class InviteCollaborationTest {

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun aSignedInMemberSharesTheInviteLinkTheServerMakes() {
        // Sign-in stores the member's account; here the stub server's member (users.json's first).
        SharedPreferenceAccountStorage(
            app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE)
        ).saveAccount(
            DomainAccount(
                server.signIn("alex.taylor@example.invalid", "harbour-view-1"), 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid",
                "Taylor", "Alex", "alex.taylor@example.invalid", null, null, null
            )
        )
        app.debugRestart()
        val invite = Robolectric.buildActivity(InviteCollaborationActivity::class.java, Intent(app, InviteCollaborationActivity::class.java)).setup().get()
        invite.findViewById<Button>(R.id.share_link_button).performClick()

        val chooser = waitFor { shadowOf(invite).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(app.getString(R.string.invite_partner_message_title), share.getStringExtra(Intent.EXTRA_SUBJECT))
        // The message ends with the link the server made for the member's shared shortlist.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.substringAfterLast("\n").startsWith(server.baseUrl() + "/shortlist/shared/shared"))
    }

    @Test
    fun signedOutTheShareButtonAsksForSignInFirst() {
        app.debugRestart()
        val invite = Robolectric.buildActivity(InviteCollaborationActivity::class.java, Intent(app, InviteCollaborationActivity::class.java)).setup().get()
        invite.findViewById<Button>(R.id.share_link_button).performClick()

        val next = shadowOf(invite).nextStartedActivity
        assertEquals(LoginDialogActivity::class.java.name, next.component!!.className)
    }

    private fun <T : Any> waitFor(find: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("Nothing started within 5 s")
    }
}
