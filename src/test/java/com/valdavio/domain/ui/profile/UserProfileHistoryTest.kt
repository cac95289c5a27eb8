/*
 * Robolectric tests of the profile screen's tabs against a stub server. Before each test, the
 * server's address is committed as the adapter URL, the app is restarted, and its tracking
 * permission check is started. viewListing records a visit through the tracking manager and waits
 * until the history file holds it. Each test then builds the screen and waits for text on the
 * pager tabs with waitForText, built on waitFor's polling and texts' view walk. rowOf climbs from
 * a found text view to its list row, so a whole row can be clicked.
 */
package com.valdavio.domain.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.propertydetails.PropertyDetailsActivityV2
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.basefeature.pojo.adapter.ListingType
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import com.valdavio.domain.ui.UserProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The profile's tabs: the listings the member viewed, looked up on the server, the enquiries, and the member's details. */
@RunWith(RobolectricTestRunner::class)
class UserProfileHistoryTest {

    private lateinit var server: ApiStubServer
    /**
     * A getter, so the context is looked up on every access.
     */
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        // Only the adapter URL is pointed at the stub; no GraphQL URL is set here.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        app.debugRestart()
        // At start the app asks the server whether it may track (the history is one of its trackers).
        app.gdprCheck.initialise()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun aViewedListingIsListedWithItsAddressAndOpensItsDetails() {
        // Recorded before the screen is built, so the viewed tab loads with one entry.
        viewListing(2018000001L)
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()

        // Waits until a shown row's text starts with the listing's street; the click goes to the
        // list row, not the text view.
        val address = waitForText(profile.window.decorView) { it.startsWith("14 Crown Street") }
        rowOf(address).performClick()

        val next = shadowOf(profile).nextStartedActivity
        assertEquals(PropertyDetailsActivityV2::class.java.name, next.component!!.className)
        // The default 0 makes a missing id extra fail.
        assertEquals(2018000001L, next.getLongExtra(PropertyDetailsActivityV2.EXTRA_PROPERTY_ID, 0))
    }

    @Test
    fun withNothingViewedOrSentEachTabSaysSo() {
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        waitForText(profile.window.decorView) { it == app.getString(R.string.error_no_history) }

        // Page 1 is the enquiries tab, and it must show its own empty message.
        profile.findViewById<android.support.v4.view.ViewPager>(R.id.pager).currentItem = 1
        waitForText(profile.window.decorView) { it == app.getString(R.string.error_no_enquiries) }
    }

    @Test
    fun aServerFailureIsShownOnTheViewedTab() {
        viewListing(2018000001L)
        // The visit is already recorded, so the profile's later lookup of that listing is made
        // after the server has stopped.
        server.stop()
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        waitForText(profile.window.decorView) { it == app.getString(R.string.error_failed_to_retrieve_history) }
    }

    @Test
    fun theProfileCardOpensTheMembersDetails() {
        // Sign-in stores the member's account.
        SharedPreferenceAccountStorage(
            app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE)
        ).saveAccount(
            DomainAccount(
                server.signIn("alex.taylor@example.invalid", "harbour-view-1"), 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid",
                "Taylor", "Alex", "alex.taylor@example.invalid", "2010", "Surry Hills", null
            )
        )
        app.debugRestart()
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()

        // Clicking the card moves the pager to page 2, the details tab, which shows the stored
        // suburb.
        profile.findViewById<View>(R.id.profile_card_container).performClick()

        assertEquals(2, profile.findViewById<android.support.v4.view.ViewPager>(R.id.pager).currentItem)
        waitForText(profile.window.decorView) { it == "Surry Hills" }
    }

    /**
     * As a details screen tracks its listing: the tracking managers' history records the visit, once the
     * server has allowed tracking (calls made before are dropped).
     */
    private fun viewListing(id: Long) {
        // The history the tracking manager writes in the app's files directory.
        val history = File(app.filesDir, "view_history.json")
        // screen is called on every poll because calls made before tracking is allowed are
        // dropped; polling ends once the file holds the id.
        waitFor {
            DomainApplication.mainComponent.getDomainTrackingManager().screen("Property Details", ListingType.PROPERTY, id)
            history.exists() && history.readText().contains(id.toString())
        }
    }

    /**
     * Walks up parents until the direct parent is a RecyclerView of either package; that child is
     * the row.
     */
    private fun rowOf(view: View): View = if (view.parent is androidx.recyclerview.widget.RecyclerView ||
        view.parent is android.support.v7.widget.RecyclerView) view else rowOf(view.parent as View)

    /**
     * The match is checked twice, so a view that stops matching between the checks makes first()
     * throw.
     */
    private fun waitForText(root: View, match: (String) -> Boolean): TextView {
        waitFor { texts(root).any { it.isShown && match(it.text.toString()) } }
        return texts(root).first { it.isShown && match(it.text.toString()) }
    }

    /** The condition is not asked again once met: viewListing's records a visit each time, rewriting the file it reads. */
    private fun waitFor(done: () -> Boolean) {
        // Up to 30 s, with 20 ms sleeps and main-looper idles between checks; the final assertion
        // fails the test on timeout.
        val end = System.currentTimeMillis() + 30_000
        var met = done()
        while (!met && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            met = done()
        }
        assertTrue("timed out", met)
    }

    /**
     * Every TextView under the view, in depth-first order, the view itself first.
     */
    private fun texts(view: View): List<TextView> = (if (view is TextView) listOf(view) else emptyList()) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
}
