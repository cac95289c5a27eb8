/*
 * Before the test, a stub API server is started and its URLs are stored. A signed-in account is
 * saved with the value the stub server's sign-in returns, the app is restarted, and
 * DomainAppLoader is run to completion on the test thread. The test adds three listings to the
 * member's shortlist on the server, then opens FavouriteActivity. It reads each row's price by
 * building the row through the list adapter, and changes the sort and filter spinners. Finally it
 * stops the server to force a failed load. waitUntil only polls until its deadline and never
 * throws, so the assertions that follow catch a timeout.
 */
package com.valdavio.domain.ui.favourite

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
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
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import com.valdavio.domain.ui.FavouriteActivity
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The signed-in member's shortlist list (FavouriteActivity from its manifest entry): its sort and filter dropdowns
 * reload it in the order and of the kind chosen, and a load that fails shows the retry.
 */
@RunWith(RobolectricTestRunner::class)
class FavouritesListTest {

    private lateinit var server: ApiStubServer
    /**
     * This is a getter, so it always returns the current application object, including after
     * debugRestart.
     */
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun signInAgainstTheStubServer() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        // The account goes into the "ACCOUNT" and "domainApplication" preferences before
        // debugRestart, so the restarted app starts signed in. The first argument is the value
        // server.signIn returns, the same value the shortlist POSTs below send as their
        // Authorization header.
        SharedPreferenceAccountStorage(
            app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE), app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE)
        ).saveAccount(DomainAccount(server.signIn("alex.taylor@example.invalid", "harbour-view-1"), 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid", "Taylor", "Alex", "alex.taylor@example.invalid", null, null, null))
        app.debugRestart()
        // The older launcher has loaded the app (its DOMAIN store, whose unread alerts the screen's navigation bar counts).
        DomainAppLoader(app, object : OnProcessComplete {
            override fun onProcessComplete(token: Int, result: Any?) {}
            override fun onProcessFailed(token: Int, why: CannotCompleteException?, vararg results: ProcessFailed?) {}
            override fun onProgressUpdate(token: Int, progress: Int) {}
        }).executeOnExecutor(Executor { it.run() })
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theDropdownsReloadTheListInTheOrderAndOfTheKindChosenAndAFailedLoadShowsTheRetry() {
        // A sale, a rental and another sale shortlisted, in that order.
        listOf(2018000001L, 2018000003L, 2018000002L).forEach {
            // Each POST sends an empty body, so doOutput is set and the stream is just closed. The
            // stub server must answer 204 for each listing.
            assertEquals(204, (URL(server.baseUrl() + "/Shortlist.svc/addtoshortlist/$it").openConnection() as HttpURLConnection)
                .apply { requestMethod = "POST"; setRequestProperty("Authorization", server.signIn("alex.taylor@example.invalid", "harbour-view-1")); doOutput = true; outputStream.close() }.responseCode)
        }
        val screen = Robolectric.buildActivity(FavouriteActivity::class.java, Intent(app, FavouriteActivity::class.java)).setup().get()
        val list = screen.findViewById<ListView>(android.R.id.list)
        // With no sort chosen, the list keeps the order in which the listings were added.
        assertEquals(listOf("$1,770,000", "$970 per week", "$1,904,600"), waitForPrices(list, 3))

        // Setting the spinner's selection in code fires its item-selected handling, which reloads
        // the list.
        screen.findViewById<Spinner>(R.id.sort_dropdown).setSelection(1) // Lowest price
        // The old list also has three rows, so waiting on the first price as well keeps the check
        // from passing before the reload. The weekly rent is ranked by its number, so 970 comes
        // before 1,770,000.
        assertEquals(listOf("$970 per week", "$1,770,000", "$1,904,600"), waitForPrices(list, 3, first = "$970 per week"))

        screen.findViewById<Spinner>(R.id.shorlist_filter_dropdown).setSelection(2) // For rent
        // The rent filter keeps only the rental.
        assertEquals(listOf("$970 per week"), waitForPrices(list, 1))

        // With the server stopped, the reload that the filter change starts has to fail.
        server.stop()
        screen.findViewById<Spinner>(R.id.shorlist_filter_dropdown).setSelection(0)
        val error = screen.findViewById<View>(R.id.error_layout)
        waitUntil { error.visibility == View.VISIBLE }
        // A failed load leaves the list empty rather than keeping the rows from before.
        assertEquals(0, list.adapter.count)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.retry_btn).visibility)
    }

    private fun waitForPrices(list: ListView, count: Int, first: String? = null): List<String> {
        // The prices are rebuilt from the adapter each time this is called, so each poll sees the
        // current rows.
        val prices = { (0 until list.adapter.count).map { list.adapter.getView(it, null, list).findViewById<TextView>(R.id.property_price).text.toString() } }
        waitUntil { prices().size == count && (first == null || prices().first() == first) }
        return prices()
    }

    private fun waitUntil(condition: () -> Boolean) {
        // The deadline is 5 s. The loop stops as soon as the condition holds, or once time is up,
        // in which case it returns without failing.
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // Idling delivers results that background work has posted to the main thread, and the
            // short sleep gives that work time to run.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
