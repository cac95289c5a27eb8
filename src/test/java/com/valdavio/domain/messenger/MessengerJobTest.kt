package com.valdavio.domain.messenger

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.calroto.atlas.AtlasConversationsRecyclerView
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.messenger.library.ConversationsListActivity
import com.valdavio.domain.pojo.membership.DomainAccount
import com.valdavio.domain.ui.InboxHelper
import com.valdavio.domain.ui.MembershipActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The chat on the older graph: the inbox helper adds the messenger's module to the application's graph; the
 * signed-in member's chat then signs in with the identity token the server makes for its nonce, and the
 * conversations list (the screen `InboxHelper.startConversationList` opens) shows the member's conversations;
 * signed out, it asks for sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class MessengerJobTest {

    private lateinit var server: ApiStubServer
    /**
     * Read once per test instance; Robolectric gives each test a fresh application.
     */
    private val app = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun setUp() {
        server = ApiStubServer.start()
        // Both URLs are committed synchronously before debugRestart runs.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        app.debugRestart()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theSignedInMembersChatSignsInAndListsTheirConversations() {
        // The account storage is given two preference files, "ACCOUNT" and "domainApplication".
        SharedPreferenceAccountStorage(
            app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE)
        ).saveAccount(
            DomainAccount(
                server.signIn("alex.taylor@example.invalid", "harbour-view-1"), 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid",
                "Taylor", "Alex", "alex.taylor@example.invalid", null, null, null
            )
        )
        // Taken from the graph only after the restart and after the account is saved.
        val inbox = app.getObjectFromGraph(InboxHelper::class.java)

        // The messenger must be enabled before messengerHelper's client is read below.
        inbox.enableMessenger()

        val chat = inbox.messengerHelper.mLayerClient
        val deadline = System.currentTimeMillis() + 30_000
        // Polls every 50 ms for up to 30 s; a timeout is not an error here, but the assertion
        // below then fails.
        while (!chat.isAuthenticated && System.currentTimeMillis() < deadline) Thread.sleep(50)
        // The chat's user id is the member id 5001 given to DomainAccount, as a string.
        assertEquals("5001", chat.authenticatedUserId)

        // The only conversation created, which is why the list's adapter is expected to hold one
        // item.
        chat.newConversation("agent-7")
        val open = Intent(Intent.ACTION_VIEW, Uri.parse("messaging://fairfax.domain.com/"))
        // Resolves the messaging URI through the manifest to confirm that
        // ConversationsListActivity is the activity that handles it.
        assertEquals(ConversationsListActivity::class.java.name, app.packageManager.resolveActivity(open, 0)?.activityInfo?.name)
        val list = Robolectric.buildActivity(ConversationsListActivity::class.java, open).setup().get()
        // Lets posted work run so the list's adapter is filled before it is counted.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, list.findViewById<AtlasConversationsRecyclerView>(R.id.conversations_list).adapter!!.itemCount)
    }

    @Test
    fun signedOutTheConversationsListAsksForSignIn() {
        val inbox = app.getObjectFromGraph(InboxHelper::class.java)

        inbox.enableMessenger()
        val list = Robolectric.buildActivity(ConversationsListActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("messaging://fairfax.domain.com/"))).setup().get()

        // No account was saved in this test, so the client stays unauthenticated.
        assertFalse(inbox.messengerHelper.mLayerClient.isAuthenticated)
        // The list is expected to have started MembershipActivity for a result rather than showing
        // conversations.
        assertEquals(MembershipActivity::class.java.name, shadowOf(list).nextStartedActivityForResult.intent.component!!.className)
    }
}
