package au.com.obtedex.feature.offmarketlisting

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.common.model.searchservice.PropertyType
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.feature.propertydetails.PropertyDetailsActivityV2
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.lite.gallery.GalleryActivity
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A tapped off-market notification hands home the listing, which opens its details (OffMarketPropertyDetailsFragment,
 * from its generated injector), loaded from the server; its enquiry form checks the sender's email before it sends the enquiry for the pre-listing, and a listing
 * now on the market leads to its details, or to a search of similar listings; one the server has not shows the error.
 */
@RunWith(RobolectricTestRunner::class)
class OffMarketPropertyDetailsTest {

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()
    private val thrown = java.util.Collections.synchronizedList(mutableListOf<Throwable>())

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .commit()
        app.debugRestart()
        // An error that a subscriber's own code throws goes here (on a device it ends the app).
        RxJavaPlugins.setErrorHandler { thrown += it }
    }

    @After
    fun stopServer() {
        RxJavaPlugins.reset()
        server.stop()
    }

    @Test
    fun aTappedNotificationsListingShowsAndItsEnquiryIsSent() {
        // The tray notification hands the home shell the listing's pre-listing id; home opens its details.
        val home = Robolectric.buildActivity(
            HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("OFFMARKET_LISTING_ID", "pre-3001")
        ).setup().get()
        val opened = waitFor { shadowOf(home).nextStartedActivity }
        val screen = open(opened)
        assertEquals("$1,450,000 - $1,550,000", screen.findViewById<TextView>(R.id.off_market_details_price).text.toString())
        assertEquals("Harbourside Realty", screen.findViewById<TextView>(R.id.off_market_details_agency).text.toString())
        assertTrue(screen.findViewById<TextView>(R.id.off_market_details_address).text.startsWith("66 Miller Street"))
        // Its one photo opens in the gallery.
        screen.findViewById<View>(R.id.off_market_details_photos).performClick()
        assertEquals(GalleryActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)

        // The member's privacy consent is asked for first (this graph treats the member as in the EU), then a valid email.
        screen.findViewById<EditText>(R.id.enquiry_field_name_edittext).setText("Sam Lee")
        val email = screen.findViewById<EditText>(R.id.enquiry_field_email_edittext).apply { setText("sam.example.com") }
        screen.findViewById<View>(R.id.off_market_details_enquiry_send).performClick()
        waitFor { screen.findViewById<View>(R.id.off_market_details_form_error).takeIf { it.visibility == View.VISIBLE } }
        screen.findViewById<View>(R.id.off_market_details_consent).performClick()
        screen.findViewById<View>(R.id.off_market_details_enquiry_send).performClick()
        waitFor { email.error }
        assertTrue(server.enquiries().isEmpty())

        email.setText("sam@example.com")
        screen.findViewById<View>(R.id.off_market_details_enquiry_send).performClick()
        val sent = waitFor { server.enquiries().firstOrNull() }
        assertEquals("pre-3001", sent.get("pre_listing_id").asString)
        assertEquals("pre_portal_listing", sent.get("enquiry_type").asString)
        waitFor { screen.findViewById<View>(R.id.off_market_details_enquiry_sent).takeIf { it.visibility == View.VISIBLE } }
        // The outcome reaches the screen on the main thread: its toast shows, and no other thread threw.
        val toast = waitFor { thrown.firstOrNull()?.let { throw AssertionError("thrown off the main thread", it) }; ShadowToast.getTextOfLatestToast() }
        assertEquals(app.getString(R.string.emailSuccessful), toast)
    }

    @Test
    fun aListingNowOnTheMarketOpensItsDetails() {
        val screen = open(PropertyDetailsActivityV2.intentForOffMarketListing(app, "pre-3002"))
        screen.findViewById<View>(R.id.off_market_details_view_listing).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(PropertyDetailsActivityV2::class.java.name, next.component?.className)
        assertEquals(2018000011L, next.getLongExtra(PropertyDetailsActivityV2.EXTRA_PROPERTY_ID, -1))

        // Similar listings search the property's suburb for its type, over a fresh home.
        screen.findViewById<View>(R.id.off_market_details_similar).performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        val search = DIComponents.modelsComponent.searchModel().searchCriteria!!
        assertEquals(setOf(PropertyType.HOUSE), search.propertyTypes)
        assertEquals("2037", search.locations?.single()?.suburbInfo?.postcode)
    }

    @Test
    fun aListingTheServerHasNotShowsTheError() {
        val screen = Robolectric.buildActivity(
            PropertyDetailsActivityV2::class.java, PropertyDetailsActivityV2.intentForOffMarketListing(app, "pre-9999")
        ).setup().get()
        waitFor { screen.findViewById<View>(R.id.off_market_details_error)?.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.off_market_details_content).visibility)
    }

    private fun open(intent: Intent): PropertyDetailsActivityV2 {
        val screen = Robolectric.buildActivity(PropertyDetailsActivityV2::class.java, intent).setup().get()
        waitFor { screen.findViewById<View>(R.id.off_market_details_content)?.takeIf { it.visibility == View.VISIBLE } }
        return screen
    }

    private fun <T : Any> waitFor(find: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("not shown within 10 s")
    }
}
