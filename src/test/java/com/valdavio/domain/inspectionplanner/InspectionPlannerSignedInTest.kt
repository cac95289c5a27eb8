/*
 * Runs the planner against ApiStubServer for a signed-in member. setUp points the app's GraphQL,
 * adapter and inspection API settings at the server and stores an account holding a token from the
 * server's sign-in. It then restarts the app so its graph reads both. The test shortlists two
 * listings over HTTP, builds the planner, and polls its views until the first listing's address
 * appears before checking the rest. tearDown stops the server after each test.
 */
package com.valdavio.domain.inspectionplanner

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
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
import java.net.HttpURLConnection
import java.net.URL

/**
 * The inspection planner, opened as the More menu opens it, for a signed-in member: it lists the inspections of the
 * listings on the member's shortlist, as the stub server gives them, on the day they fall.
 */
@RunWith(RobolectricTestRunner::class)
class InspectionPlannerSignedInTest {

    private lateinit var server: ApiStubServer

    @Before
    fun setUp() {
        // The server is started and stopped around each test, so shortlists made by one test do
        // not carry over.
        server = ApiStubServer.start()
        val app = ApplicationProvider.getApplicationContext<DomainApplication>()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .putString(ApiModule.INSPECTION_API_URL_KEY, server.baseUrl())
            .commit()
        // Sign-in stores the member's account; here the stub server's member (users.json's first).
        SharedPreferenceAccountStorage(
            app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE)
        ).saveAccount(
            DomainAccount(
                server.signIn("alex.taylor@example.invalid", "harbour-view-1"), 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid",
                "Taylor", "Alex", "alex.taylor@example.invalid", null, null, null
            )
        )
        // Runs after both preference writes, so the restarted app reads the stub URLs and the
        // stored account.
        app.debugRestart()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun signedInThePlannerListsTheShortlistedListingsInspections() {
        // The member shortlisted a listing with an inspection in three days and one with none.
        shortlist(2018000001)
        // This second listing, shortlisted with no inspection, must not appear in the planner.
        shortlist(2018000002)
        val app = ApplicationProvider.getApplicationContext<DomainApplication>()
        val planner = Robolectric.buildActivity(InspectionPlannerActivity::class.java, Intent(app, InspectionPlannerActivity::class.java)).setup().get()
        val root = planner.window.decorView
        val address = "14 Crown Street, Sydney NSW 2000"
        // The address only appears once the planner's request to the stub server has answered, so
        // every assertion below depends on this wait.
        awaitUntil { textShown(root, address) != null }

        // Only the end of the line, the time range, is fixed; the date before it depends on the
        // day the test runs.
        assertNotNull(textShown(root) { it.endsWith(", 10:00am - 10:30am") })
        // The expected text is the app's own format string filled with 4, 2 and 1, so a change to
        // that string's wording does not break the test.
        assertNotNull(textShown(root, app.getString(R.string.inspection_property_features, 4, 2, 1)))
        assertNull(textShown(root, "3/27 Glebe Point Street, Sydney NSW 2000"))
    }

    private fun shortlist(listingId: Long) {
        // Shortlisting goes straight to the stub server's REST endpoint, not through the app,
        // using the token from a fresh sign-in; 204 means the server accepted it.
        val connection = URL(server.baseUrl() + "/v1/shortlist/" + listingId).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.setRequestProperty("Authorization", server.signIn("alex.taylor@example.invalid", "harbour-view-1"))
        assertEquals(204, connection.responseCode)
        connection.disconnect()
    }

    private fun awaitUntil(condition: () -> Boolean) {
        // Polls for up to 30 s, idling the main looper every 20 ms so callbacks posted to it run.
        // It does not fail on timeout, leaving that to the assertions that follow.
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun textShown(view: View, text: String): TextView? = textShown(view) { it == text }

    /**
     * Depth-first search that returns the first TextView that both matches and is shown, so hidden
     * views with the same text are skipped; null when none qualifies.
     */
    private fun textShown(view: View, matches: (String) -> Boolean): TextView? {
        if (view is TextView && matches(view.text.toString()) && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) textShown(view.getChildAt(i), matches)?.let { return it }
        return null
    }
}
