/*
 * Starts the launcher activity under Robolectric and checks which screen it opens next. Each test
 * points the app at a fresh stub server and restarts it. The nested shadow makes Play services
 * report success, and the instrumentedPackages entry lets Robolectric shadow that library class.
 * waitForNextActivity advances the main looper until the launcher starts an activity, so the
 * launcher's asynchronous loading has time to finish. A stored intro-shown value sends the
 * launcher to the main screen instead of the intro, and a search link also leaves its request in
 * the graph's SearchService.
 */
package com.valdavio.domain.ui

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtilLight
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.managers.DomainDBMgr
import com.valdavio.domain.service.SearchService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The older launcher, from its manifest entry: it loads the app (its DOMAIN store) and opens the intro while it is
 * due. The device here has Play services (the shadow below), which the launcher needs before it loads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DomainMainTest.PlayServicesPresent::class], instrumentedPackages = ["com.google.android.gms.common"])
class DomainMainTest {

    /**
     * Replaces the static availability check so it returns SUCCESS whatever the context or minimum
     * version.
     */
    @Implements(GooglePlayServicesUtilLight::class)
    class PlayServicesPresent {
        companion object {
            @JvmStatic @Implementation
            fun isGooglePlayServicesAvailable(context: Context, minVersion: Int): Int = ConnectionResult.SUCCESS
        }
    }

    private lateinit var server: ApiStubServer
    private val app = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun setUp() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        // Runs after the URLs are committed, so the restarted app reads the stub server's
        // addresses.
        app.debugRestart()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theLauncherLoadsTheAppsStoreAndOpensTheIntro() {
        val intent = Intent(app, DomainMain::class.java)
        // Confirms that the explicit intent resolves to the manifest entry before the activity is
        // built.
        assertEquals(DomainMain::class.java.name, app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        val launcher = Robolectric.buildActivity(DomainMain::class.java, intent).setup().get()

        val next = waitForNextActivity(launcher)

        assertEquals(IntroActivity::class.java.name, next.component!!.className)
        // The store that the older managers use is open (the keyword is written in the background).
        DomainDBMgr.saveRecentKeyword("pool")
        // Polls for up to 5 seconds, 50 ms apart, then asserts the exact list, so a missing or
        // duplicated keyword still fails.
        val deadline = System.currentTimeMillis() + 5_000
        while (DomainDBMgr.getRecentKeywords().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals(listOf("pool"), DomainDBMgr.getRecentKeywords())
    }

    @Test
    fun onceTheIntroWasShownTheLauncherOpensTheMainScreen() {
        app.getSharedPreferences("com.valdavio.domain_preferences", Context.MODE_PRIVATE).edit()
            .putInt("PREFERENCE_INTRO_SHOWN", 3128).commit()
        // The intro-shown preference is committed just above, before the launcher starts and reads
        // it.
        val launcher = Robolectric.buildActivity(DomainMain::class.java, Intent(app, DomainMain::class.java)).setup().get()

        assertEquals(MainActivity::class.java.name, waitForNextActivity(launcher).component!!.className)
        // The launcher must also finish itself after handing off to the main screen.
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun aSearchLinkRunsItsSearchThenOpensTheMainScreen() {
        app.getSharedPreferences("com.valdavio.domain_preferences", Context.MODE_PRIVATE).edit()
            .putInt("PREFERENCE_INTRO_SHOWN", 3128).commit()
        // After each launch below, the test reads the launcher's search from this object's
        // currentSearchRequest.
        val searches = app.getObjectFromGraph(SearchService::class.java)

        // A desktop site link runs the search as the link gives it; a mobile site link overrides the original search.
        for ((link, overrides) in listOf("https://www.homefinder.example/Search/rent/suburb/Bondi?sort=price-asc" to false,
            "https://m.homefinder.example/searchresults/rent/suburb/Bondi?sort=price-asc" to true)) {
            // Each link gets a launcher of its own, with the link as the intent's data.
            val launcher = Robolectric.buildActivity(DomainMain::class.java,
                Intent(app, DomainMain::class.java).setData(android.net.Uri.parse(link))).setup().get()

            assertEquals(MainActivity::class.java.name, waitForNextActivity(launcher).component!!.className)
            val request = searches.currentSearchRequest
            // The request keeps the whole link lower-cased; for example,
            // ".../Search/rent/suburb/Bondi?sort=price-asc" is expected as
            // ".../search/rent/suburb/bondi?sort=price-asc".
            assertEquals(link.lowercase(), request.deepLinkQuery)
            assertEquals(overrides, request.shouldOverrideOriginal())
            // The link doubles as the failure message, naming which of the two links failed.
            assertEquals(link, 1, request.searchCriteria.quickSearchLocationList.size) // Bondi, once
        }
    }

    /**
     * Returns the first intent the launcher starts. Each pass advances the main looper's clock by
     * 500 ms so delayed posts run too, and the loop gives up with an AssertionError after 30
     * seconds.
     */
    private fun waitForNextActivity(launcher: DomainMain): Intent {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            shadowOf(launcher).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("The launcher opened nothing")
    }
}
