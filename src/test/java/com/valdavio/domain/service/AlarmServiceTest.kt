package com.valdavio.domain.service

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.lite.pojo.adapter.HistoryEntryType
import com.valdavio.domain.managers.HistoryManager
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The older app's alarm service, started by its manifest entry as its send-history intent starts it: it takes its
 * members from the Dagger 1 object graph that the application hosts and sends the signed-in member's viewed
 * listings to the server.
 */
@RunWith(RobolectricTestRunner::class)
class AlarmServiceTest {

    private lateinit var server: ApiStubServer
    private val app = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun setUp() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        app.debugRestart()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun sendsTheSignedInMembersViewedListings() {
        signIn()
        app.getObjectFromGraph(HistoryManager::class.java).track(2018000001, HistoryEntryType.VISITED)

        startSendHistory()

        awaitUntil { server.viewHistory().isNotEmpty() }
        assertEquals(setOf(2018000001L), server.viewHistory())
    }

    @Test
    fun sendsNothingWhenSignedOut() {
        app.getObjectFromGraph(HistoryManager::class.java).track(2018000001, HistoryEntryType.VISITED)

        startSendHistory()

        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptySet<Long>(), server.viewHistory())
    }

    private fun signIn() {
        SharedPreferenceAccountStorage(
            app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE)
        ).saveAccount(
            DomainAccount(
                server.signIn("alex.taylor@example.invalid", "harbour-view-1"), 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid",
                "Taylor", "Alex", "alex.taylor@example.invalid", null, null, null
            )
        )
        // The app starts again with the member stored, as after a sign-in.
        app.debugRestart()
    }

    /** As the alarm fires it: the service from its manifest entry, handed its send-history intent. */
    private fun startSendHistory() {
        val intent = AlarmService.getSendHistoryIntent(app)
        val resolved = app.packageManager.resolveService(intent, 0)
        assertEquals(AlarmService::class.java.name, resolved?.serviceInfo?.name)
        Robolectric.buildIntentService(AlarmService::class.java, intent).create().get().onHandleIntent(intent)
    }

    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
