/*
 * Tests the home-loans landing. One test reaches it from the More tab and checks the browser
 * intent its refinance button fires. The other checks that recreating the landing does not fire
 * that intent again. Robolectric does not carry out activity starts, so each test reads the
 * recorded intent from an activity's shadow and builds the next screen from it where needed. The
 * stub server's GraphQL and adapter URLs are committed before the app restarts.
 */
package au.com.obtedex.presentation.ui.dhllanding

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home-loans landing as the More tab's "Explore home loans" opens it: "I want to refinance" opens the
 * refinance page of the home-loans site, tagged with the landing's source and the refinance campaign.
 */
@RunWith(RobolectricTestRunner::class)
class DHLLandingTest {

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun fromTheMoreTabRefinanceOpensTheRefinancePage() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.more
        idle()
        // Finds the menu row by its resource text, then climbs to the nearest ancestor with a
        // click listener, because the text view itself may have none.
        allViews(home.window.decorView).filterIsInstance<TextView>()
            .first { it.text.toString() == app.getString(R.string.explore_home_loans_menu_item) }
            .let { row -> generateSequence<View>(row) { it.parent as? View }.first { it.hasOnClickListeners() } }
            .performClick()
        val opened = shadowOf(home).nextStartedActivity
        // Checks the target class only; the landing is then built from this same intent.
        assertEquals(DHLLandingActivity::class.java.name, opened.component?.className)

        val landing = Robolectric.buildActivity(DHLLandingActivity::class.java, opened).setup().get()
        idle()
        landing.findViewById<View>(R.id.dhl_landing_refinance).performClick()
        idle()
        val page = shadowOf(landing).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // Checked by path suffix and query parameters only, so the host the link is built on does
        // not matter.
        assertTrue(page.dataString, page.data!!.path!!.endsWith("home-loans/refinance"))
        assertEquals("android_dhllanding", page.data!!.getQueryParameter("ltm_source"))
        assertEquals("iwanttorefinance", page.data!!.getQueryParameter("ltm_campaign"))
    }

    @Test
    fun theRefinancePageIsNotOpenedAgainWhenTheLandingIsRecreated() {
        // The controller is kept, not just the activity, so that recreate() can be called on it
        // later.
        val controller = Robolectric.buildActivity(DHLLandingActivity::class.java, DHLLandingActivity.createIntent(app)).setup()
        idle()
        controller.get().findViewById<View>(R.id.dhl_landing_refinance).performClick()
        idle()
        // nextStartedActivity removes the intent from the recorded starts, so the null check after
        // recreation sees only new starts.
        assertEquals(Intent.ACTION_VIEW, shadowOf(controller.get()).nextStartedActivity.action)

        // As a rotation does: the activity and the fragment's view are made anew, the view model is kept.
        controller.recreate()
        idle()
        // Null means the recreated landing started nothing, so the open-page event was not
        // delivered again to the new view.
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Five rounds of idling with 20 ms pauses give work on other threads time to post back to the
     * main looper.
     */
    private fun idle() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
