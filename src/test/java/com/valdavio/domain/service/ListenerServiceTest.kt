/*
 * Drives the wearable listener service with a fake watch message and then checks the stub server's
 * shortlist. setUp starts the stub server, points the app's preferences at its GraphQL and REST
 * URLs, stores a signed-in account and restarts the app; tearDown stops the server. The test first
 * checks that the manifest resolves the message intent to the service. It then builds the service
 * through Robolectric, hands it the message, and polls the server's shortlist over HTTP until the
 * listing id appears or 30 seconds pass, idling the main looper between polls.
 */
package com.valdavio.domain.service

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.google.android.gms.wearable.MessageEvent
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/**
 * The older app's watch listener, from its manifest entry: the watch's shortlist message shortlists the listing on
 * the server through the Dagger 1 graph's older REST client.
 */
@RunWith(RobolectricTestRunner::class)
class ListenerServiceTest {

    /**
     * Started in setUp and stopped in tearDown, once per test; lateinit because the start happens
     * after construction.
     */
    private lateinit var server: ApiStubServer
    private val app = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun setUp() {
        server = ApiStubServer.start()
        // commit writes synchronously, so both URLs are stored before debugRestart runs below.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        // The member is signed in: users.json's first, with the token the server's sign-in gave.
        SharedPreferenceAccountStorage(app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE))
            .saveAccount(DomainAccount(server.signIn("alex.taylor@example.invalid", "harbour-view-1"), 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid",
                "Taylor", "Alex", "alex.taylor@example.invalid", null, null, null))
        // Runs last, after both preference files are written, so the restarted app starts with the
        // stub server's URLs and the stored account.
        app.debugRestart()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theWatchsShortlistMessageShortlistsTheListing() {
        // The action and the wear URI path mirror a Wearable message delivery; setPackage limits
        // resolution to this app's own manifest entries.
        val delivery = Intent("com.google.android.gms.wearable.MESSAGE_RECEIVED", Uri.parse("wear://watch/start/shortlistproperty"))
            .setPackage(app.packageName)
        // Checked before anything is sent, so a failure here means the service is not registered
        // for this delivery rather than that shortlisting failed.
        assertEquals(ListenerService::class.java.name, app.packageManager.resolveService(delivery, 0)?.serviceInfo?.name)
        // create() runs onCreate, as the system would before any message arrives.
        val listener = Robolectric.buildService(ListenerService::class.java, delivery).create().get()

        // The message's data is the listing id as bytes, built by message() below.
        listener.onMessageReceived(message("/start/shortlistproperty", "2018000001"))

        // Shortlisting finishes asynchronously, so the test polls: each pass idles the main looper
        // to run posted work, then sleeps 20 ms, stopping once the id appears or after 30 seconds.
        val end = System.currentTimeMillis() + 30_000
        while (!shortlisted().contains("2018000001") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Asserted again after the loop, so a timeout fails here instead of passing silently.
        assertTrue(shortlisted().contains("2018000001"))
    }

    /**
     * Fetches the raw shortlist body with a token from a fresh sign-in; the caller matches the id
     * as text, so any occurrence of it counts.
     */
    private fun shortlisted() = URL(server.baseUrl() + "/v1/shortlist").openConnection()
        .apply { setRequestProperty("Authorization", server.signIn("alex.taylor@example.invalid", "harbour-view-1")) }
        .getInputStream().bufferedReader().readText()

    /**
     * A minimal MessageEvent with a fixed request id of 1 and source node "watch"; only the path
     * and data vary per call.
     */
    private fun message(path: String, data: String) = object : MessageEvent {
        override fun getRequestId() = 1
        override fun getPath() = path
        override fun getData() = data.toByteArray()
        override fun getSourceNodeId() = "watch"
    }
}
