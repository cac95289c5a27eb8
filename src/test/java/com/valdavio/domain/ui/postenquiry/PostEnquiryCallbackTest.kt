/*
 * Robolectric tests of the call-back form, each started through its manifest entry by start().
 * Before each test, setUp starts a stub server, commits its URLs, saves a signed-in account and
 * restarts the app. One test submits a complete form and polls the server's recorded applicants
 * for the request. The other submits a bad email and an empty phone, checks that both fields show
 * errors, and checks that the server records nothing.
 */
package com.valdavio.domain.ui.postenquiry

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import android.support.design.widget.TextInputLayout
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home-loan call-back form after an enquiry (`PostEnquiryCallbackActivity`, from its manifest entry, as the details
 * page's post-enquiry card opens it): the member's request reaches the server; an incomplete form sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
class PostEnquiryCallbackTest {

    private lateinit var server: ApiStubServer
    private val app = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun setUp() {
        // Started first because its URLs are stored next.
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        // Saved before the restart so the form opens with a member signed in.
        SharedPreferenceAccountStorage(
            app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE)
        ).saveAccount(
            DomainAccount(
                server.signIn("alex.taylor@example.invalid", "harbour-view-1"), 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid",
                "Taylor", "Alex", "alex.taylor@example.invalid", null, null, null
            )
        )
        app.debugRestart()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theMembersCallBackRequestReachesTheServer() {
        val form = start()
        // The name field is prefilled from the stored account's first and last names.
        assertEquals("Alex Taylor", form.findViewById<EditText>(R.id.first_name).text.toString())
        form.findViewById<EditText>(R.id.email_address).setText("alex.taylor@example.invalid")
        form.findViewById<EditText>(R.id.sender_phone).setText("0412 345 678")

        form.findViewById<android.view.View>(R.id.submit_request_callback).performClick()

        // The form closes as soon as submit is clicked, before the server has seen anything, so
        // the request is checked by polling.
        assertTrue(form.isFinishing)
        // awaitUntil does not fail on timeout. If nothing arrives, single() below throws; it also
        // throws if more than one request arrived.
        awaitUntil { server.callbackApplicants().isNotEmpty() }
        val applicant = server.callbackApplicants().single()
        assertEquals("Alex Taylor", applicant.get("first_name").asString)
        assertEquals("alex.taylor@example.invalid", applicant.get("email").asString)
        assertEquals("0412 345 678", applicant.get("phone").asString)
    }

    @Test
    fun aFormWithoutAPhoneOrWithABadEmailSendsNothing() {
        val form = start()
        // With no "@" this email is invalid, and the phone is left empty.
        form.findViewById<EditText>(R.id.email_address).setText("alex.taylor")
        form.findViewById<EditText>(R.id.sender_phone).setText("")

        form.findViewById<android.view.View>(R.id.submit_request_callback).performClick()

        assertFalse(form.isFinishing)
        // The email error sits on the EditText, while the phone error is on its TextInputLayout
        // container.
        assertNotNull(form.findViewById<EditText>(R.id.email_address).error)
        assertNotNull(form.findViewById<TextInputLayout>(R.id.sender_phone_container).error)
        // A fixed 300 ms wait plus an idle give any stray send time to reach the server before
        // zero requests are asserted.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, server.callbackApplicants().size)
    }

    private fun start(): PostEnquiryCallbackActivity {
        val intent = Intent(app, PostEnquiryCallbackActivity::class.java)
        assertEquals(PostEnquiryCallbackActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        return Robolectric.buildActivity(PostEnquiryCallbackActivity::class.java, intent).setup().get()
    }

    /**
     * Polls for at most 30 s, idling the main looper between 20 ms sleeps, and returns whether or
     * not the condition was met.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
