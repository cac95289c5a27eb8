/*
 * Before each test, a stub API server is started and its URLs are stored under ApiModule's keys.
 * The app is then restarted and its user preference store is emptied. Each test opens a new Home
 * on the More tab, taps the Labs row and waits for the first switch to appear. It then toggles the
 * switch and opens another new Home to see whether the Labs row is shown. Views are found by
 * walking the whole window tree, and waitFor polls because the Labs screen can appear only after
 * posted or background work.
 */
package com.valdavio.domain.ui.domainlabs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import kotlinx.coroutines.runBlocking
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

/**
 * Labs as the More tab opens it: the user switches the new search on, and Labs, having nothing more to offer,
 * leaves the More menu; switched off again, it comes back.
 */
@RunWith(RobolectricTestRunner::class)
class DomainLabsTest {

    private lateinit var server: ApiStubServer
    /**
     * This is a getter, so it always returns the current application object, including after
     * debugRestart.
     */
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        // The stub URLs are stored before debugRestart, so the restarted app can read them.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        app.debugRestart()
        // The user's preferences live in one store per process; a test starts from none, as a fresh install does.
        runBlocking { app.userPreferenceDataStore.edit { it.clear() } }
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun fromTheMoreTabLabsSwitchesTheNewSearchOnAndLeavesTheMenu() {
        val home = moreTab()
        val labsEntry = labsEntry(home)!!
        labsEntry.performClick()
        // The switch is not there right after the tap, so the test polls for it.
        val newSearch = waitFor { views<SwitchCompat>(home.window.decorView).firstOrNull() }
        assertEquals(app.getString(R.string.domain_labs_feature_reinvent_search), newSearch.text.toString())
        // The store was cleared in @Before, so the new search starts switched off.
        assertFalse(newSearch.isChecked)

        newSearch.performClick()
        // Idling lets the switch's change be handled before the test checks for the Labs row.
        idle()

        assertTrue(newSearch.isChecked)
        // The check uses a newly launched Home, which builds its More menu from the stored
        // setting.
        assertEquals(null, labsEntry(moreTab()))
    }

    @Test
    fun switchedOffAgainTheNewSearchBringsLabsBackToTheMenu() {
        val home = moreTab()
        labsEntry(home)!!.performClick()
        val newSearch = waitFor { views<SwitchCompat>(home.window.decorView).firstOrNull() }
        newSearch.performClick()
        idle()
        // The second click turns the new search off again.
        newSearch.performClick()
        idle()

        assertFalse(newSearch.isChecked)
        assertTrue(labsEntry(moreTab()) != null)
    }

    private fun moreTab(): Activity {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        // Setting selectedItemId switches tabs as a tap on the More item would.
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.more
        idle()
        return home
    }

    /** The More menu's "Labs" row (its title followed by a badge), when shown. */
    private fun labsEntry(home: Activity): TextView? = views<TextView>(home.window.decorView)
        .firstOrNull { it.text.toString().trim() == app.getString(R.string.domain_labs) && it.isShown }

    /**
     * Runs every task that is due on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls up to 200 times, 25 ms apart, which gives about 5 s. Each round idles the main looper
     * and sleeps so other threads can move on. It returns the first non-null result, or fails the
     * test.
     */
    private fun <T : Any> waitFor(find: () -> T?): T {
        repeat(200) {
            idle()
            find()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("Nothing shown within 5 s")
    }

    private inline fun <reified T : View> views(root: View): List<T> = allViews(root).filterIsInstance<T>()

    /**
     * Pre-order walk: the view first, then each child's subtree in index order. A view that is not
     * a ViewGroup gives only itself.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())
}
