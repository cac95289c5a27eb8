/*
 * Runs the details screen for two stub listings against a freshly started stub server and checks
 * the report card and its dialog, then builds the report view model directly to check its price
 * rules. Each test begins with the setup, which points the app's API preferences at the new server
 * and restarts the app. The server is stopped after each test. UI steps poll through waitFor,
 * which drains the main looper between tries, because the listing is not there at once.
 */
package au.com.obtedex.feature.propertydetails

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.beforeyoubidreport.BybPropertyReportImpl
import au.com.obtedex.feature.propertydetails.viewmodel.BybReportViewModelImpl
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
 * The "before you bid" report of the details screen: the report the server offers for the listing's address shows as
 * a card, whose button opens the report dialog (BybReportDialogFragment) with its prices; a listing with none has no card.
 */
@RunWith(RobolectricTestRunner::class)
class BybReportTest {

    private lateinit var server: ApiStubServer
    /**
     * A getter, so each use looks up the application again instead of holding one from class
     * construction.
     */
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .commit()
        // Runs only after commit(), which writes synchronously, so the stored URLs are in place
        // before the restart.
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theOfferedReportOpensInTheReportDialog() {
        val screen = open(2018000001L)
        val title = waitFor { screen.findViewById<TextView>(R.id.property_details_byb_title) }
        assertEquals("Building and pest report", title.text.toString())

        // The dialog is looked up below in the single details fragment's child fragment manager,
        // under the tag byb_report.
        screen.findViewById<View>(R.id.property_details_byb_view).performClick()
        // single() fails unless the activity holds exactly one fragment.
        val fragment = screen.supportFragmentManager.fragments.single()
        // as? yields null while the tag is missing or is not a DialogFragment, so waitFor keeps
        // polling instead of throwing.
        val dialog = waitFor { fragment.childFragmentManager.findFragmentByTag("byb_report") as? DialogFragment }
        // dialog is null until the fragment creates it, hence the safe calls.
        val report = waitFor { dialog.dialog?.findViewById<TextView>(R.id.price) }
        // Ordered already: paid now, and the rest on delivery.
        assertEquals("$49", report.text.toString())
        assertEquals("+ $350", dialog.dialog!!.findViewById<TextView>(R.id.partial_cost).text.toString())
    }

    @Test
    fun aListingWithNoReportHasNoCard() {
        val screen = open(2018000002L)
        // The content view exists before loading ends; waiting for isShown makes the check below
        // run after the listing has been bound.
        waitFor { screen.findViewById<View>(R.id.property_details_content).takeIf { it.isShown } }
        // Null from findViewById means the title view is absent from the hierarchy, not merely
        // hidden.
        assertNull(screen.findViewById(R.id.property_details_byb_title))
    }

    @Test
    fun aReportNobodyOrderedCostsItsFullPriceAndAWaivedSecondChargeIsNotAsked() {
        // Not instigated: price is the full cost, 399, not the 49 cost, and partialCost is null
        // even though a second charge of 350 is set.
        val unordered = BybReportViewModelImpl(BybPropertyReportImpl(fullCost = 399.0, cost = 49.0, secondChargeAmount = 350.0, isInstigated = false), null)
        assertEquals(399.0, unordered.price)
        assertNull(unordered.partialCost)
        // Instigated with the second charge free: price is the 49 cost and partialCost stays null,
        // unlike the ordered report in the first test, which shows + $350.
        val waived = BybReportViewModelImpl(BybPropertyReportImpl(cost = 49.0, secondChargeAmount = 350.0, isInstigated = true, isSecondChargeFree = true), null)
        assertEquals(49.0, waived.price)
        assertNull(waived.partialCost)
    }

    /**
     * setup() takes the activity through create, start and resume before get() returns it, so the
     * screen starts loading at once.
     */
    private fun open(id: Long) = Robolectric.buildActivity(
        PropertyDetailsActivityV2::class.java, PropertyDetailsActivityV2.intentForPropertyId(app, id)
    ).setup().get()

    /**
     * Tries find up to 100 times, idling the main looper before each try and sleeping 100 ms after
     * a miss, about 10 s plus idle time in all; returns the first non-null result or throws
     * AssertionError.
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
