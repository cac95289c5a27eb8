/*
 * Starts each older drawer screen from its manifest entry under Robolectric and checks what it
 * shows. setUp starts the stub server, stores its URLs, restarts the app and runs the app loader,
 * waiting up to 5 seconds for it. The shortlist tests either seed PropertyMgr's "SHORTLIST" list
 * with listings built by listing(), or put a listing on the server and let the screen sync it.
 * They then read the category spinner's page labels and search the view tree for shown text.
 * start() checks manifest resolution before building each activity.
 */
package com.valdavio.domain.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import au.com.solsalio.common.exceptions.CannotCompleteException
import au.com.solsalio.common.interfaces.OnProcessComplete
import au.com.solsalio.common.interfaces.ProcessFailed
import com.valdavio.domain.DomainAppLoader
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.managers.PropertyMgr
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import com.valdavio.domain.ui.listings.ShortlistViewerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * The older drawer screens, each started from its manifest entry (the flat navigation bar and the menu open them).
 */
@RunWith(RobolectricTestRunner::class)
class OlderDrawerScreensTest {

    /**
     * Started and stopped once per test; lateinit because setUp assigns it.
     */
    private lateinit var server: ApiStubServer
    private val app = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun setUp() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        // debugRestart runs before loadApp, so the loader works on the restarted app.
        app.debugRestart()
        // The older launcher has loaded the app (its DOMAIN store, whose unread count the flat navigation bar shows).
        loadApp()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theFavouritesScreenShowsItsPlace() {
        // Passes only if the favourites fragment's container is in the layout and the screen has
        // not finished itself.
        val favourites = start(FavouriteActivity::class.java)
        assertNotNull(favourites.findViewById<View>(R.id.favorites_fragment))
        assertFalse(favourites.isFinishing)
    }

    @Test
    fun theVendorFeedScreenStarts() {
        assertFalse(start(StreamActivity::class.java).isFinishing)
    }

    @Test
    fun savedSearchesSaysThereAreNoneOnceTheAppIsLoaded() {
        val screen = start(SavedSearchActivity::class.java)
        // The empty-state text appears only after the screen loads, so this polls for up to 5
        // seconds; isShown also requires every ancestor to be visible.
        val deadline = System.currentTimeMillis() + 5_000
        while (textShown(screen.window.decorView, app.getString(R.string.no_saved_searches))?.isShown != true
            && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(true, textShown(screen.window.decorView, app.getString(R.string.no_saved_searches))?.isShown)
    }

    @Test
    fun theShortlistShowsItsPagesAndOpensTheirMap() {
        // The graph's properties manager, which holds the older screens' listings.
        app.getObjectFromGraph(PropertyMgr::class.java)

        // No listings are seeded here, so the shortlist starts empty.
        val shortlist = start(ShortlistViewerActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        // With nothing shortlisted, the spinner's first page counts 0.
        assertEquals("All Properties (0)", shortlist.findViewById<Spinner>(R.id.searchListing_cmbCategory).getItemAtPosition(0))
        assertEquals(true, textShown(shortlist.window.decorView, app.getString(R.string.shortlist_empty))?.isShown)

        // The map item (the list's pages are on this screen, so it offers the map).
        shortlist.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(1, 0)
        // The started intent must name the map activity, and the map must then build with that
        // intent without finishing itself.
        val map = shadowOf(shortlist).nextStartedActivity
        assertEquals(DomainMapActivity::class.java.name, map.component!!.className)
        assertFalse(Robolectric.buildActivity(DomainMapActivity::class.java, map).setup().get().isFinishing)
    }

    @Test
    fun theShortlistHasAPageForEachInspectionDayInOrder() {
        // day1 is tomorrow at hour 9 (minutes as now), and day2 is the day after at the same time.
        val day1 = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, 1); set(java.util.Calendar.HOUR_OF_DAY, 9) }
        val day2 = (day1.clone() as java.util.Calendar).apply { add(java.util.Calendar.DAY_OF_MONTH, 1) }
        val properties = app.getObjectFromGraph(PropertyMgr::class.java)
        // One listing is open on the second day only; the other on both, its second-day time added first.
        properties.addProperty("SHORTLIST", listing(2018000001, day2))
        // Listing 2's inspections are added day2 first, yet the expected labels put day1 first, so
        // pages follow date order rather than insertion order.
        properties.addProperty("SHORTLIST", listing(2018000002, day2, day1))

        val shortlist = start(ShortlistViewerActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()

        val pages = shortlist.findViewById<Spinner>(R.id.searchListing_cmbCategory)
        val format = java.text.SimpleDateFormat("EEEE dd MMM yyyy")
        // Each label is the formatted date followed directly by its count in brackets: day1 has 1
        // listing, day2 has 2, and the first page counts both listings once.
        assertEquals(listOf("All Properties (2)", format.format(day1.time) + "(1)", format.format(day2.time) + "(2)"),
            (0 until pages.count).map { pages.getItemAtPosition(it) })
    }

    @Test
    fun aDayPageListsItsInspectionsWithNoClashAndNoHiddenCountAndAListingWithoutAPriceStillShows() {
        // nine is tomorrow at 9 and noon is three hours later; each inspection lasts 30 minutes,
        // so the two cannot overlap.
        val nine = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, 1); set(java.util.Calendar.HOUR_OF_DAY, 9) }
        val noon = (nine.clone() as java.util.Calendar).apply { add(java.util.Calendar.HOUR_OF_DAY, 3) }
        val properties = app.getObjectFromGraph(PropertyMgr::class.java)
        properties.addProperty("SHORTLIST", listing(2018000001, nine))
        // This listing has no instructions and so no display price, yet its address must still
        // show.
        properties.addProperty("SHORTLIST", listing(2018000002, noon).apply { instructions = null })

        val shortlist = start(ShortlistViewerActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, textShown(shortlist.window.decorView, "2018000002 Crown Street, Sydney NSW 2000")?.isShown)

        // Page 1 is the single day on which both inspections fall.
        shortlist.findViewById<Spinner>(R.id.searchListing_cmbCategory).setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        // Three hours apart: the two inspections and no clash row between them, and nothing is hidden.
        val fragment = shortlist.supportFragmentManager.findFragmentById(R.id.fragment_shortlist) as com.valdavio.domain.ui.listings.ShortlistFragment
        // The day page's adapter holds exactly the two inspection rows, with no extra row between
        // them.
        assertEquals(2, fragment.getAdapterByIndex(1).count)
        // The hidden-count text counts as absent whether it is missing or present but not shown.
        assertEquals(null, textShown(shortlist.window.decorView, "2 properties hidden.")?.takeIf { it.isShown })
    }

    @Test
    fun aSignedInMemberKeepingTheOlderShortlistSeesTheirListingsFromTheServer() {
        // Puts listing 2018000001 on the server shortlist before sign-in; the stub answers 204, a
        // success with no body.
        assertEquals(204, call("PUT", "/v1/shortlist/2018000001"))
        // signIn restarts the app, so the preference below is written after that restart.
        signIn()
        // The member has switched the new shortlist off, so the older viewer keeps them.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit().putBoolean("PREF_NEW_SHORTLIST_ENABLED", false).commit()
        // The loop below polls this manager's cached SHORTLIST count to tell when the sync has
        // landed.
        val properties = app.getObjectFromGraph(PropertyMgr::class.java)

        // The screen syncs the member's shortlist from the server, and its list shows it once the sync completes.
        val screen = Robolectric.buildActivity(ShortlistViewerActivity::class.java, Intent(app, ShortlistViewerActivity::class.java)).setup()
        val deadline = System.currentTimeMillis() + 5_000
        // Waits until at least one listing is cached or 5 seconds pass, then idles once more so
        // the list built from the cache is drawn.
        while (properties.getCachedPropertyCount("SHORTLIST") == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()

        val shortlist = screen.get()
        assertFalse(shortlist.isFinishing)
        val pages = shortlist.findViewById<Spinner>(R.id.searchListing_cmbCategory)
        assertEquals("All Properties (1)", pages.getItemAtPosition(0))
        // The listing's coming inspection has its day's page.
        assertEquals(2, pages.count)
        assertTrue((pages.getItemAtPosition(1) as String).endsWith("(1)"))
        assertEquals(true, textShown(shortlist.window.decorView, "14 Crown Street, Sydney NSW 2000")?.isShown)
        // The price and address come from the server's listing, since nothing was seeded locally
        // in this test.
        assertEquals(true, textShown(shortlist.window.decorView, "$1,904,600")?.isShown)
    }

    /**
     * Builds a Property whose address is the id followed by " Crown Street, Sydney NSW 2000",
     * priced "Auction", with one 30-minute inspection per start time given.
     */
    private fun listing(id: Int, vararg inspections: java.util.Calendar) = com.valdavio.domain.properties.Property().apply {
        setId(id)
        address = com.valdavio.domain.pojo.Address().apply { displayableAddress = "$id Crown Street, Sydney NSW 2000" }
        instructions = com.valdavio.domain.lite.pojo.adapter.Instructions().apply { displayPrice = "Auction" }
        inspectionDates = inspections.map { start ->
            com.valdavio.domain.pojo.rest.Inspection().apply {
                startDate = start
                endDate = (start.clone() as java.util.Calendar).apply { add(java.util.Calendar.MINUTE, 30) }
            }
        }
        setIsFavourite(true)
    }

    /**
     * Runs DomainAppLoader and waits up to 5 seconds for its completion callback, idling the main
     * looper every 20 ms. A timeout returns without failing and leaves later asserts to catch it.
     */
    private fun loadApp() {
        var loaded = false
        DomainAppLoader(app, object : OnProcessComplete {
            override fun onProcessComplete(token: Int, result: Any?) { loaded = true }
            // A failure callback throws, so a loader failure fails the test instead of being
            // ignored.
            override fun onProcessFailed(token: Int, why: CannotCompleteException?, vararg results: ProcessFailed?) = throw AssertionError(why)
            override fun onProgressUpdate(token: Int, progress: Int) {}
        }).execute()
        val deadline = System.currentTimeMillis() + 5_000
        while (!loaded && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Stores an account holding a token from the stub server's sign-in, then restarts the app so
     * it starts signed in.
     */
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
        app.debugRestart()
    }

    /**
     * Sends an authorised request and returns only the HTTP status code; the body is never read.
     */
    private fun call(method: String, path: String) =
        (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).apply { requestMethod = method; setRequestProperty("Authorization", server.signIn("alex.taylor@example.invalid", "harbour-view-1")) }.responseCode

    /**
     * Fails early unless the explicit intent resolves to the manifest entry of the same class
     * name, then builds the activity through setup.
     */
    private fun <T : Activity> start(type: Class<T>): T {
        val intent = Intent(app, type)
        assertEquals(type.name, app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly; the lazy sequence
     * stops at the first match, and null means none was found.
     */
    private fun textShown(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { textShown(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }
}
