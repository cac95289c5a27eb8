/*
 * Covers the details screen in two ways. The first test resolves a deep link through the home
 * tab's navigation graph, launches the activity it starts and reads the bound views. The second
 * drives the selected property model directly to see it clear and reload when the selected id
 * changes. Every test starts a fresh stub server, commits its URLs to the app's preferences and
 * restarts the app first. waitFor polls while idling the main looper, because the listing is not
 * there at once.
 */
package au.com.obtedex.feature.propertydetails

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.common.domain.interfaces.InMarketPropertyDetails
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The property details screen against the stub server: opened for a listing as a search result opens it (the link
 * domainapp://property_details_activity_v2/{id} in the tab's navigation graph), it fetches GET /v1/listings/{id}
 * and shows the listing's address and price, then its cards: features, description, agency and inspections.
 */
@RunWith(RobolectricTestRunner::class)
class PropertyDetailsTest {

    private lateinit var server: ApiStubServer

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        val app = ApplicationProvider.getApplicationContext<DomainApplication>()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .commit()
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun openingAListingShowsItsPriceAddressAndCards() {
        // The home tab's graph, as SearchFragment navigates it when a result is tapped; its fragments are not drawn.
        val tab = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A NavHostController comes with an activity navigator, but the graph's fragment
        // destinations need a navigator named fragment. This one only returns the destination, so
        // nothing is drawn and no fragment host is needed.
        val graph = NavHostController(tab).apply {
            navigatorProvider.addNavigator("fragment", object : Navigator<NavDestination>() {
                override fun createDestination() = NavDestination("fragment")
                override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) =
                    destination
            })
            // setGraph must follow addNavigator, because inflating the graph looks up a navigator
            // for each destination's type.
            setGraph(R.navigation.home_v2)
        }
        // The link carries the listing id 2018000001; the matching destination is an activity, so
        // the activity navigator starts it from tab.
        graph.navigate(NavDeepLinkRequest.Builder.fromUri("domainapp://property_details_activity_v2/2018000001".toUri()).build())
        // The started intent is only recorded, not run; launching it below as a Robolectric
        // activity passes whatever the link put in it on to the screen.
        val opened = shadowOf(tab).nextStartedActivity
        assertEquals(PropertyDetailsActivityV2::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(PropertyDetailsActivityV2::class.java, opened).setup().get()

        // Waits until the content view is visible; the assertions after it read views bound from
        // the fetched listing.
        waitFor { screen.findViewById<View>(R.id.property_details_content).takeIf { it.isShown } }
        assertEquals("14 Crown Street, Sydney NSW 2000", screen.findViewById<TextView>(R.id.property_details_address).text.toString())
        // The price text is formatted with a dollar sign and a thousands separator.
        assertEquals("$1,904,600", screen.findViewById<TextView>(R.id.property_details_price).text.toString())
        assertEquals("Renovated terrace a short walk from Hyde Park", screen.findViewById<TextView>(R.id.property_details_headline).text.toString())
        // Only the start is compared, because the description text goes on past it.
        assertEquals(true, screen.findViewById<TextView>(R.id.property_details_description).text.startsWith("A two-storey Victorian terrace"))
        // The loading view is gone once the content shows.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.property_details_loading).visibility)
        // The cards under them: features in two columns, the agency with its agents, the next inspection.
        assertEquals("Courtyard\nSecure parking", screen.findViewById<TextView>(R.id.property_details_features_left).text.toString())
        assertEquals("Built-in robes\nRenovated kitchen", screen.findViewById<TextView>(R.id.property_details_features_right).text.toString())
        assertEquals("Parkside Agents", screen.findViewById<TextView>(R.id.property_details_agency_name).text.toString())
        assertEquals("Olivia Tran\nMarcus Bell", screen.findViewById<TextView>(R.id.property_details_agents).text.toString())
        // Only the end is compared: the inspection line ends with the start time 10:00AM.
        assertEquals(true, screen.findViewById<TextView>(R.id.property_details_inspections).text.endsWith("10:00AM"))

        // The description opens in full on "Read more".
        val description = screen.findViewById<TextView>(R.id.property_details_description)
        // Folded, the description is limited to four lines.
        assertEquals(4, description.maxLines)
        screen.findViewById<TextView>(R.id.property_details_description_more).performClick()
        // Waits for maxLines to rise above 4; by then the Read more label reads Read less.
        val unfolded = waitFor { screen.findViewById<TextView>(R.id.property_details_description).takeIf { it.maxLines > 4 } }
        assertEquals("Read less", screen.findViewById<TextView>(R.id.property_details_description_more).text.toString())
        assertEquals(true, unfolded.text.startsWith("A two-storey Victorian terrace"))
    }

    @Test
    fun selectingAnotherListingDropsTheDetailsBeforeAndLoadsItsOwn() {
        // This test uses the models component directly, with no activity open.
        val model = DIComponents.modelsComponent.selectedPropertyModel()
        // Setting the id starts the load, and propertyDetails stays null until it completes.
        model.selectedPropertyId = 2018000001L
        waitFor { model.propertyDetails }

        model.selectedPropertyId = 2018000003L
        // Checked without idling the looper: changing the id clears the previous listing's details
        // at once, before the new ones load.
        assertNull(model.propertyDetails)
        // The declared type fixes waitFor's type parameter, so the result is used as
        // InMarketPropertyDetails.
        val rental: InMarketPropertyDetails = waitFor { model.propertyDetails }
        assertEquals(2018000003L, rental.id)
        assertEquals(Listing.ListingType.FOR_RENT, rental.listingType)
        // The rental listing's price text is a weekly amount, unlike the sale listing's price.
        assertEquals("$970 per week", rental.price)
    }

    /**
     * Up to 100 tries 100 ms apart, with the main looper idled before each; returns the first
     * non-null value or fails after about 10 s.
     */
    private fun <T : Any> waitFor(find: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("not shown within 10 s")
    }
}
