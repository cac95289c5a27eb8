/*
 * Opens the details screen for a stub listing and checks that scrolling its content sets the
 * review request flag. It then drives the review helper directly to check the order its two
 * signals need. The setup points the API preferences at a fresh stub server before restarting the
 * app, and the server is stopped after each test.
 */
package au.com.obtedex.feature.propertydetails

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.inappreview.PropertyDetailsInAppReviewHelperImpl
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The in-app review prompt of the details screen: asked for once the member scrolls a listing whose price has shown. */
@RunWith(RobolectricTestRunner::class)
class InAppReviewTest {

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
    fun scrollingTheListingAsksForTheReviewPrompt() {
        val app = ApplicationProvider.getApplicationContext<DomainApplication>()
        val screen = Robolectric.buildActivity(
            PropertyDetailsActivityV2::class.java, PropertyDetailsActivityV2.intentForPropertyId(app, 2018000001L)
        ).setup().get()
        val content = waitFor { screen.findViewById<View>(R.id.property_details_content).takeIf { it.isShown } }
        // injector!! throws if the fragment has no injector; the flag is read only after the
        // content has shown.
        val review = (screen.supportFragmentManager.fragments.single() as PropertyDetailsFragment).injector!!.reviewViewState()
        assertFalse(review.reviewRequested)

        // The scroll is the trigger; idling the looper then runs whatever the scroll posted before
        // the flag is checked.
        content.scrollTo(0, 100)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(review.reviewRequested)
    }

    @Test
    fun theRequirementsAreMetByAScrollAfterThePriceShowedOnly() {
        val helper = PropertyDetailsInAppReviewHelperImpl()
        // A scroll before onPriceViewed leaves the value false; only the scroll after it makes it
        // true.
        helper.onScrolled()
        // assertEquals against false, not assertFalse, so a null value also fails.
        assertEquals(false, helper.requirementsMet.value)
        helper.onPriceViewed()
        helper.onScrolled()
        assertEquals(true, helper.requirementsMet.value)
    }

    /**
     * Polls up to 100 times with 100 ms sleeps, idling the main looper before each try.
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
