/*
 * Opens the details screen for a stub listing, checks the NBN text, then follows its disclaimer
 * link into the bottom sheet and back out. The sheet is found among the details fragment's child
 * fragments, and its content is read from the sheet's dialog. After the close button is clicked,
 * the test waits for the fragment to be removed and then checks the display model's flag. Setup
 * and teardown match the other details tests: a fresh stub server, committed preferences and a
 * restarted app.
 */
package au.com.obtedex.feature.propertydetails

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.bottomsheet.bottomsheetcontainer.BottomSheetContainerFragment
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The NBN card of the details screen: the broadband the listing's metadata names, whose disclaimer link opens the
 * shared bottom sheet (BottomSheetContainerFragment) with the NBN disclaimer page; its close button closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class NBNDisclaimerTest {

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .commit()
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theDisclaimerLinkOpensTheNBNSheetAndItsCloseButtonClosesIt() {
        val screen = Robolectric.buildActivity(
            PropertyDetailsActivityV2::class.java, PropertyDetailsActivityV2.intentForPropertyId(app, 2018000001L)
        ).setup().get()
        val nbn = waitFor { screen.findViewById<TextView>(R.id.property_details_nbn) }
        assertEquals("Fibre to the premises", nbn.text.toString())

        screen.findViewById<View>(R.id.property_details_nbn_disclaimer).performClick()
        // single() asserts that the activity holds exactly one fragment, whose child manager is
        // searched for the sheet.
        val details = screen.supportFragmentManager.fragments.single()
        val sheet = waitFor { details.childFragmentManager.fragments.filterIsInstance<BottomSheetContainerFragment>().firstOrNull() }
        // The title view may exist before the page is filled; waiting for non-empty text avoids
        // reading a blank title.
        val title = waitFor { sheet.dialog?.findViewById<TextView>(R.id.nbn_disclaimer_title)?.takeIf { it.text.isNotEmpty() } }
        assertEquals("About NBN information", title.text.toString())

        sheet.dialog!!.findViewById<View>(R.id.nbn_disclaimer_close).performClick()
        // isAdded turns false once the fragment is removed, and takeIf turns that into a non-null
        // result for waitFor.
        waitFor { sheet.takeIf { !it.isAdded } }
        // The flag lives in the models component's display model, so closing must reset it as well
        // as remove the fragment.
        assertFalse(DIComponents.modelsComponent.bottomSheetDisplayModel().showBottomSheet)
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
