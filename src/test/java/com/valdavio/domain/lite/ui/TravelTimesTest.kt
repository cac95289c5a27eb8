/*
 * Drives the lite listing details screen against ApiStubServer and checks the travel-times card.
 * Before each test, the stub's adapter and maps URLs go into the "domainApplication" preferences,
 * the app is restarted and the package is flagged as an instant app. Each test opens one listing
 * and scrolls the RecyclerView until the directions card is bound. It fills the card's form,
 * clicks its action button and polls until a duration appears. waitFor does the polling and texts
 * collects text by id. The tests check the label, duration and distance text and the place saved
 * under PREFERENCES_LOCATIONS.
 */
package com.valdavio.domain.lite.ui

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.R
import com.valdavio.domain.lite.LiteApiModule
import com.valdavio.domain.lite.LiteApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Travel times on the lite listing details (`DirectionsRow`): a place added on the card's form is kept,
 * and its travel time and distance from the listing come from the directions service, here ApiStubServer's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LiteApplication::class)
class TravelTimesTest {

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<LiteApplication>()

    @Before
    fun pointTheLiteGraphAtTheStubServer() {
        server = ApiStubServer.start()
        // commit() writes synchronously, so both URLs are stored by the time debugRestart runs.
        app.getSharedPreferences("domainApplication", 0).edit().putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .putString(LiteApiModule.MAPS_API_URL_KEY, server.mapsApiUrl()).commit()
        app.debugRestart()
        // Sets the instant-app private flag on Robolectric's package info for this app; the !!
        // makes setup fail outright if that info has no applicationInfo.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.privateFlags = ApplicationInfo.PRIVATE_FLAG_INSTANT
    }

    @After
    fun stopServer() = server.stop()

    /**
     * An EXACTLY spec forces the list to a fixed size, so it can be measured and laid out without
     * a window.
     */
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    /** Lets the main thread and the network run until [found] gives a view, scrolling the list down if [scroll]: in small steps, so that the rows below the one looked for are not bound yet (the enquiry row's helper needs the full app's graph). */
    private fun <T> waitFor(list: RecyclerView, scroll: Boolean, found: () -> T?): T {
        // found is tried once before any idling, so a view that is already bound returns at once.
        // Otherwise the loop gives up after 30 seconds.
        val end = System.currentTimeMillis() + 30_000
        var result = found()
        while (result == null && System.currentTimeMillis() < end) {
            // Idling runs tasks posted to the main looper. The forced measure and layout then bind
            // the rows for the current scroll position before found is tried again.
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(exactly(1080), exactly(800)); list.layout(0, 0, 1080, 800)
            result = found()
            if (result == null) {
                // When scrolling, each step moves 100 px. The 20 ms sleep lets work off the main
                // thread progress between tries.
                if (scroll) list.scrollBy(0, 100)
                Thread.sleep(20)
            }
        }
        // A null result at the deadline becomes an AssertionError rather than a null view.
        return result ?: throw AssertionError("not shown")
    }

    /**
     * Depth-first search that returns the view itself if it is a RecyclerView, else the first
     * match among its children; leaf views give null.
     */
    private fun recyclerView(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { recyclerView(group.getChildAt(it)) } }

    @Test
    fun aPlaceAddedOnTheCardShowsItsTravelTimeFromTheListing() {
        val intent = Intent(app, PropertyDetailsActivity::class.java)
            .setData(Uri.parse("https://listings.stub.invalid/14-crown-street-sydney-nsw-2000-2018000001"))
        val screen = Robolectric.buildActivity(PropertyDetailsActivity::class.java, intent).setup().get()
        // Runs the first posted tasks so the container's list exists before it is searched for.
        shadowOf(Looper.getMainLooper()).idle()
        val list = recyclerView(screen.findViewById(R.id.container))!!

        // The card is the directions container's parent; every later lookup searches only inside
        // it.
        val card = waitFor(list, scroll = true) { list.findViewById<View>(R.id.directions_container)?.parent as ViewGroup? }
        // The first click opens the form; the origin then shows the listing's address.
        card.findViewById<View>(R.id.action_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("14 Crown Street, Sydney NSW 2000", card.findViewById<TextView>(R.id.direction_origin).text.toString())
        card.findViewById<TextView>(R.id.direction_destination).text = "Bondi NSW 2026"
        card.findViewById<TextView>(R.id.destination_label).text = "Beach"
        // Picks the mode at child index 2 of the selector; the expected duration below assumes
        // this is the walking mode.
        card.findViewById<ViewGroup>(R.id.transit_mode_selector).getChildAt(2).performClick()
        // The second click submits the new place.
        card.findViewById<View>(R.id.action_button).performClick()

        // No scrolling here, so the card that was found stays in place while the route loads.
        val duration = waitFor(list, scroll = false) {
            card.findViewById<TextView>(R.id.duration)?.takeIf { it.text.isNotEmpty() }
        }
        // The duration's parent is the place's row, so the label and distance are read from that
        // same row.
        val place = duration.parent as View
        assertEquals("Beach", place.findViewById<TextView>(R.id.label).text.toString())
        // 6.7 km in a straight line at a walking pace of 5 km/h: over the card's 40 minutes, so hours and minutes.
        assertEquals(app.getString(R.string.duration, 1, 20), duration.text.toString())
        // The duration above is 6.7 km / 5 km/h = 1.34 h, about 80 minutes, which is shown as 1
        // hour 20 minutes.
        assertEquals("6.7 km", place.findViewById<TextView>(R.id.distance).text.toString())
        // Places are stored as strings in a string set; singleOrNull needs exactly one entry
        // naming the destination, so a duplicate save also fails.
        assertNotNull(app.getSharedPreferences("com.valdavio.domain_preferences", 0)
            .getStringSet("PREFERENCES_LOCATIONS", null)?.singleOrNull { it.contains("Bondi NSW 2026") })
    }

    @Test
    fun aPlaceTheServiceCannotFindHasNoRouteAndTwoPlacesFillTheCard() {
        // Seeds one saved place as JSON with mLocation and mMode before the screen opens, so the
        // card begins with Glebe by car.
        app.getSharedPreferences("com.valdavio.domain_preferences", 0).edit()
            .putStringSet("PREFERENCES_LOCATIONS", setOf("""{"mLocation":"Glebe NSW 2037","mMode":"DRIVING"}""")).commit()
        val intent = Intent(app, PropertyDetailsActivity::class.java)
            .setData(Uri.parse("https://listings.stub.invalid/14-crown-street-sydney-nsw-2000-2018000001"))
        val screen = Robolectric.buildActivity(PropertyDetailsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = recyclerView(screen.findViewById(R.id.container))!!

        val card = waitFor(list, scroll = true) { list.findViewById<View>(R.id.directions_container)?.parent as ViewGroup? }
        card.findViewById<View>(R.id.action_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // An address the stub service cannot route.
        card.findViewById<TextView>(R.id.direction_destination).text = "1 Nowhere Lane, Atlantis"
        card.findViewById<View>(R.id.action_button).performClick()

        val noRoute = app.getString(R.string.no_route)
        // This first wait covers Glebe's duration only; the second wait also needs the row for the
        // address that cannot be routed.
        waitFor(list, scroll = false) {
            card.findViewById<TextView>(R.id.duration)?.takeIf { it.text.isNotEmpty() }
        }
        val distances = waitFor(list, scroll = false) {
            // The wait holds out until exactly two distance texts exist and one of them is the
            // no-route text.
            texts(card, R.id.distance).takeIf { it.size == 2 && noRoute in it }
        }
        // Glebe by car: 2.2 km in a straight line at 40 km/h, within the card's 40 minutes, so in minutes.
        assertEquals(listOf("2.2 km", noRoute), distances)
        // 2.2 km / 40 km/h = 0.055 h = 3.3 minutes, which is shown as 3. The place with no route
        // has an empty duration.
        assertEquals(listOf(app.getString(R.string.duration_minutes, 3), ""), texts(card, R.id.duration))
        // Once the card holds two places, the action button is gone.
        assertEquals(View.GONE, card.findViewById<View>(R.id.action_button).visibility)
    }

    /**
     * Collects text depth-first in child order. A matching id counts only on a TextView; any other
     * ViewGroup is searched further.
     */
    private fun texts(group: ViewGroup, id: Int): List<String> = (0 until group.childCount).flatMap {
        val child = group.getChildAt(it)
        when {
            child.id == id && child is TextView -> listOf(child.text.toString())
            child is ViewGroup -> texts(child, id)
            else -> emptyList()
        }
    }
}
