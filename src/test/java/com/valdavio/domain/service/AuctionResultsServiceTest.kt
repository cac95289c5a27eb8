/*
 * Runs AuctionResultsService's periodic task once against ApiStubServer and reads the outcome from
 * the shadow NotificationManager and the "com.valdavio.domain_preferences" file. That file holds
 * the last announced results version and the on/off switch for the check. On a first run the
 * service announces the results, stores their version and turns the check off. When that version
 * is already stored, no notification is posted.
 */
package com.valdavio.domain.service

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.google.android.gms.gcm.TaskParams
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The periodic auction-results check (the manifest's GCM task service) against the stub server, whose sales
 * results came out 2026-12-12T18:00:00.
 */
@RunWith(RobolectricTestRunner::class)
class AuctionResultsServiceTest {

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()
    /**
     * Each getter reads afresh, so the values reflect the application of the current test.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val userPrefs get() = app.getSharedPreferences("com.valdavio.domain_preferences", Context.MODE_PRIVATE)
    /**
     * Null until a version has been stored, as on a first run.
     */
    private fun lastResults() = userPrefs.getString(app.getString(R.string.pref_last_auction_results), null)
    private fun setLastResults(version: String) =
        userPrefs.edit().putString(app.getString(R.string.pref_last_auction_results), version).commit()
    /**
     * Defaults to true, so a check that has never been set counts as on.
     */
    private fun checkOn() = userPrefs.getBoolean(app.getString(R.string.pref_auction_results), true)

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl()).commit()
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * setupService creates the service, and onRunTask is called directly with the periodic-check
     * tag and no extras.
     */
    private fun runCheck() = Robolectric.setupService(AuctionResultsService::class.java)
        .onRunTask(TaskParams(AuctionResultsService.TAG_TASK_PERIODIC_CHECK, null))

    @Test
    fun theFirstResultsOutAreAnnouncedAndTheCheckThenStops() {
        runCheck()

        val notification = notifications.getNotification(AuctionResultsService.NOTIFICATION_TAG,
            AuctionResultsService.NOTIFICATION_REQUEST_CODE)
        assertEquals(app.getString(R.string.auction_results_notification_title), shadowOf(notification).contentTitle)
        // The body's date is expected as "12 Dec 2026", the day of the version
        // 2026-12-12T18:00:00.
        assertEquals(app.getString(R.string.auction_results_notification_body, "12 Dec 2026"),
            shadowOf(notification).contentText)
        // The version is kept, and the first announcement switches the check off.
        assertEquals("2026-12-12T18:00:00", lastResults())
        assertFalse(checkOn())
    }

    @Test
    fun resultsAlreadyAnnouncedAreNotAnnouncedAgain() {
        // Seeds the same version the stub server reports, so the results count as already
        // announced.
        setLastResults("2026-12-12T18:00:00")

        runCheck()

        // Looked up with the same tag and request code the first test finds the notification
        // under.
        assertNull(notifications.getNotification(AuctionResultsService.NOTIFICATION_TAG,
            AuctionResultsService.NOTIFICATION_REQUEST_CODE))
    }
}
