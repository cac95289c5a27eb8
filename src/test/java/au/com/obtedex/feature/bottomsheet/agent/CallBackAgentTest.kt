/*
 * A Robolectric test of the call-back form on the property details screen. Setup commits the stub
 * server URLs and then restarts the app. The test opens PropertyDetailsActivityV2 for one listing
 * id and taps the call-back view. It then finds the BottomSheetContainerFragment inside the
 * screen's only fragment and waits for the agent's name to be bound. A submit with no phone number
 * must set the phone field's error and leave server.enquiries() empty. A submit with a number must
 * record one enquiry with the listing id, the sender's details and a message built from the
 * number. After that the sheet must be removed and the error cleared.
 */
package au.com.obtedex.feature.bottomsheet.agent

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.bottomsheet.bottomsheetcontainer.BottomSheetContainerFragment
import au.com.obtedex.feature.propertydetails.PropertyDetailsActivityV2
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The agency card's "Request a call back" opens the shared sheet with the call-back page; a form
 * without a phone number shows the error and sends nothing, a filled one sends the request to the
 * listing's agent as an enquiry and closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class CallBackAgentTest {

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .commit()
        // Called only after the commit, so the restart already has the stub URLs stored.
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theAgencyCardAsksTheAgentToCallBack() {
        val screen = Robolectric.buildActivity(
            PropertyDetailsActivityV2::class.java, PropertyDetailsActivityV2.intentForPropertyId(app, 2018000001L)
        ).setup().get()
        // The button is waited for, because it may only appear once the listing has loaded from
        // the server.
        waitFor { screen.findViewById<View>(R.id.property_details_agent_call_back) }.performClick()
        // single() throws unless the activity holds exactly one fragment, the details screen.
        val details = screen.supportFragmentManager.fragments.single()
        val sheet = waitFor { details.childFragmentManager.fragments.filterIsInstance<BottomSheetContainerFragment>().firstOrNull() }
        // The test waits for non-empty text, not just the view, so the agent data has been bound.
        val agent = waitFor { sheet.dialog?.findViewById<TextView>(R.id.call_back_agent_name)?.takeIf { it.text.isNotEmpty() } }
        assertEquals("From Olivia Tran", agent.text.toString())

        val dialog = sheet.dialog!!
        dialog.findViewById<EditText>(R.id.enquiry_field_name_edittext).setText("Sam Lee")
        // Name and email are filled but the phone is left blank, so validation fails on the phone
        // alone.
        dialog.findViewById<EditText>(R.id.enquiry_field_email_edittext).setText("sam@example.com")
        dialog.findViewById<View>(R.id.call_back_agent_submit).performClick()
        val phone = dialog.findViewById<EditText>(R.id.enquiry_field_phone_edittext)
        waitFor { phone.error }
        assertEquals(app.getString(R.string.enquiry_form_error_invalid_phone_number), phone.error.toString())
        // Checked after the error appears, which shows that validation stopped the request before
        // anything reached the server.
        assertTrue(server.enquiries().isEmpty())

        phone.setText("0412 345 678")
        dialog.findViewById<View>(R.id.call_back_agent_submit).performClick()
        val sent = waitFor { server.enquiries().firstOrNull() }
        assertEquals(2018000001L, sent.get("listing_id").asLong)
        assertEquals("Sam Lee", sent.get("sender_name").asString)
        assertEquals("0412 345 678", sent.get("sender_phone").asString)
        // The message is built from the phone number entered.
        assertEquals("Please call me back on 0412 345 678.", sent.get("message").asString)
        // The sheet counts as closed once it is no longer added to its fragment manager.
        waitFor { sheet.takeIf { !it.isAdded } }
        assertNull(phone.error)
    }

    /**
     * It waits up to 100 × 100 ms, the 10 s named in the error, idling the main looper before each
     * try.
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
