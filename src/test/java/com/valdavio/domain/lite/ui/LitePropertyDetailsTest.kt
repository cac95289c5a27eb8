/*
 * Runs LiteApplication against ApiStubServer. setUp writes the adapter URL into the
 * domainApplication preferences and restarts the app so its graph uses it. openAsInstantApp marks
 * the package as an instant app, opens a listing link, and polls the screen's container until the
 * server's listing appears. scrollUntil then scrolls its RecyclerView in 600 px steps. The enquiry
 * test fills the form and waits for the server to record the enquiry. The installed test checks
 * that the screen forwards to the full app, and the last test calls the static id parser directly.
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
import android.widget.EditText
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.lite.LiteApplication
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

/**
 * The lite (instant app) listing details: LiteApplication's graph (LiteModule), its adapter API pointed at
 * ApiStubServer by the app's setting, hosts PropertyDetailsActivity from its manifest entry, down to its enquiry form,
 * which sends the enquiry to the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LiteApplication::class)
class LitePropertyDetailsTest {

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<LiteApplication>()

    @Before
    fun pointTheLiteGraphAtTheStubServer() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", 0).edit().putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl()).commit()
        // Must follow the preference write, so the restarted graph takes the stub server's URL.
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    private fun runAsInstantApp() {
        // Setting PRIVATE_FLAG_INSTANT in the shadowed package info makes the app report that it
        // runs as an instant app; without it the screen takes the installed path and forwards, as
        // the third test shows.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.privateFlags = ApplicationInfo.PRIVATE_FLAG_INSTANT
    }

    /**
     * The container is not attached to a sized window, so every layout here uses an exact 1080 by
     * 1200 pixel spec.
     */
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    /**
     * Collects the text of every TextView under view, depth-first, hidden ones included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth-first search for the first RecyclerView at or under view, or null.
     */
    private fun recyclerIn(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { recyclerIn(g.getChildAt(it)) } }

    /** Opens the listing's link as an instant app and waits for the listing from the server; the screen's list. */
    private fun openAsInstantApp(): ViewGroup {
        runAsInstantApp()
        val intent = Intent(app, PropertyDetailsActivity::class.java)
            .setData(Uri.parse("https://listings.stub.invalid/14-crown-street-surry-hills-nsw-2010-2018000001"))

        val screen = Robolectric.buildActivity(PropertyDetailsActivity::class.java, intent).setup().get()

        val list = screen.findViewById<ViewGroup>(com.valdavio.domain.R.id.container)
        val end = System.currentTimeMillis() + 30_000
        var shown = emptyList<String>()
        // Polls for up to 30 s. Each pass idles the main looper, lays out the container again so
        // rows for newly arrived data are bound, and then reads all the texts.
        while (System.currentTimeMillis() < end && shown.none { it.contains("Crown Street") }) {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(exactly(1080), exactly(1200)); list.layout(0, 0, 1080, 1200)
            shown = texts(list)
            Thread.sleep(20)
        }
        assertTrue(shown.toString(), shown.any { it.contains("14 Crown Street") })
        return list
    }

    /** Scrolls the list down until [found] holds for its texts. */
    private fun scrollUntil(list: ViewGroup, found: (List<String>) -> Boolean) {
        val rows = recyclerIn(list)!!
        var scrolls = 0
        // Allows at most 40 scrolls of 600 px, about 24,000 px. found is checked before the count,
        // so a match already in view needs no scroll.
        while (!found(texts(list)) && scrolls++ < 40) {
            rows.scrollBy(0, 600)
            list.measure(exactly(1080), exactly(1200)); list.layout(0, 0, 1080, 1200)
            // Advances the looper's clock by 50 ms rather than only running tasks already due, so
            // work delayed after the scroll also runs.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        }
        assertTrue(texts(list).toString(), found(texts(list)))
    }

    /**
     * Formatting with an empty argument and trimming leaves the text around the placeholder; the
     * test only checks that a row starts with it.
     */
    private val starter get() = app.getString(com.valdavio.domain.R.string.enquiry_starter_text, "").trim()

    @Test
    fun asAnInstantAppALinkShowsTheListingFromTheServer() {
        val list = openAsInstantApp()
        // Further down, the enquiry row comes into view with its form (whose helper injects from the app's graph).
        scrollUntil(list) { shown -> shown.any { it.startsWith(starter) } }
        // And at its end, the instant app's version row.
        scrollUntil(list) { app.getString(com.valdavio.domain.R.string.instant_app_version, "10.0.7") in it }
    }

    @Test
    fun theEnquiryFormSendsTheEnquiryToTheServer() {
        val list = openAsInstantApp()
        // Down to the form, its Send button in view.
        scrollUntil(list) {
            val send = list.findViewById<View>(com.valdavio.domain.R.id.enquiry_form_send_btn)
            val bounds = android.graphics.Rect(0, 0, send?.width ?: 0, send?.height ?: 0)
            // The button's bounds are mapped into the container's coordinates and must lie within
            // its 1200 px height, so the click lands on a button fully in view.
            send != null && send.isShown && bounds.apply { list.offsetDescendantRectToMyCoords(send, this) }.let { it.top >= 0 && it.bottom <= 1200 }
        }
        list.findViewById<EditText>(com.valdavio.domain.R.id.enquiry_field_name_edittext).setText("Jo Citizen")
        list.findViewById<EditText>(com.valdavio.domain.R.id.enquiry_field_email_edittext).setText("jo@example.com")
        list.findViewById<EditText>(com.valdavio.domain.R.id.enquiry_message_edit_text).setText("Is there parking?")
        list.findViewById<View>(com.valdavio.domain.R.id.enquiry_form_send_btn).performClick()

        // The server keeps it for the listing, and the form gives way to the sent row.
        val sent = app.getString(com.valdavio.domain.R.string.post_enquiry_email_sent)
        val end = System.currentTimeMillis() + 30_000
        // Waits up to 30 s for two things: the server to hold an enquiry and the sent text to
        // appear.
        while (System.currentTimeMillis() < end && (server.enquiries().isEmpty() || texts(list).none { it.startsWith(sent) })) {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(exactly(1080), exactly(1200)); list.layout(0, 0, 1080, 1200)
            Thread.sleep(20)
        }
        // single() fails if the form sent no enquiry or more than one.
        val enquiry = server.enquiries().single()
        assertEquals(2018000001L, enquiry.get("listing_id").asLong)
        assertEquals("jo@example.com", enquiry.get("Email").asString)
        // Only the end of the message is checked, because the form puts its own text before the
        // member's comments.
        assertTrue(enquiry.get("Message").asString, enquiry.get("Message").asString.endsWith("Comments: Is there parking?"))
        scrollUntil(list) { shown -> shown.any { it.startsWith(sent) } }
    }

    @Test
    fun installedTheLinkGoesOnToTheFullAppsDetails() {
        // No instant flag is set here, so the screen behaves as the installed app.
        val intent = Intent(app, PropertyDetailsActivity::class.java)
            .setData(Uri.parse("https://listings.stub.invalid/listing/2018000001"))

        val screen = Robolectric.buildActivity(PropertyDetailsActivity::class.java, intent).setup().get()

        // The screen finishes at once and starts the full app's details with the same link data.
        assertTrue(screen.isFinishing)
        val forwarded = shadowOf(screen).nextStartedActivity
        assertEquals("com.valdavio.domain.ui.PropertyDetailsActivity", forwarded.component!!.className)
        assertEquals(intent.data, forwarded.data)
    }

    @Test
    fun theListingIdComesFromTheLinksQueryOrPath() {
        val ids = listOf(
            "https://m.listings.stub.invalid/search?adid=2018000001",
            "https://listings.stub.invalid/Property.aspx?AdID=2018000002",
            "https://m.listings.stub.invalid/listing/2018000003",
            "https://listings.stub.invalid/2018000004",
            "https://listings.stub.invalid/14-crown-street-surry-hills-2018000005",
            "https://listings.stub.invalid/1234567-george-street-sydney-2018000006",
            "https://listings.stub.invalid/listing/12345678901",
            "https://listings.stub.invalid/news/some-article",
        ).map { PropertyDetailsActivity.getPropertyIdFromUrl(it) }

        // In these cases, the id comes from an adid or AdID query parameter, a /listing/ path, or
        // the number ending the last path segment, not a leading one. An 11-digit number and a
        // segment with no number both give -1.
        assertEquals(listOf(2018000001, 2018000002, 2018000003, 2018000004, 2018000005, 2018000006, -1, -1), ids)
    }
}
