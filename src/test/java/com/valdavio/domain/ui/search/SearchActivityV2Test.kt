/*
 * Robolectric tests that run the search screen against a local ApiStubServer. Before each test,
 * the app's API URL settings are pointed at the stub and the app is restarted. Each test then
 * types into the search field and polls the main looper until the recycler view lays out the
 * expected rows. The third test calls DomainAPIMgr.getSearchQueryString directly and builds no
 * screen.
 */
package com.valdavio.domain.ui.search

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import au.com.solsalio.utils.NameValuePair
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode
import com.valdavio.domain.managers.DomainAPIMgr
import com.valdavio.domain.managers.SharedPreferenceMgr
import com.valdavio.domain.pojo.QuickSearchLocation
import com.valdavio.domain.pojo.SearchCriteria
import com.valdavio.domain.search.pojo.SearchType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The full-screen search, started from its manifest entry: its suburb page suggests the server's suburbs for the
 * typed text, a tapped one becoming the search, and with no text shows the last search as the recent search.
 */
@RunWith(RobolectricTestRunner::class)
class SearchActivityV2Test {

    private lateinit var server: ApiStubServer
    private lateinit var app: DomainApplication

    @Before
    fun pointTheAppAtTheStubServer() {
        // A fresh stub for each test, on a free loopback port, so searches kept in its memory
        // never carry over between tests; @After stops it.
        server = ApiStubServer.start()
        app = RuntimeEnvironment.getApplication() as DomainApplication
        // commit(), not apply(), so both URLs are written synchronously before debugRestart is
        // called.
        app.getSharedPreferences("domainApplication", 0).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Polls done for up to 30 seconds. Each round drains the main looper so posted callbacks run,
     * then sleeps 20 ms so background network work can answer. done is checked once more after the
     * loop, so the test fails with "timed out" only when the condition still does not hold.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    /** The titles and rows of the page's cards as they are laid out. */
    private fun shownTexts(screen: SearchActivityV2): List<String> {
        // A RecyclerView creates its item views only during layout, so it is measured and laid out
        // at a fixed 1000 by 3000 pixels first; rows that would fall below 3000 pixels are not
        // bound and so are not collected.
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 3000)
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            // Only card titles and suggestion rows are gathered, depth first in view order, so the
            // list reads each header before its rows.
            if (view is TextView && (view.id == R.id.search_card_title || view.id == R.id.search_suggestion_text)) texts += view.text.toString()
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(list)
        return texts
    }

    @Test
    fun typedTextSuggestsTheServersSuburbs() {
        val screen = Robolectric.buildActivity(SearchActivityV2::class.java).setup().get()
        assertEquals("Search by suburb or postcode", screen.findViewById<EditText>(R.id.search_edit_text).hint.toString())

        screen.findViewById<EditText>(R.id.search_edit_text).setText("Surr")

        // Waits for the suggestion first, then compares the whole list: the header quotes the
        // typed text in curly quotes, and exactly one suburb row must follow it.
        waitFor { "Surry Hills, NSW 2010" in shownTexts(screen) }
        assertEquals(listOf("Locations matching “Surr”", "Surry Hills, NSW 2010"), shownTexts(screen))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btn_clear_search).visibility)

        // Text that matches nothing leaves no suggestion of the text before.
        screen.findViewById<EditText>(R.id.search_edit_text).setText("Surrx")
        // An empty list means the header went too, not just the old Surry Hills row.
        waitFor { shownTexts(screen).isEmpty() }

        // A tapped suggestion is searched: it becomes the last search, and the screen closes with its result.
        screen.findViewById<EditText>(R.id.search_edit_text).setText("Gle")
        waitFor { "Glebe, NSW 2037" in shownTexts(screen) }
        // The row is found by its text among all views, so the click lands on that TextView
        // itself.
        allViews(screen.findViewById(R.id.recycler_view)).filterIsInstance<TextView>().first { it.text.toString() == "Glebe, NSW 2037" }.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The saved criteria now hold exactly one location, the tapped suburb.
        assertEquals(listOf("Glebe"), SharedPreferenceMgr.getSearchCriteria(app).quickSearchLocationList.map { it.suburb })
    }

    /**
     * Depth first, each parent listed before its children.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun clearedTextShowsTheLastSearchAsTheRecentSearch() {
        // Saved before the activity is built, so the screen already has Newtown as the last search
        // when it starts.
        val newtown = QuickSearchLocation().apply { suburb = "Newtown"; state = "NSW"; postcode = "2042" }
        SharedPreferenceMgr.saveSearchCriteria(app, SearchCriteria().apply {
            setSearchMode(SearchMode.BUY); sortOrder = NameValuePair("Newest", "DateUpdated"); quickSearchLocationList = listOf(newtown)
        })
        val screen = Robolectric.buildActivity(SearchActivityV2::class.java).setup().get()
        screen.findViewById<EditText>(R.id.search_edit_text).setText("Surr")
        waitFor { "Surry Hills, NSW 2010" in shownTexts(screen) }

        screen.findViewById<View>(R.id.btn_clear_search).performClick()
        // A single idle only: clearing the text is expected to show the recent search without
        // waiting for a network answer.
        shadowOf(Looper.getMainLooper()).idle()

        val shown = shownTexts(screen)
        assertTrue(shown.toString(), "Recent searches" in shown && "Newtown, NSW 2042" in shown)
        assertTrue(shown.toString(), "Surry Hills, NSW 2010" !in shown)
        // INVISIBLE, not GONE, so the clear button still takes up its space in the layout.
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.btn_clear_search).visibility)
    }

    @Test
    fun aKeywordWithAnAmpersandStaysOneValueOfTheSearchQuery() {
        val criteria = SearchCriteria().apply {
            setSearchMode(SearchMode.BUY); sortOrder = NameValuePair("Newest", "DateUpdated"); addKeyword("pool & spa"); minimumBeds = 2
        }
        // Parsing through Uri decodes each value, so the keyword must arrive as one parameter. An
        // unescaped & would start a new pair, and keywords would then read as "pool only.
        val query = Uri.parse("http://server/search?" + DomainAPIMgr.getSearchQueryString(criteria, SearchType.SUBURB_SEARCH, null, null))
        assertEquals("\"pool & spa\"", query.getQueryParameter("keywords"))
        // A minimumBeds of 2 is sent as the text >2.
        assertEquals(">2", query.getQueryParameter("bedrooms"))
    }
}
