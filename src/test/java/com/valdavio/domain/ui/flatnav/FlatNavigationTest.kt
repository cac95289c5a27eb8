/*
 * Robolectric tests that start screens through their manifest entries, tap the flat navigation
 * bar's tabs or a drawer row, and check which activity each tap starts and what the opened screen
 * shows. Before each test, loadTheApp starts a stub server, commits its URLs to the
 * "domainApplication" preferences, restarts the app, and runs the loader on the calling thread, so
 * its store is open before any screen is built. start, tap and textShown are shared by the tests,
 * and tap finds a tab only through its title text. Tests that wait on background work alternate
 * idling the main looper with short sleeps until a deadline.
 */
package com.valdavio.domain.ui.flatnav

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.Intent
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.propertydetails.PropertyDetailsActivityV2
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import au.com.solsalio.common.exceptions.CannotCompleteException
import au.com.solsalio.common.interfaces.OnProcessComplete
import au.com.solsalio.common.interfaces.ProcessFailed
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valdavio.domain.DomainAppLoader
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.FeedReactActivity
import com.valdavio.domain.R
import com.valdavio.domain.data.DataModule
import com.valdavio.domain.managers.DomainDBMgr
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import com.valdavio.domain.ui.AuctionResultsActivity
import com.valdavio.domain.ui.FavouriteActivity
import com.valdavio.domain.ui.NotificationActivity
import com.valdavio.domain.ui.listings.ShortlistViewerActivity
import com.valdavio.domain.ui.notifications.NotificationDataModel
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.Executor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The older app's flat navigation bar and the screens it opens, each started from its manifest entry. */
@RunWith(RobolectricTestRunner::class)
class FlatNavigationTest {

    /**
     * JUnit makes a new instance for each test, so this is read again for every test.
     */
    private val app = ApplicationProvider.getApplicationContext<DomainApplication>()

    /**
     * Set in loadTheApp; reading it before then throws.
     */
    private lateinit var server: ApiStubServer

    /** The bar counts the unread alerts in the older app's store, which its loader opens; the app's servers are the stub server. */
    @Before
    fun loadTheApp() {
        // Started first because the next step stores its URLs.
        server = ApiStubServer.start()
        // commit writes synchronously, so both URLs are stored before the restart below.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        // Comes after the URLs are committed, so whatever it rebuilds sees the stub server's
        // addresses.
        app.debugRestart()
        // The listener ignores every callback; the executor's run-in-place lambda makes the
        // loader's work finish before this call returns.
        DomainAppLoader(app, object : OnProcessComplete {
            override fun onProcessComplete(token: Int, result: Any?) {}
            override fun onProcessFailed(token: Int, why: CannotCompleteException?, vararg results: ProcessFailed?) {}
            override fun onProgressUpdate(token: Int, progress: Int) {}
        }).executeOnExecutor(Executor { it.run() })
    }

    /**
     * Stops each test's server, so the next test starts its own.
     */
    @After
    fun stopTheServer() = server.stop()

    @Test
    fun theMoreScreenShowsItsMenuAndProfileAboveTheBar() {
        val more = start(MoreActivity::class.java)

        // The cast throws if the container is empty or holds another fragment type, so a wrong
        // fragment fails here before the assertion.
        assertNotNull(more.supportFragmentManager.findFragmentById(R.id.more_menu_container) as MoreMenuFragment)
        assertNotNull(more.supportFragmentManager.findFragmentById(R.id.more_profile_container) as MoreProfileFragment)
        assertNotNull(textShown(more.findViewById(R.id.flat_navigation_bar), app.getString(R.string.flat_nav_bar_title_search)))
    }

    @Test
    fun aTappedTabStartsTheScreenItNames() {
        val more = start(MoreActivity::class.java)

        // component!! fails the test if the tap started nothing. The next assertion expects the
        // device-kept shortlist viewer when no account is stored.
        assertEquals(NotificationActivity::class.java.name, tap(more, R.string.flat_nav_bar_title_alert).component!!.className)
        // Signed out, the shortlist is the one kept on the device.
        assertEquals(ShortlistViewerActivity::class.java.name, tap(more, R.string.flat_nav_bar_title_shortlist).component!!.className)
    }

    @Test
    fun aSignedInMemberOpensTheirShortlistFromTheBarAndSeesTheirListings() {
        // The member has shortlisted two listings, the second last.
        listOf(2018000001L, 2018000002L).forEach {
            // Each POST sends an empty body (doOutput, then the stream is closed) with signIn's
            // result as the Authorization header, and must answer 204.
            assertEquals(204, (URL(server.baseUrl() + "/Shortlist.svc/addtoshortlist/$it").openConnection() as HttpURLConnection)
                .apply { requestMethod = "POST"; setRequestProperty("Authorization", server.signIn("alex.taylor@example.invalid", "harbour-view-1")); doOutput = true; outputStream.close() }.responseCode)
        }
        // Stores the signed-in account; the restart after it makes the app start again with that
        // account.
        SharedPreferenceAccountStorage(
            app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE), app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE)
        ).saveAccount(DomainAccount(server.signIn("alex.taylor@example.invalid", "harbour-view-1"), 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid", "Taylor", "Alex", "alex.taylor@example.invalid", null, null, null))
        app.debugRestart()

        // With an account stored, the shortlist tab leads to FavouriteActivity instead of the
        // viewer seen in aTappedTabStartsTheScreenItNames.
        val tab = tap(start(MoreActivity::class.java), R.string.flat_nav_bar_title_shortlist)
        assertEquals(FavouriteActivity::class.java.name, tab.component!!.className)
        // Built from the tab's own intent, so any extras the bar set are kept.
        val list = Robolectric.buildActivity(FavouriteActivity::class.java, tab).setup().get().findViewById<ListView>(android.R.id.list)
        // Polls for at most 5 s. On timeout the loop just ends, and the row assertion below fails
        // on the shorter list.
        val deadline = System.currentTimeMillis() + 5_000
        while (list.adapter.count < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // Newest in the shortlist first, each row with its address and price.
        val rows = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
        // Splitting on the first comma keeps only the street part of the address. Row 0 must be
        // the listing shortlisted second, 2018000002, which the click below also expects.
        assertEquals(
            listOf("3/27 Glebe Point Street" to "$1,770,000", "14 Crown Street" to "$1,904,600"),
            rows.map { it.findViewById<TextView>(R.id.address).text.split(",")[0] to it.findViewById<TextView>(R.id.property_price).text.toString() })

        // A tapped listing opens its details.
        list.performItemClick(rows[0], 0, list.adapter.getItemId(0))
        // The list's context is the activity, so its shadow records the started intent.
        val details = shadowOf(list.context as Activity).nextStartedActivity
        assertEquals(PropertyDetailsActivityV2::class.java.name, details.component!!.className)
        // The default 0 makes a missing extra fail the comparison.
        assertEquals(2018000002L, details.getLongExtra(PropertyDetailsActivityV2.EXTRA_PROPERTY_ID, 0))
    }

    @Test
    fun aSellerWithAFeedGetsTheFeedTabInPlaceOfSavedSearches() {
        // The flag is set only as a remote-config default, before the screen is built.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("RnFeedEnabled" to true))
        // This slug must come back as the feed tab's EXTRA_FEED_ID (see below).
        app.getSharedPreferences(DataModule.FEED_PREFERENCE_NAME, Context.MODE_PRIVATE).edit().putString("sellerPropertySlug", "12-smith-st").commit()
        val more = start(MoreActivity::class.java)

        // textShown returns null when no view in the bar has exactly this text.
        assertNull(textShown(more.findViewById(R.id.flat_navigation_bar), app.getString(R.string.flat_nav_bar_title_saved_search)))
        val feed = tap(more, R.string.flat_nav_bar_title_feed)
        assertEquals(FeedReactActivity::class.java.name, feed.component!!.className)
        assertEquals("12-smith-st", feed.getStringExtra(FeedReactActivity.EXTRA_FEED_ID))
    }

    @Test
    fun theAlertsTabCountsTheUnreadAlertsUntilTheyAreRead() {
        // The store finds a new alert's id by its time, so the alerts come a few milliseconds apart, as pushes do.
        val alerts = (1..7).map { Thread.sleep(3); DomainDBMgr.saveShortlistNotification("Price change", "12 Smith St", null, 2018000000 + it) }
        // A controller rather than start(), so the same screen can be paused and resumed below.
        val more = Robolectric.buildActivity(MoreActivity::class.java).setup()
        val bar = more.get().findViewById<View>(R.id.flat_navigation_bar)
        // The text must be exactly " 7 ", spaces included: seven saved alerts, all unread.
        assertEquals(View.VISIBLE, textShown(bar, " 7 ")!!.visibility)

        alerts.forEach { DomainDBMgr.updateNotificationReadState(it, NotificationDataModel.READ_STATE.READ) }
        // The bar recounts only when the screen resumes, so the same badge view is checked again
        // afterwards.
        more.pause().resume()

        assertEquals(View.GONE, textShown(bar, " 7 ")!!.visibility)
    }

    @Test
    fun theDrawerMenuOpensTheScreenItNamesOnceTheDrawerHasClosed() {
        val favourites = start(FavouriteActivity::class.java)
        favourites.showDrawer(Gravity.START)
        // Lets the opening slide finish before a menu row is clicked.
        settle(favourites)

        favourites.findViewById<View>(R.id.main_menu_auction_results).performClick()
        // The second settle lets the drawer close, which is when the screen is started.
        settle(favourites)

        assertEquals(AuctionResultsActivity::class.java.name, shadowOf(favourites).nextStartedActivity.component!!.className)
    }

    /** Lets the drawer's slide run its frames. */
    private fun settle(activity: Activity) = repeat(40) {
        // Each pass draws into a 480×800 bitmap and then advances 16 ms. Forty passes give about
        // 640 ms of animation time.
        activity.window.decorView.draw(Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    private fun <T : Activity> start(type: Class<T>): T {
        val intent = Intent(app, type)
        // Fails unless the manifest resolves the intent to this exact class; a missing entry
        // compares against null.
        assertEquals(type.name, app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun tap(activity: Activity, title: Int): Intent {
        (textShown(activity.findViewById(R.id.flat_navigation_bar), app.getString(title))!!.parent as View).performClick()
        // Runs the posted click handling before reading the started intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        // Null when nothing was started; callers dereference it with !!.
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Depth-first, first match wins, whole-text equality; null if nothing matches. The lazy
     * sequence stops at the first hit.
     */
    private fun textShown(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { textShown(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }
}
