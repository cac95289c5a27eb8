/*
 * Exercises two routes into notification screens against the stub server. An off-market details
 * screen's opt-out must start NotificationActivity titled for property alerts, and back must
 * finish it. The home shell's Notifications tab must show the signed-out empty message. The test
 * builds each started activity by hand from the recorded intent, and waitFor idles the main looper
 * between tries until a view appears.
 */
package au.com.obtedex.feature.notification

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.feature.propertydetails.PropertyDetailsActivityV2
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The notification centre as a screen of its own (`NotificationActivity`): an off-market listing's opt-out opens it on
 * the property alerts' settings, and back leaves it. A signed-out visitor's Notifications tab asks them to sign in.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationCentreTest {

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        // Same stub setup as the other screen tests: committed synchronously so the restart reads
        // the new addresses.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .commit()
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun anOffMarketListingsOptOutOpensThePropertyAlertSettings() {
        val details = Robolectric.buildActivity(
            PropertyDetailsActivityV2::class.java, PropertyDetailsActivityV2.intentForOffMarketListing(app, "pre-3002")
        ).setup().get()
        // isShown needs the view and every ancestor visible, so this waits for the loaded screen,
        // not just an inflated layout. waitFor hands back the view itself to click.
        waitFor { details.findViewById<View>(R.id.off_market_details_opt_out)?.takeIf { it.isShown } }.performClick()

        // Under Robolectric the click only records the start. nextStartedActivity pops that intent
        // so the centre can be built from exactly what was sent.
        val opened = shadowOf(details).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, opened.component!!.className)
        val centre = Robolectric.buildActivity(NotificationActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The title shows which settings page the intent asked for.
        assertEquals(app.getString(R.string.notification_settings_property_alerts), centre.supportActionBar!!.title)

        // Back with nothing stacked inside the centre finishes it rather than showing another
        // page.
        centre.onBackPressedDispatcher.onBackPressed()
        assertTrue(centre.isFinishing)
    }

    @Test
    fun aSignedOutVisitorsNotificationsTabAsksThemToSignIn() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        // Setting selectedItemId acts as a tap on the tab, listeners included.
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.notifications

        // The empty view appears only once the tab's data has loaded, hence the polling.
        val empty = waitFor { home.findViewById<View>(R.id.notification_empty)?.takeIf { it.isShown } }
        assertEquals(
            app.getString(R.string.notification_empty_signed_out),
            empty.findViewById<TextView>(R.id.notification_empty_message).text.toString()
        )
    }

    /** The screens load on a background thread and draw on the main one. */
    private fun <T> waitFor(find: () -> T?): T {
        // At most 100 tries about 50 ms apart, roughly five seconds plus looper work, before
        // error() throws.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // The non-local return leaves waitFor with the first non-null result.
            find()?.let { return it }
            Thread.sleep(50)
        }
        error("not shown in time")
    }
}
